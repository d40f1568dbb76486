/*
 * Routes one press on the Android connection-type screen to one of three outcomes, chosen by the
 * constructor's action code: start the receive flow, open the Wi-Fi Direct graph, or go back. The
 * view argument is ignored.
 */
package androidconnection.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.AndroidConnectionTypeFragment
import com.example.quabebex.wifidirect.utils.managers.DialogManager
import com.example.quabebex.wifidirect.utils.managers.GPSManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.hideView
import app.util.logEvent

// action 0: scan button, 1: wifi direct button, otherwise: back
class ConnectionTypeClickHandler(
        private val fragment: AndroidConnectionTypeFragment,
        private val action: Int
    ) : Function1<View, Unit> {
        override fun invoke(view: View) {
            when (action) {
                // The receive activity starts first, and the log call is skipped if the fragment
                // no longer has an activity.
                0 -> {
                    fragment.startReceiveActivity()
                    fragment.activity?.let {
                        it.logEvent(fragment.getString(R.string.android_receive_btn_scan_clicked))
                    }
                }
                1 -> {
                    // If no activity is attached, this whole branch does nothing, including
                    // navigation.
                    fragment.activity?.let { activity ->
                        activity.logEvent(fragment.getString(R.string.android_receive_btn_wifi_clicked))
                        // Navigation happens only when the GPS check passes; otherwise the
                        // location switch dialog opens and the user stays on this screen.
                        if (GPSManager.checkIfGpsIsOn(activity)) {
                            val bundle = bundleOf("sendOrReceive" to "receive")
                            // The host must be MainActivity; any other activity makes this cast
                            // throw.
                            val mainActivity = activity as MainActivity
                            mainActivity.binding?.adTemplateView?.hideView()
                            mainActivity.binding?.adLoaderLayout?.hideView()
                            // The bundle tells the Wi-Fi Direct graph that it is entered on the
                            // receive side.
                            fragment.findNavController().navigate(R.id.graph_wifidirect, bundle)
                        } else {
                            DialogManager.showLocationSwitchDialog(activity).show()
                        }
                    }
                }
                else -> {
                    // Any action other than 0 or 1, such as 2 or -1, is treated as back.
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
