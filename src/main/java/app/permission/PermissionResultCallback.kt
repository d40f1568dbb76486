/*
 * Handles permission results for PermissionScreenFragment, with kind selecting how the result is
 * read. Kind 0 ignores the delivered value and re-checks all Wi-Fi permissions through
 * PermissionManager, navigating on success or passing a message to i_2.M otherwise. Other kinds
 * read the result as a permission-to-granted map and react to fine location alone.
 */
package app.permission

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class PermissionResultCallback(
    private val fragment: PermissionScreenFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(obj: Any?) {
        when (kind) {
            0 -> {
                // A missing activity makes the check null, which is not true, so it falls into the
                // denied branch.
                if (fragment.activity?.let {
                        PermissionManager.checkAllPermissionsForWifi(it)
                    } == true) {
                    // The permissions were granted
                    if (fragment.viewCreated) {
                        fragment.findNavController().navigate(R.id.graph_wifidirect)
                    }
                } else {
                    // The permissions were not granted, display an error message
                    fragment.binding?.root?.let {
                        i_2.M(
                            it,
                            fragment.getString(
                                R.string.you_have_to_allow_location_permission
                            )
                        )
                    }
                }
            }
            else -> {
                // Other kinds must be registered with a multiple-permissions contract, whose
                // result is this map; any other value makes the cast throw ClassCastException.
                val permmissionMap = obj as Map<String, Boolean>
                // Handle each permission result accordingly
                if (permmissionMap[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                    // binding is nullable, so each call here is skipped once the view is gone.
                    fragment.binding?.locationResultLayout?.let {
                        i_2.T(it)
                    }
                    fragment.binding?.locationRequestLayout?.let {
                        i_2.v(it)
                    }
                } else {
                    fragment.binding?.locationResultLayout?.let{
                        i_2.T(it)
                    }
                    fragment.binding?.locationRequestLayout?.let {
                        i_2.v(it)
                    }
                    fragment.binding?.root?.let {
                        i_2.M(
                            it,
                            fragment.getString(
                                R.string.you_have_to_allow_location_permission
                            )
                        )
                    }
                }
            }
        }
    }

}
