/*
 * Collects the Wi-Fi Direct group flow on the receiver screen and switches its status views. When
 * the group has a client, searching and ready are hidden and connected is shown. Otherwise
 * connected is hidden and ready is shown.
 */
package app.transfer.receive

import android.content.Context
import android.net.wifi.p2p.WifiP2pGroup
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the receiver's group: once a sender has joined it shows the connected state and binds
 * the transfer service (which then waits for the files); without one it shows the ready state.
 */
internal class TransferStateCollector(private val screen: ReceiverScreen, private val context: Context) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value, meaning no group, falls through to the ready state. Emissions after the
        // screen is detached, or once receiving has begun, change nothing.
        val group = value as WifiP2pGroup?
        if (!screen.isAdded || screen.isReceiving) return
        // Only a group this device owns, with at least one client, counts as connected.
        if (group != null && group.isGroupOwner && group.clientList.isNotEmpty()) {
            i_2.v(screen.mBinding.wifiDirectReceiverSearchingForConnection)
            i_2.v(screen.mBinding.wifiDirectReceiverReadyToReceive)
            i_2.T(screen.mBinding.wifiDirectReceiverConnectedDevice)
            // The null check keeps repeated emissions from binding the service more than once.
            if (screen.sendOrReceService == null) screen.bindTransferService(context)
        } else {
            i_2.v(screen.mBinding.wifiDirectReceiverConnectedDevice)
            i_2.T(screen.mBinding.wifiDirectReceiverReadyToReceive)
        }
    }
}
