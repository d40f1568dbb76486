/*
 * Wraps WifiP2pManager.removeGroup so callers get exactly one onDone call, launched on the
 * caller's scope, whatever the outcome. The two JvmField flags are process-wide and
 * unsynchronised.
 */
package recovery

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Leaves the current Wi-Fi Direct group before a new connection or group is made, and holds the
 * flags the screens share after a transfer: adShown (an ad was shown on the way out) and enabled
 * (leave the selection screen for the main screen).
 */
object ErrorRecoveryCoroutine {
    @JvmField
    var adShown = false

    @JvmField
    var enabled = false

    /** Removes the group this device is in; onDone runs on [scope] whether or not there was one. */
    fun removeGroup(
        manager: WifiP2pManager?,
        channel: WifiP2pManager.Channel?,
        scope: CoroutineScope,
        onDone: (() -> Unit)?,
    ) {
        // Without a manager there is nothing to remove, but onDone still runs so callers follow
        // one path.
        if (manager == null) {
            scope.launch { onDone?.invoke() }
            return
        }
        manager.removeGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                // The listener is called on the channel's looper; launching on scope moves onDone
                // onto that scope's dispatcher, and a cancelled scope skips it.
                scope.launch { onDone?.invoke() }
            }

            // Failure, such as when the device is in no group, is treated like success; reason is
            // not looked at.
            override fun onFailure(reason: Int) {
                scope.launch { onDone?.invoke() }
            }
        })
    }
}
