/*
 * Handles an activity result in one of two ways, picked by kind; the result value is never read.
 * Kind 0 asks the fragment's update callback to load media again. Any other kind checks
 * READ_CONTACTS again and refreshes the fragment's permission state.
 */
package contactlist.ui

import androidx.activity.result.ActivityResultCallback
import com.example.quabebex.ui.fragments.NorneRexFragment
import kotlin.jvm.internal.i_2
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

class ActivityResultHandler<T>(
    private val fragment: ContactListFragment,
    private val kind: Int,
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (kind) {
        0 -> {
        // Kind 0 acts only while the fragment holds an update callback, and the cast expects that
        // callback to be a NorneRexFragment.
        val updateCallback = fragment.viewPagerUpdateCallback
        if (updateCallback != null) {
            (updateCallback as NorneRexFragment).loadMedia()
        }
    }
        else -> {
            val context = fragment.context
            // The event is logged and the permission state refreshed only when ContextCompat.checkSelfPermission grants it. A
            // null context does nothing.
            if (context != null && ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.READ_CONTACTS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val activity = fragment.activity
                // A detached activity skips only the i_2.H call, and updatePermissionState still
                // runs.
                if (activity != null) {
                    i_2.H(activity, "file_transfer_contacts_permission")
                }
                fragment.updatePermissionState()
            }
        }
    }
    }

}
