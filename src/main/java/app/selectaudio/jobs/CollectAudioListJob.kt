/*
 * Collects the fragment view model's loaded-state flow into an AppListCollector, which starts
 * while the view lifecycle is at least started and stops when it drops below that.
 */
package app.selectaudio.jobs

import android.content.Context
import androidx.lifecycle.flowWithLifecycle
import app.apps.AppListCollector
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment

/** Job to subscribe and collect audio loading state updates. */
class CollectAudioListJob(
    private val fragment: SelectAudioDataFragment,
    private val context: Context
) {
    suspend fun run() {
        // This call suspends for as long as the collection runs, so code after run waits until
        // then.
        fragment.viewModel.loadedState.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle
        ).collect(AppListCollector(1, fragment, context))
    }
}
