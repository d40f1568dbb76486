/*
 * Keeps two process-wide flags as plain static fields visible to Java. It forwards disconnect
 * unchanged to ErrorRecoveryCoroutine.removeGroup, whose onDone runs on scope whether removal
 * succeeds, fails, or no manager is given.
 */
package p2p

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.CoroutineScope
import recovery.ErrorRecoveryCoroutine

/** The sender's Wi-Fi Direct link as the final screen ends it, with the free-user exit flags. */
object P2pConnection {
    @JvmField
    var freeUserExited = false

    @JvmField
    var freeUserExitPending = false

    fun disconnect(
        manager: WifiP2pManager?,
        channel: WifiP2pManager.Channel?,
        scope: CoroutineScope,
        onDone: (() -> Unit)?,
    ) = ErrorRecoveryCoroutine.removeGroup(manager, channel, scope, onDone)
}
