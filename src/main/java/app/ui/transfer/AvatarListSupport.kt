/*
 * Two small wrappers: a click helper that forwards to i_2.J, and a storage-permission request that
 * turns PermissionManager's two-argument result into a callback run only on a grant.
 */
package app.ui.transfer

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import kotlin.jvm.internal.i_2

/** Debounced click listener with no analytics event. */
fun setClickListenerWithDefaults(view: View, action: (View) -> Unit) = i_2.J(view, action)

/** Asks for the storage permissions and runs onGranted once they are granted. */
fun requestStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) {
    // granted == true treats false and null alike, so a refusal runs nothing and the caller gets
    // no signal.
    PermissionManager.requestStoragePermissions(activity) { granted, _ -> if (granted == true) onGranted() }
}
