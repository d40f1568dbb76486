/*
 * Collects the app list from the fragment's view model into a kind-0 AppListCollector, tied to the
 * view lifecycle.
 */
package app.apps

import android.content.Context
import androidx.lifecycle.flowWithLifecycle
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments

class CollectAppList(
    private val fragments: SelectAppsDataFragments,
    private val context: Context
) {

    suspend fun collect() {
        val viewModel = fragments.viewModel.value

        // flowWithLifecycle stops collection while the view lifecycle is below STARTED and
        // restarts it on return; collect suspends until the flow ends or the scope is cancelled.
        viewModel.appList
            .flowWithLifecycle(
                fragments.viewLifecycleOwner.lifecycle
            )
            .collect(
                AppListCollector(
                    0,
                    fragments,
                    context
                )
            )
    }
}
