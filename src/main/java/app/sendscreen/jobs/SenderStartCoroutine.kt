/*
 * Starts the sender screen's background work: two coroutines in the scope the caller supplies,
 * plus a Wi-Fi state collector.
 */
package app.sendscreen.jobs

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SenderStartCoroutine(
    private val fragment: SendScreenFragment,
    private val context: Context
) {
    fun start(scope: CoroutineScope) {
        scope.launch(block = ConfigHolder(fragment, context))
        scope.launch(block = ErrorRecoveryCoroutine(fragment, context))
        // The collector runs in the fragment's lifecycleScope, not the given scope, so it is
        // cancelled when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            WifiStateCollector(fragment).collect()
        }
    }
}
