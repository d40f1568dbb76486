/*
 * Handles a click for HistoryFragment: kind 1 switches to the send tab, kind 0 switches to the
 * receive tab, and any other kind navigates up.
 */
package app.fragment2

import android.view.View
import com.example.quabebex.ui.fragments.childfragment.recent.HistoryFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R

final class HistoryClickHandler(
    private final val fragment: HistoryFragment,
    private final val kind: Int,
) : Function1<View, Unit> {

    override fun invoke(it: View) {

        when (kind) {
            1 -> {
                with(fragment) {
                    // Nothing happens while the fragment has no activity; the tab switch and the
                    // matching title in titleLiveData are always set together.
                    fragment.getActivity()?.let {
                        fragment.selectSendTab(it)
                        fragment.viewModel.titleLiveData.value = fragment.getResources().getString(R.string.send)
                    }
                }
            }

            0 -> {
                with(fragment) {
                    fragment.getActivity()?.let {
                        fragment.selectReceiveTab(it)
                        fragment.viewModel.titleLiveData.value = fragment.getResources().getString(R.string.receive)
                    }
                }
            }

            else -> {
                fragment.navController.navigateUp()
            }
        }
    }
}
