/*
 * Click handler for PermissionScreenFragment whose kind picks the action: 0 runs
 * storagePermissionCheck on an IO coroutine tied to the view lifecycle, 1 navigates to the Wi-Fi
 * Direct graph only once the view is created, and any other value finishes the host activity.
 */
package app.permission

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionClickHandler(
    private val fragment: PermissionScreenFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    storagePermissionCheck(fragment)
                }
            }
            1 -> {
                if (fragment.viewCreated) {
                    fragment.findNavController().navigate(R.id.graph_wifidirect)
                }
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
