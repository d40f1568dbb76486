/*
 * Fetches a list from the view model's loadImages on the calling thread, then launches on the
 * fragment's lifecycle scope with the main dispatcher to pass that list to MelsaRenListCopier.
 */
package app.melsaren

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ContactsUpdater {
    internal fun ContactsUpdater(fragment: MelsaRenFragment, activity: FragmentActivity) {
        val newData = fragment.viewModel.loadImages(activity)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            MelsaRenListCopier(fragment, newData, null).invoke(this, null)
        }
    }
}
