/*
 * Handles what comes back from the permission request and the all-files settings screen. The
 * result value itself is not read; the activity's current permission state decides.
 */
package app.ui2

import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.Scanner
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

/**
 * The QR receive screen's permission results (kind 1: runtime permissions, 2: all-files settings):
 * with camera and storage access the scanner opens; once all-files access is given, kind 2 goes on
 * to the runtime request; otherwise the user is told the feature needs the permission.
 */
class ReceiveCallbacks<O>(private val activity: ReceiveActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // Checked first for both kinds, so once everything is granted the scanner opens as request
        // 0 straight away.
        if (activity.hasRequiredPermissions()) {
            activity.startActivityForResult(Intent(activity, Scanner::class.java), 0)
        } else if (kind == 2 && (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager())) {
            ReceiveClickListener.openScannerOrAsk(activity)
        } else {
            // Kind 1 with anything refused, or kind 2 still without all-files access, ends here.
            // It passes the need-permission string to i_2.M with the root view.
            i_2.M(activity.binding.root, activity.getString(R.string.need_permission_for_this_feature))
        }
    }
}
