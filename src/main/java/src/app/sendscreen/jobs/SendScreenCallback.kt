/*
 * A function-object class whose kind picks a send-screen action, routing an untyped argument to
 * its Boolean or View overload. Boolean kinds start a search-timeout job in connectionJob and may
 * rescan. View kinds stop a connection, request connection info, or stop discovery with a kind 4
 * or kind 6 instance as the follow-up.
 */
package app.sendscreen.jobs

import android.net.wifi.p2p.WifiP2pDevice
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import app.transfer.receive.SessionsDispatchLambda
import app.ui.lambdas.DeferredAction
import kotlinx.coroutines.launch

class SendScreenCallback(
    private val fragment: SendScreenFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * An argument of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> invoke(value as Boolean)
            1 -> fragment.wifiManager?.cancelConnect(DeferredAction(4, fragment, value as WifiP2pDevice))
            2, 3, 5 -> invoke(value as View)
            // Kinds 4 and 6 are the follow-ups created by kind 5 and the default View branch.
            4, 6 -> invoke(value as Boolean)
            else -> invoke(value as View)
        }
    }

    operator fun invoke(enabled: Boolean) {
        when (this.kind) {
            0 -> {
                // Shows the searching state only on false with no found devices; a null manager or
                // list counts as empty.
                if (!enabled) {
                    val manager = fragment.wifiManager
                    val devices = manager?.mFoundDeviceList?.value?.deviceList
                    if (devices.isNullOrEmpty()) {
                        fragment.showSearchingState()
                    }
                }
            }

            // Kind 4 ignores false, whereas kind 6 below starts a timeout job either way and
            // rescans only on true.
            4 -> if (enabled) {
                fragment.connectionJob = fragment.lifecycleScope.launch {
                    SearchTimeoutRetry(fragment).run()
                }
                fragment.wifiManager?.startDeviceScanning()
            }

            else -> {
                if (enabled) {
                    fragment.connectionJob = fragment.lifecycleScope.launch {
                        SearchTimeoutRetryAlt(fragment).run()
                    }
                    fragment.wifiManager?.startDeviceScanning()
                } else {
                    fragment.connectionJob = fragment.lifecycleScope.launch {
                        SearchTimeoutRetryAlt(fragment).run()
                    }
                }
            }
        }
    }

    operator fun invoke(view: View) {
        when (this.kind) {
            2 -> {
                fragment.wifiManager?.stopConnectionWithDevice { SessionsDispatchLambda.SECOND_BOOLEAN_NO_OP(it) }
            }

            3 -> {
                fragment.transferService?.apply {
                    wifiP2pManager?.requestConnectionInfo(channel, ConnectionInfoHandler(fragment, 0))
                }
            }

            5 -> {
                fragment.wifiManager?.stopDeviceDiscovering(SendScreenCallback(fragment, 4))
            }

            else -> {
                val currentJob = fragment.connectionJob
                // Discovery is stopped only when no timeout job exists or it has finished; while
                // one is active, a call does nothing.
                if ((currentJob != null && !currentJob.isActive) || currentJob == null) {
                    val manager = fragment.wifiManager
                    manager?.stopDeviceDiscovering(SendScreenCallback(fragment, 6))
                }
            }
        }
    }
}
