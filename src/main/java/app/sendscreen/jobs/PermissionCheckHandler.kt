/*
 * Serves as a sender-screen callback whose meaning depends on kind. For kind 0 it takes a Boolean
 * permission result and either initialises the Wi-Fi manager or shows a rationale dialog carrying
 * the list of missing location and nearby-device permissions. For any other kind it handles a back
 * press: while no device is connected, it cancels a pending connection request and then shows the
 * send-confirm dialog.
 */
package app.sendscreen.jobs

import android.Manifest
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.google.android.gms.internal.play_billing.l0_2
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.actions.ConnectActions
import app.fragment.PrivacyPolicyLinkSpan
import app.ui.lambdas.DeferredAction
import androidx.core.content.ContextCompat

class PermissionCheckHandler(
    private val fragment: SendScreenFragment,
    private val activity: FragmentActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Boolean here, because a null or any other type makes the
                // cast throw.
                val has = p as Boolean
                if (!has) {
                    // Even when the result is false, the manager is initialised and no dialog
                    // appears if every Wi-Fi permission is already held.
                    if (PermissionManager.checkAllPermissionsForWifi(activity)) {
                        fragment.wifiManager?.init()
                        return
                    }
                    // Only permissions not yet granted are collected. NEARBY_WIFI_DEVICES is
                    // checked only on API 33 (Tiramisu) and later, so older devices can only be
                    // missing the two location permissions.
                    val perms = buildList {
                        if (!fragment.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) add(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        if (!fragment.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) add(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!fragment.hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)) add(
                                Manifest.permission.NEARBY_WIFI_DEVICES
                            )
                        }
                    }
                    if (perms.isNotEmpty()) {
                        // The same list is built a second time, and this copy is the one passed to
                        // the DeferredAction. The first list only decides whether a dialog is
                        // needed at all.
                        val permissions = buildList {
                            if (!fragment.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) add(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            if (!fragment.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) add(
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!fragment.hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)) add(
                                    Manifest.permission.NEARBY_WIFI_DEVICES
                                )
                            }
                        }
                        // Any dialog already showing is dismissed before the fragment's dialog
                        // field is overwritten.
                        fragment.dialog?.let { if (it.isShowing) it.dismiss() }
                        // Rationale text with the privacy policy part as a blue link
                        fragment.dialog = fragment.activity?.run {
                            val fullText = fragment.getString(R.string.nearby_rationale)
                            val rationaleText = String.format(fullText)
                            val spannableString = SpannableString(rationaleText)
                            val keyword = fragment.getString(R.string.privacy_policy)
                            // For example, a keyword of 14 characters found at index 20 gives
                            // start 20 and end 34, so both spans cover exactly that substring.
                            val start = rationaleText.indexOf(keyword)
                            val end = start + keyword.length
                            val customSpan = PrivacyPolicyLinkSpan(fragment, 6)
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
                            // inserted at either edge.
                            spannableString.setSpan(customSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val blueColor = ContextCompat.getColor(this, R.color.blue)
                            spannableString.setSpan(ForegroundColorSpan(blueColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            l0_2.g(this, spannableString, false, DeferredAction(6, fragment, permissions))
                        }
                    } else {
                        // No permission is missing, so the Wi-Fi manager starts without any
                        // dialog.
                        fragment.wifiManager?.init()
                    }
                } else {
                    fragment.wifiManager?.init()
                }
            }
            else -> {
                // The cast only checks the argument's type; the callback object itself is not
                // used.
                p as OnBackPressedCallback
                // A connected device makes this back press do nothing here. A null wifiManager
                // also counts as not connected.
                if (fragment.wifiManager?.isDeviceConnect() != true) {
                    if (fragment.wifiManager?.isRequestSend() == true) {
                        fragment.wifiManager?.cancelConnect(ConnectActions.CANCEL)
                    }
                    SendScreenFragment.showSendConfirmDialog(fragment, activity)
                }
            }
        }
    }
}
