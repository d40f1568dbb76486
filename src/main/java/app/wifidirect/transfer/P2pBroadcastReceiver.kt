/*
 * Every broadcast it receives runs onChange whatever its action, so the registering filter decides
 * which Wi-Fi Direct events trigger it.
 */
package app.wifidirect.transfer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager

/** The select-data screen's receiver: each Wi-Fi Direct broadcast runs onChange (it asks for the connection info). */
class P2pBroadcastReceiver(
    val manager: WifiP2pManager,
    val channel: WifiP2pManager.Channel,
    private val onChange: () -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = onChange()
}
