/*
 * Feeds isWifiEnabled into WifiEnabledObserver through collectLatest, so a newer value cancels any
 * unfinished update.
 */
package app.sendscreen.jobs

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import kotlinx.coroutines.flow.collectLatest

class WifiStateCollector(private val fragment: SendScreenFragment) {
    suspend fun collect() {
        fragment.wifiManager?.isWifiEnabled?.collectLatest(WifiEnabledObserver(fragment))
    }
}
