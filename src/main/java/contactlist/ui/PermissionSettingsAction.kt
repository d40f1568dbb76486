/*
 * A no-argument action picked by kind. Kind 0 launches spinnerHideTask in a new MainScope
 * coroutine. Any other kind builds an intent for this package's app-details settings page and
 * starts it through the fragment's pickerLauncher.
 */
package contactlist.ui

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PermissionSettingsAction(
    private val fragment: ContactListFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
        0 -> {
        MainScope().launch {
            fragment.spinnerHideTask()
        }
    }
        else -> {
            val intent =
                Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(
                    Uri.fromParts("package", fragment.activity?.packageName, null)
                )
            val dialog = fragment.pickerLauncher
            dialog.launch(intent)
        }
    }
    }

}
