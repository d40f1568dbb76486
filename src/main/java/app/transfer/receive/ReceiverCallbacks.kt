/*
 * Receive-screen callback object whose branches call each other by creating new instances with
 * other kinds. Back press requests group info with a kind-10 listener, kind 10 on a false flag
 * stops discovery with a kind-9 callback, and kind 9 on true relaunches the screen coroutine. Kind
 * 1 stops the device connection with a kind-0 callback, which ignores its flag and passes the four
 * receiver state layouts to i_2.
 */
package app.transfer.receive

import android.app.Dialog
import android.net.wifi.p2p.WifiP2pManager
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.ads.AdManager
import app.client.AdListenerHolder
import app.handlers.UiCallback
import app.premium.PremiumUtils
import app.ui2.DismissDialogClick
import app.wifi.WifiGroupInfoListener
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

internal class ReceiverCallbacks(private val screen: ReceiverScreen, private val kind: Int) :
    (Any?) -> Unit {
    // kind selects the callback: 0, 9, 10 take a flag, 1..8 a clicked view, the rest the back-press callback
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0, 9, 10 -> onFlag(arg as Boolean)
            in 1..8 -> onView(arg as View)
            else -> onBackPressed(arg as OnBackPressedCallback)
        }
    }

    private fun onView(view: View) {
        when (kind) {
            1 -> {
                val manager = screen.wifiManager
                manager?.stopConnectionWithDevice(ReceiverCallbacks(screen, 0))
            }
            2 -> {
                val service = screen.sendOrReceService
                // closed is true only when the service and socket both exist and the socket is
                // closed, so a null service or socket counts as open and the close call below does
                // nothing.
                val closed = service?.serverSocket?.isClosed == true
                if (!closed) {
                    screen.sendOrReceService?.serverSocket?.close()
                }
                val activity = screen.activity
                if (activity != null) ReceiverScreen.resetToSearching(screen, activity)
            }
            3 -> {
                val prefUtil = screen.prefUtil
                // Users with an active plan, or any user while AdManager.adsEnabled is false,
                // disconnect at once; otherwise an ad is requested with a kind-3 BundleHolder and
                // a ClientHolder is stored in AdListenerHolder.callback.
                if (PremiumUtils.hasActivePlan(prefUtil) || !AdManager.adsEnabled) {
                    ReceiverScreen.disconnectFromDevice(screen)
                } else {
                    val activity = screen.activity
                    if (activity != null) AdManager.showAd(activity, BundleHolder(screen, 3))
                    AdListenerHolder.callback = ClientHolder(screen, 0)
                }
            }
            4 -> {
                val activity = screen.activity
                if (activity != null) {
                    // The confirmation dialog fills the screen (-1 is MATCH_PARENT) over a
                    // transparent background, and it cannot be cancelled, so the user has to press
                    // one of its two buttons.
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.pop_up_layout)
                    val window = dialog.window
                    window?.setBackgroundDrawableResource(R.color.transparent)
                    val dialogWindow = dialog.window
                    dialogWindow?.setLayout(-1, -1)
                    val heading = dialog.findViewById<TextView>(R.id.tvPopUpHeading)
                    val subHeading = dialog.findViewById<TextView>(R.id.tvSubHeading)
                    heading.setText(screen.requireContext().getString(R.string.receive_file))
                    subHeading.setText(screen.requireContext().getString(R.string.sure_message))
                    val cancel = dialog.findViewById<TextView>(R.id.tvCancel)
                    val yes = dialog.findViewById<TextView>(R.id.tvYes)
                    dialog.setCancelable(false)
                    dialog.show()
                    // Both buttons are wired through i_2.J with a string resource and the
                    // activity; cancel gets a DismissDialogClick on the dialog, and yes gets a
                    // UiCallback of type 21 holding the dialog and the screen.
                    i_2.J(
                        cancel,
                        screen.getString(R.string.receiver_screen_dialog_btn_cancel_clicked),
                        screen.activity, DismissDialogClick(dialog, 2), 1
                    )
                    i_2.J(
                        yes,
                        screen.getString(R.string.receiver_screen_dialog_btn_yes_clicked),
                        screen.activity, UiCallback(21, dialog, screen), 1
                    )
                }
            }
            else -> {
                // Kinds 5 to 8 all reach this branch and navigate up.
                NavHostFragment.findNavController(screen).navigateUp()
            }
        }
    }

    private fun onFlag(flag: Boolean) {
        when (kind) {
            0 -> {
                val binding = screen.binding
                val searching: ConstraintLayout = binding.wifiDirectReceiverSearchingForConnection
                i_2.T(searching)
                val readyToReceive: ConstraintLayout = binding.wifiDirectReceiverReadyToReceive
                i_2.v(readyToReceive)
                val connectedDevice: ConstraintLayout = binding.wifiDirectReceiverConnectedDevice
                i_2.v(connectedDevice)
                val dataReceiving: ConstraintLayout = binding.wifiDirectReceiverDataReceiving
                i_2.v(dataReceiving)
            }
            9 -> {
                // The coroutine is relaunched only for a true flag on an active screen;
                // launchWhenStarted holds it until the view lifecycle reaches STARTED and ties it
                // to that lifecycle.
                if (flag && screen.isScreenActive) {
                    val scope: LifecycleCoroutineScope =
                        screen.viewLifecycleOwner.lifecycleScope
                    val block = ReceiverScreenCoroutine(screen, null)
                    scope.launchWhenStarted { block.invoke(this, null) }
                }
            }
            else -> {
                // Kind 10 arrives from the group-info listener, and a false flag stops discovery
                // and hands the result to kind 9.
                if (!flag) {
                    val manager = screen.wifiManager
                    manager?.stopDeviceDiscovering(ReceiverCallbacks(screen, 9))
                }
            }
        }
    }

    private fun onBackPressed(addCallback: OnBackPressedCallback) {
        // Back press does no navigation here: it only requests group info, and any exception from
        // requestGroupInfo is swallowed.
        val manager = screen.wifiManager ?: return
        val wifiManager: WifiP2pManager? = manager.wifiManager
        val wifiChannel = manager.wifiChannel
        try {
            val groupInfoCallback = ReceiverCallbacks(screen, 10)
            wifiManager?.requestGroupInfo(wifiChannel, WifiGroupInfoListener(groupInfoCallback, 1))
        } catch (e: Exception) {
        }
    }
}
