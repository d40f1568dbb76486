/*
 * Collects the manager's isWifiEnabled flow into DeviceStatusCollector kind 0, the disabled
 * branch, and returns at once if the manager or flow is null.
 */
package app.transfer.receive

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

internal class WifiEnabledObserver(private val screen: ReceiverScreen) {
    suspend fun observe() {
        val manager = screen.wifiManager ?: return
        val wifiEnabled = manager.isWifiEnabled ?: return
        wifiEnabled.collect(DeviceStatusCollector(screen, 0))
    }
}
