/*
 * A deferred step on the send screen, run as a no-argument function. value carries a peer or a
 * permission list, depending on kind.
 */
package app.ui.lambdas

import android.net.wifi.p2p.WifiP2pDevice
import androidx.core.app.ActivityCompat
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment

/**
 * A sender-screen step run once an earlier one is done; [kind] 4 connects to the chosen peer
 * after a pending connect was cancelled, any other kind asks for the missing permissions.
 */
class DeferredAction(private val kind: Int, private val fragment: SendScreenFragment, private val value: Any?) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            // Nothing happens if wifiManager is null; for kind 4, value must be a WifiP2pDevice or
            // the cast throws.
            4 -> fragment.wifiManager?.connectWithOtherDevice(value as WifiP2pDevice)
            else -> fragment.activity?.let {
                // With no activity attached, the request is skipped. value must be a list of
                // permission names, and 0 is the request code the result returns with.
                @Suppress("UNCHECKED_CAST")
                ActivityCompat.requestPermissions(it, (value as List<String>).toTypedArray(), 0)
            }
        }
    }
}
