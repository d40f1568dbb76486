/*
 * Fetches a list from the view model's loadVideos on the calling thread, then launches on the
 * fragment's lifecycle scope with the main dispatcher to pass it to MelsaRenSecondListCopier.
 */
package app.melsaren

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ItemsUpdater {
    internal fun ItemsUpdater(fragment: MelsaRenFragment, activity: FragmentActivity) {
        val newData = fragment.viewModel.loadVideos(activity)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            MelsaRenSecondListCopier(fragment, newData, null).invoke(this, null)
        }
    }
}
