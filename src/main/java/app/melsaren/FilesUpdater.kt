/*
 * Fetches a list from the view model's loadAudio on the calling thread, then launches on the
 * fragment's lifecycle scope with its coroutineExceptionHandler and the main dispatcher to pass
 * the list to MelsaRenThirdListCopier, so a failure there goes to that handler.
 */
package app.melsaren

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object FilesUpdater {
    internal fun FilesUpdater(fragment: MelsaRenFragment, activity: FragmentActivity) {

        val newData = fragment.viewModel.loadAudio(
            activity
        )
        fragment.lifecycleScope.launch(fragment.coroutineExceptionHandler + Dispatchers.Main) {
            MelsaRenThirdListCopier(fragment, newData, null).invoke(this, null)
        }
    }
}
