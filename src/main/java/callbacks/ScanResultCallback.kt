/*
 * Ends the scanner screen with the scan result. A null result sets RESULT_CANCELED, while any text
 * sets RESULT_OK with that text under the extra "IP", and the screen finishes either way. kind is
 * not checked, so the activity must be a Scanner or the cast throws.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.example.quabebex.ui.activities.Scanner

/**
 * The QR scan's result; [kind] 1 is the Scanner screen, which hands the scanned sender address to
 * ReceiveActivity as "IP" and closes.
 */
class ScanResultCallback(private val activity: Any, private val kind: Int) : ActivityResultCallback<String?> {
    override fun onActivityResult(result: String?) {
        val scanner = activity as Scanner
        if (result == null) {
            scanner.setResult(Activity.RESULT_CANCELED)
        } else {
            scanner.setResult(Activity.RESULT_OK, Intent().putExtra("IP", result))
        }
        scanner.finish()
    }
}
