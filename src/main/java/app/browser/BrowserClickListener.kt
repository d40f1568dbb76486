package app.browser

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.client.AdListenerHolder
import app.datastore.core.ProvidingLambda
import app.dialogs.SelectionStore
import app.text.StringSearch
import app.ui.theme.ResourceUtils
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.wifidirect.utils.managers.DialogManager
import com.example.quabebex.wifidirect.utils.managers.GPSManager
import com.google.android.gms.internal.ads.zy
import com.niam.quabebex.phonecloneapp.easytransfer.R
import io.ktor.client.request.a
import java.net.UnknownHostException
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.launch

// Click handler of NorneRexActivity; clickIndex selects which action runs.
class BrowserClickListener(
    private val activity: NorneRexActivity,
    private val clickIndex: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> {
                // Nothing happens on this click until at least one item is selected.
                if (SelectionStore.selectedCount() > 0) {
                    if (activity.intent.getBooleanExtra("isSendIos", false)) {
                        try {
                            val ipString = i_2.r(activity)
                            if (ipString != null && StringSearch.matchesText(ipString, "0.0.0.0", true)
                            ) {
                                activity.binding?.root?.let {
                                    i_2.M(it, activity.getString(R.string.please_connect_to_receiver_hotspot))
                                }
                            } else {
                                activity.openSearchNetwork(isSendIos = true)
                            }
                        } catch (e: UnknownHostException) {
                            activity.binding?.root?.let {
                                i_2.M(it, activity.getString(R.string.please_connect_to_receiver_hotspot))
                            }
                        }
                    } else {
                        activity.binding?.dataSelectionLayout?.let { i_2.w(it) }
                        // With an active plan the footer opens at once and adTurn is left
                        // unchanged.
                        if (ResourceUtils.hasActivePlan(activity.fileHelper)) {
                            activity.showFooter()
                        } else {
                            // Example: with adTurn true and ads enabled, this click shows the ad
                            // and sets a listener; the toggle below makes the next click show the
                            // footer, and the one after shows an ad again.
                            if (AdManager.adTurn
                                && AdManager.adsEnabled
                            ) {
                                AdManager.showAd(activity, ProvidingLambda(activity, 8))
                                AdListenerHolder.listener = zy(activity, 1)
                            } else {
                                activity.showFooter()
                            }
                            // The flag flips on every click without a plan, including when ads are
                            // disabled.
                            AdManager.adTurn = !AdManager.adTurn
                        }
                    }
                }
            }

            // Indices 1 and 2 both open the back confirmation dialog.
            1 -> {
                activity.showBackConfirmDialog()
            }

            2 -> {
                activity.showBackConfirmDialog()
            }

            // Same IP guard as the iOS path, but with the no-internet message and a non-iOS
            // search.
            3 -> {
                try {
                    val ipString = i_2.r(activity)
                    if (ipString != null && StringSearch.matchesText(ipString, "0.0.0.0", true)) {
                        activity.binding?.root?.let {
                            i_2.M(it, activity.getString(R.string.no_internet_connection))
                        }
                    } else {
                        activity.openSearchNetwork(isSendIos = false)
                    }
                } catch (e: UnknownHostException) {
                    activity.binding?.root?.let {
                        i_2.M(it, activity.getString(R.string.no_internet_connection))
                    }
                }
            }

            4 -> {
                activity.binding?.dataSelectionLayout?.let { i_2.w(it) }
                // "Send to Android": the Android panel (QR or Wi-Fi Direct) replaces the first one.
                activity.binding?.connectionTypeLayout?.let { i_2.w(it) }
                activity.binding?.androidConnectionLayout?.visibility = View.VISIBLE
            }

            // Repeats the iOS search of index 0 without its selection-count check.
            5 -> {
                try {
                    val ipString = i_2.r(activity)
                    if (ipString != null && StringSearch.matchesText(ipString, "0.0.0.0", true)) {
                        activity.binding?.root?.let {
                            i_2.M(it, activity.getString(R.string.please_connect_to_receiver_hotspot))
                        }
                    } else {
                        activity.openSearchNetwork(isSendIos = true)
                    }
                } catch (e: UnknownHostException) {
                    activity.binding?.root?.let {
                        i_2.M(it, activity.getString(R.string.please_connect_to_receiver_hotspot))
                    }
                }
            }

            6 -> {
                // Without GPS on, only the location switch dialog is shown and nothing navigates.
                if (GPSManager.checkIfGpsIsOn(activity)) {
                    val args = a.d("sendOrReceive", "send")

                    val navController = activity.navController
                    navController.navigate(
                        R.id.graph_wifidirect,
                        args,
                        null
                    )
                    // Launched in the activity's lifecycleScope, so the delayed view reset in
                    // showBrowserViews is cancelled if the activity is destroyed first.
                    activity.lifecycleScope.launch { showBrowserViews(activity) }
                } else {
                    val dialog = DialogManager.showLocationSwitchDialog(activity)
                    dialog.show()
                }
            }

            7 -> {
                activity.backConfirmDialog?.dismiss()
            }

            else -> {
                // Any other index wipes both checkbox preference files and the selection, then
                // starts MainActivity with "check" set in a new task that replaces the current
                // one.
                try {
                    val sharedPref =
                        activity.getSharedPreferences("AllFileCheckBoxDetails", Context.MODE_PRIVATE)
                    val sharedPref2 =
                        activity.getSharedPreferences("FileCheckBoxDetails", Context.MODE_PRIVATE)
                    sharedPref.edit().clear().apply()
                    sharedPref2.edit().clear().apply()
                    SelectionStore.clearSelection()
                    val backIntent = Intent(activity, MainActivity::class.java)
                    backIntent.putExtra("check", true)

                    backIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(backIntent)
                } catch (e: Exception) {
                }
                // Runs after the try even when it threw, so the dialog closes on every path of
                // this branch.
                activity.backConfirmDialog?.dismiss()
            }
        }
    }
}
