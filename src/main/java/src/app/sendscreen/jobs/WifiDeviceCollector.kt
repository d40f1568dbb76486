/*
 * Reacts to Wi-Fi Direct flow values: kind 0 takes a WifiP2pGroup, and any other kind takes a
 * WifiP2pDeviceList. A device list leads to a group-info request that hands the list to
 * DispatchingCallback. A non-null group cancels the search animation, clears the device adapter
 * and binds SendOrReceService. A null group requests group info again through SendScreenCallback
 * kind 0 and unbinds the service.
 */
package app.sendscreen.jobs

import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import kotlinx.coroutines.flow.FlowCollector
import app.datastore.core.DispatchingCallback
import app.wifi.WifiGroupInfoListener
import app.dialogs.SelectionStore

class WifiDeviceCollector(
    private val fragment: SendScreenFragment,
    private val context: Context,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every nonzero kind takes this path.
        if (this.kind != 0) {
            val deviceList = value as WifiP2pDeviceList?
            val manager = fragment.wifiManager
            // With no manager the list is dropped.
            if (manager != null) {
                val wifiManager = manager.wifiManager
                val wifiChannel = manager.wifiChannel
                val callback = DispatchingCallback(deviceList, fragment, context, 15)
                wifiManager?.requestGroupInfo(wifiChannel, WifiGroupInfoListener(callback, 1))
            }
            return
        }

        val group = value as WifiP2pGroup?
        if (group != null) {
            // A current selection of 0 first stops the connection through ViewClickHandler kind 2.
            if (SelectionStore.currentSelection() == 0) {
                fragment.wifiManager?.stopConnectionWithDevice(ViewClickHandler(fragment, context, 2))
            }

            fragment.wifiManager?.dismissWaitingDialog()
            fragment.binding?.apply {
                searchAnimation.cancelAnimation()
                kotlin.jvm.internal.i_2.v(wifiDirectSenderSearchingForDevice)
                kotlin.jvm.internal.i_2.v(clNoWifi)
                kotlin.jvm.internal.i_2.v(devicelistMainLay)
                kotlin.jvm.internal.i_2.T(wifiDirectRecConnectedDevice)
            }
            fragment.binding?.devicesRecyclerView?.setAdapter(null)
            // BIND_AUTO_CREATE starts the service if needed, and fragment.serviceConnection gets
            // the binding callbacks.
            context.bindService(
                Intent(context, SendOrReceService::class.java),
                fragment.serviceConnection,
                Context.BIND_AUTO_CREATE,
            )
        } else {
            fragment.binding?.wifiDirectRecConnectedDevice?.let { layout -> kotlin.jvm.internal.i_2.v(layout) }
            fragment.wifiManager?.apply {
                wifiManager?.requestGroupInfo(
                    wifiChannel,
                    WifiGroupInfoListener(SendScreenCallback(fragment, 0), 1)
                )
            }

            // unbindService throws when the connection was never bound, for example when a null
            // group arrives before any non-null one; that exception is swallowed.
            try {
                context.unbindService(fragment.serviceConnection)
            } catch (ignored: Exception) {
            }
        }
    }
}
