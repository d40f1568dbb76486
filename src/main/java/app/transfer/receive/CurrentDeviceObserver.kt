/*
 * Collects the manager's current-device flow into DeviceStatusCollector kind 1, the device-label
 * branch, and returns at once if the manager or flow is null.
 */
package app.transfer.receive

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

internal class CurrentDeviceObserver(private val screen: ReceiverScreen) {
    suspend fun observe() {
        val manager = screen.wifiManager ?: return
        val currentDevice = manager.mCurrentDevice ?: return
        currentDevice.collect(DeviceStatusCollector(screen, 1))
    }
}
