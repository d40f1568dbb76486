/*
 * Takes each Wi-Fi enabled value from WifiStateCollector and updates the sender screen on the main
 * dispatcher. When Wi-Fi is disabled it cancels the search animation and switches layouts; when
 * enabled it hands off to hideNoWifiState.
 */
package app.sendscreen.jobs

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiEnabledObserver(private val fragment: SendScreenFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        if (!enabled) {
            // Wi-Fi is off: stop searching and show only the "no Wi-Fi" layout
            withContext(Dispatchers.Main) {
                // A null binding skips every view update without error.
                fragment.binding?.apply {
                    searchAnimation.cancelAnimation()
                    i_2.v(wifiDirectSenderSearchingForDevice)
                    i_2.v(devicelistMainLay)
                    i_2.v(wifiDirectRecConnectedDevice)
                    i_2.T(clNoWifi)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.hideNoWifiState()
            }
        }
    }
}
