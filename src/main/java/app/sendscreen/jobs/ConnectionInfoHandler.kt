/*
 * Handles Wi-Fi Direct connection info in one of two ways, chosen by kind. When kind is 0, the
 * target is the sender fragment and the handler only navigates to another destination. For any
 * other kind, it starts the file-sending coroutine on the transfer service with this info.
 */
package app.sendscreen.jobs

import android.content.ComponentCallbacks
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import androidx.core.net.toUri
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendFilesCoroutine
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class ConnectionInfoHandler(
    private val target: ComponentCallbacks,
    private val kind: Int
) : WifiP2pManager.ConnectionInfoListener {
    override fun onConnectionInfoAvailable(info: WifiP2pInfo) {
        // kind 0: target is the sender screen; otherwise it is the transfer service
        when (kind) {
            0 -> {
                // The cast throws if kind is 0 but target is not a SendScreenFragment, and the
                // info argument is not used on this path.
                val f = target as SendScreenFragment
                NavHostFragment.findNavController(f).navigate("https://selectdata.com?type=1/direct=true".toUri())
            }
            else -> {
                val s = target as SendOrReceService
                // The launched Job is stored on the service, and this assignment replaces any
                // reference held there without cancelling it.
                s.job = CoroutineScope(Dispatchers.IO).launch(block = SendFilesCoroutine(s, info))
            }
        }
    }
}
