/*
 * Turns each Wi-Fi Direct broadcast into a call on the matching constructor callback, or a write
 * to WifiManager's discovery flag. Actions outside the when do nothing.
 */
package app.wifip2p.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.example.quabebex.wifidirect.utils.managers.WifiManager

/**
 * WifiManager's receiver of the Wi-Fi Direct broadcasts: the P2P state, the peer list, the
 * connection, this device's details and whether discovery runs.
 */
class WifiDirectReceiver(
    private val wifiP2pManager: WifiP2pManager,
    private val wifiChannel: WifiP2pManager.Channel,
    private val iRequestPeer: () -> Unit,
    private val onStateChange: (Boolean) -> Unit,
    private val connectionChange: () -> Unit,
    private val activity: WifiManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val peerListListener: (WifiP2pDeviceList) -> Unit,
    private val currentDeviceDetails: (WifiP2pDevice?) -> Unit,
) : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // A missing state extra reads as -1, which is not ENABLED, so the callback gets false.
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> onStateChange(
                intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED
            )
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> try {
                // requestPeers answers later on the channel. Without the needed permission it
                // throws SecurityException; that is printed, and the listener is not called.
                wifiP2pManager.requestPeers(wifiChannel) { peerListListener(it) }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                // Peers are re-requested on every connection change, connected or not, before the
                // state is checked.
                iRequestPeer()
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                // connectionChange runs only when NetworkInfo is absent or not connected, so an
                // established connection does not trigger it.
                if (networkInfo?.isConnected != true) connectionChange()
            }
            // The device extra may be absent, so currentDeviceDetails must accept null.
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION ->
                currentDeviceDetails(intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE))
            // Any state other than STARTED, including a missing extra read as -1, sets
            // isDeviceDiscovering to false.
            WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION -> activity.isDeviceDiscovering =
                intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, -1) == WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED
        }
    }
}
