/*
 * Shows the not-ready dialog only while the fragment is attached, so a late probe result after the
 * user leaves the screen shows nothing.
 */
package app.wifidirect.transfer

import androidx.fragment.app.FragmentActivity
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.utils.managers.DialogManager

/** The receiver did not answer the probe on port 6060: it is not ready yet; the user tries again. */
internal fun connectionRetry(activity: FragmentActivity, fragment: SelectDataScreenFragment) {
    if (fragment.isAdded) DialogManager.showReceiverNotReadyDialog(activity).show()
}
