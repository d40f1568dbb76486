/*
 * Collects the fragment view model's loadingState into an AppListCollector, but only while the
 * fragment's view lifecycle is at least STARTED. Invoking it suspends the caller for as long as
 * that collection runs.
 */
package app.selectfile

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.apps.AppListCollector
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment

// Helper class for collecting selection flow
class CollectSelectionFlowCoroutine(private val fragment: SelectFileDataFragment, private val context: Context) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        fragment.viewLifecycleOwner.let { owner ->
            viewModel.loadingState.flowWithLifecycle(
                owner.lifecycle,
                Lifecycle.State.STARTED
            ).collect(AppListCollector(2, fragment, context))
        }
    }
}
