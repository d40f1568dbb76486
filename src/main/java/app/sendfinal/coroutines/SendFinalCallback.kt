/*
 * Runs actions on SendFinalScreenFragment, chosen by mode. Mode 0 clears ads after a delay on the
 * main dispatcher. Mode 1 either stops the connection directly or shows an ad, passing
 * SendFinalAction mode 0 as the follow-up and registering a SelectionCache listener. Any other
 * mode opens a full-screen confirmation dialog whose Yes button closes connections and whose
 * Cancel button only dismisses it.
 */
package app.sendfinal.coroutines

import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.client.AdListenerHolder
import app.ui.theme.ResourceUtils
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import extensions.setClickListenerWithDefaults
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Mode 0 handles a back press; the other modes handle view clicks.
class SendFinalCallback(
    private val fragment: SendFinalScreenFragment,
    private val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    clearAdsAfterDelay(fragment)
                }
            }

            1 -> {
                // The connection is stopped at once when hasActivePlan is true or isAdShowing is
                // false. The ad path runs only when there is no active plan and isAdShowing is
                // true.
                if (ResourceUtils.hasActivePlan(fragment.remoteConfig) || !AdManager.isAdShowing) {
                    SendFinalScreenFragment.stopConnection(fragment)
                } else {
                    fragment.activity?.let { activity ->
                        AdManager.showAd(activity, SendFinalAction(fragment, 0))
                    }
                    // AdListenerHolder keeps a single shared listener, so this replaces whatever
                    // listener was set before.
                    AdListenerHolder.listener = SelectionCache(fragment, 0)
                }
            }

            else -> {
                // If the fragment is detached, no dialog is shown.
                val activity =
                    fragment.activity ?: return
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.pop_up_layout)
                // A transparent background and a full-screen size let the pop-up layout draw its
                // own backdrop over the whole window.
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                dialog.window?.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                val tvPopUpHeading: TextView = dialog.findViewById(R.id.tvPopUpHeading)
                val tvSubHeading: TextView = dialog.findViewById(R.id.tvSubHeading)
                tvPopUpHeading.text = fragment.requireContext().getString(R.string.sending_files)
                tvSubHeading.text = fragment.requireContext().getString(R.string.sure_message)
                val tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
                val tvYes: TextView = dialog.findViewById(R.id.tvYes)
                // Back presses and outside taps cannot close the dialog, so only Cancel or Yes
                // dismiss it.
                dialog.setCancelable(false)
                dialog.show()
                // Each button is wired through setClickListenerWithDefaults, which receives a
                // string resource, the activity, the action and the value 1.
                setClickListenerWithDefaults(
                    tvCancel, fragment.getString(
                        R.string
                            .send_final_screen_dialog_btn_cancel_clicked
                    ), fragment.activity, {
                        dialog.dismiss()
                    }, 1
                )
                setClickListenerWithDefaults(
                    tvYes, fragment.getString(
                        R.string.wifi_transfer_cancelled
                    ), fragment.activity, {
                        // Connections are closed before the dialog is dismissed.
                        SendFinalScreenFragment.closeConnections(fragment)
                        dialog.dismiss()
                    }, 1
                )
            }
        }
    }
}
