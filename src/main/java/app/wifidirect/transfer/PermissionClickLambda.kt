/*
 * Handles fragment callbacks according to type. Types 0 and 1 take a clicked View: type 0 checks
 * location and nearby-Wi-Fi permissions, and type 1 pops the back stack. Any other type takes a
 * Boolean and, on false, leaves the screen with a connection-lost message.
 */
package app.wifidirect.transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import app.settings.OpenSettingsDialog
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.fragment.NavHostFragment

class PermissionClickLambda(
    private val fragment: SelectDataScreenFragment,
    private val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (type) {
            // Types 0 and 1 both go through onClick, which branches on type again.
            0 -> onClick(p0 as View)
            1 -> onClick(p0 as View)
            else -> with(fragment) {
                // A true value does nothing.
                if ((p0 as Boolean).not()) {
                    // Navigation waits until the fragment is at least started.
                    lifecycleScope.launchWhenStarted {
                        NavHostFragment.findNavController(this@with).popBackStack()
                        kotlin.jvm.internal.i_2.M(mBinding.root, getString(R.string.connection_lost))
                    }
                }
            }
        }
    }

    fun onClick(it: View) {
        when (type) {
            0 -> fragment.handlePermissions()
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

    private fun SelectDataScreenFragment.handlePermissions() {
        // All three permissions must be granted; with no activity every check yields false, and
        // the else branch then does nothing either.
        if (activity?.let { PermissionManager.checkForPermissions("android.permission.ACCESS_FINE_LOCATION", it) } == true &&
            activity?.let { PermissionManager.checkForPermissions("android.permission.ACCESS_COARSE_LOCATION", it) } == true &&
            activity?.let { PermissionManager.checkForPermissions("android.permission.NEARBY_WIFI_DEVICES", it) } == true
        ) {
            // Even with permissions, connection info is requested only when the index argument is 1.
            if (args.index == 1) {
                requestConnectionInfo()
            }
        } else {
            // Missing permissions open an OpenSettingsDialog built with this fragment.
            activity?.let { com.bumptech.glide.f_2.n0(it, OpenSettingsDialog(this@handlePermissions)) }
        }
    }
}
