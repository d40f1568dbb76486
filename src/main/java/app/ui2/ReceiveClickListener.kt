/*
 * One class serves several receive-screen callbacks, chosen by the kind fixed at construction. The
 * shared openScannerOrAsk walks the permission steps, and ReceiveCallbacks calls it again after a
 * settings round-trip.
 */
package app.ui2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.Scanner
import com.example.smartswitch.data.models.SmartSwitchUser

/**
 * The QR receive screen's taps and observer, by kind: 2 keeps the user's avatar from the profile
 * row, 3 (cancel) and 5 (back) ask before leaving, 4 (start) opens the QR scanner once camera and
 * storage access are held and otherwise asks for them.
 */
class ReceiveClickListener(private val activity: ReceiveActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // p1 must be a SmartSwitchUser or null. Null leaves bmp null, and any other type fails
            // the cast.
            2 -> activity.bmp = (p1 as SmartSwitchUser?)?.profileImage
            4 -> openScannerOrAsk(activity)
            else -> activity.showExitDialog()
        }
    }

    companion object {
        /** Opens the scanner (its result comes back as request 0), or asks for what is missing. */
        fun openScannerOrAsk(activity: ReceiveActivity) {
            // Order matters: held permissions open the scanner at once. On API 30+, all-files
            // access is sought before the runtime permissions, so the runtime request comes last.
            if (activity.hasRequiredPermissions()) {
                activity.startActivityForResult(Intent(activity, Scanner::class.java), 0)
            } else if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                // The settings action with a package: URI opens this app's own all-files access
                // page instead of the general list.
                activity.launcher2.launch(
                    Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + activity.packageName))
                )
            } else {
                // Below API 30, or once all-files access is held, the three runtime permissions
                // are requested together in one launcher call.
                activity.launcher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }
}
