/*
 * Receives Wi-Fi Direct group info and acts on it according to mode. In mode 0 the target is a
 * SendOrReceService. A non-null group puts the service in the foreground with a notification built
 * from that group. A new P2P channel and a WifiStateReceiverForService2 are then created, stored
 * on the service and registered for connection and this-device changes. In any other mode the
 * target is a Boolean callback that receives a verdict derived from the group's ownership and
 * clients.
 */
package app.wifi

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pGroup
import android.os.Build
import app.foreground.ForegroundStarter
import app.wifidirect.transfer.GroupInfoRequestLambda
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService

/**
 * The target must match mode. The mode 0 cast throws ClassCastException on a mismatch, while the
 * function-type cast is erased and only checks that target is a one-argument function.
 */
class WifiGroupInfoListener(
    val target: Any,
    val mode: Int
) : WifiP2pManager.GroupInfoListener {

    override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
        when (mode) {
            0 -> {
                val service = target as SendOrReceService
                if (group != null) {
                    // On API R and later the start goes through ForegroundStarter. Earlier
                    // versions call startForeground directly with the same id and notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ForegroundStarter
                            .start(
                                service,
                                "190".toInt(),
                                service.createNotification(group),
                            )
                    } else {
                        service.startForeground("190".toInt(), service.createNotification(group))
                    }
                }

                // Runs even when group is null, so the receiver is still registered without a
                // foreground start. An exception thrown before the assignment leaves
                // wifiStateReceiver as it was.
                try {
                    val manager = service.getSystemService(Context.WIFI_P2P_SERVICE)
                            as WifiP2pManager
                    val mChannel = manager.initialize(service, service.mainLooper, null)

                    val intentFilter = IntentFilter().apply {
                        addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                        addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                    }
                    val context = service

                    val requestGroup =
                        GroupInfoRequestLambda(manager, mChannel, context, callbackType = 1)

                    val receiver = SendOrReceService.WifiStateReceiverForService2(
                        manager,
                        mChannel,
                        requestGroup
                    )

                    service.wifiStateReceiver = receiver
                    service.registerReceiver(
                        receiver,
                        intentFilter
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            else -> {
                val fn = target as (Boolean) -> Unit
                // Worked cases: a group owner with at least one client gives true, and an owner
                // with a null or empty client list gives false. A member that is not the owner
                // gives true, and a null group gives false.
                val result = when {
                    group != null &&
                            group.isGroupOwner && !group.clientList.isNullOrEmpty() -> true

                    group != null &&
                            group.isGroupOwner && group.clientList.isNullOrEmpty() -> false

                    group != null &&
                            !group.isGroupOwner -> true

                    else -> false
                }
                fn.invoke(result)
            }
        }
    }
}
