/*
 * Suspends while collecting the manager's connected-device flow into a TransferStateCollector, and
 * returns at once if the manager or that flow is null.
 */
package app.transfer.receive

import android.content.Context
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

internal class ConnectedDeviceObserver(
    private val screen: ReceiverScreen,
    private val context: Context
) {
    suspend fun observe() {
        val manager = screen.wifiManager ?: return
        val connectedDevice = manager.mConnectedDevice ?: return
        connectedDevice.collect(TransferStateCollector(screen, context))
    }
}
