/*
 * Routes a click to one of five actions chosen by caseId, casting target and payload to the types
 * that case expects. Case 0 flips a summary card's checkbox. Case 1 starts Wi-Fi setup on the
 * receiver screen. Case 2 navigates the receiver screen by deep link, and case 3 restarts
 * MainActivity in a fresh task. Any other value runs a Snackbar action and then dismisses it. The
 * casts are unchecked, so a caseId paired with the wrong objects throws ClassCastException when
 * the click happens.
 */
package app.ui.transfer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.example.quabebex.ui.activities.MainActivity
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.google.android.material.snackbar.Snackbar

class ActionClickListener(
    val caseId: Int,
    val target: Any,   // object the click acts on
    val payload: Any   // extra info (binding/activity/context/listener)
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {

            // Toggle the checkbox when the card is clicked
            0 -> {
                val fileSummaryViewHolder = target as FileSummaryViewHolder
                val binding = payload as FileSummaryBinding
                // The flag is set before the toggle, so it is already true when a checked-change
                // listener runs during the assignment below.
                fileSummaryViewHolder.autoChecked = true
                binding.checkbox.isChecked = !binding.checkbox.isChecked
            }

            // Hand the activity to the receiver screen
            1 -> {
                val receiverScreen = target as ReceiverScreen
                val context = payload as FragmentActivity
                receiverScreen.initWifiWhenPermitted(context)
            }

            // Navigate to MainFragment
            2 -> {
                val myfragmnet = target as ReceiverScreen
                val context = payload as Context
                // A fragment that is not attached has no host to navigate from, so the click is
                // ignored.
                if (myfragmnet.isAdded) {
                    try {
                        val navController = myfragmnet.findNavController()
                        val uri = Uri.parse("https://quabeBex/mainFragment")
                        navController.navigate(uri)
                    } catch (e: IllegalStateException) {
                        // Only IllegalStateException is caught and logged, as findNavController
                        // throws when no NavController is found.
                        logExceptionEvent(context, "IllegalStateException in ReceiverScreen when starting activity: ${e.message}")
                    }
                }
            }

            // Navigate to MainActivity
            3 -> {
                val myfragmnet = target as SendScreenFragment
                val context = payload as Context
                if (myfragmnet.isAdded) {
                    try {
                        val intent = Intent(context, MainActivity::class.java).apply {
                            putExtra("check", true)
                            // Together these flags clear the existing task, so MainActivity
                            // becomes its root and Back does not return to the send screen.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        myfragmnet.startActivity(intent)
                        // When the fragment has no activity, the safe call skips finish.
                        myfragmnet.activity?.finish()
                    } catch (e: IllegalStateException) {
                        logExceptionEvent(context, "IllegalStateException in SendScreenFragment when starting activity: ${e.message}")
                    }
                }
            }

            // Run the action's listener, then dismiss the banner
            else -> {
                val obj = target as Snackbar
                val listener = payload as View.OnClickListener
                // The wrapped listener gets the clicked view before the Snackbar is dismissed.
                listener.onClick(v)
                obj.dismiss()
            }
        }
    }
}
