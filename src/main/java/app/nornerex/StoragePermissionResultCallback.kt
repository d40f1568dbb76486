/*
 * These callbacks handle the results of the launchers that BrowserGrantStorageListener starts.
 * Each ignores the result payload and checks permission state again on its own. On API 30 and
 * above that check is Environment.isExternalStorageManager(); below it, both READ and WRITE
 * external storage must be granted. When the check passes, each calls updatePermissionState and
 * then viewPagerUpdateCallback.loadMedia, and a denial does nothing.
 */
package app.nornerex

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.i_2

class StoragePermissionResultCallback(
    private val fragment: PhotoPickerFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(ignored: ActivityResult) {
        // Below API 30 this is true without any check, so a result from the settings screen on an
        // older device always counts as granted.
        val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                Environment.isExternalStorageManager()
        if (hasPermission) {
            fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }
            fragment.updatePermissionState()
            fragment.viewPagerUpdateCallback?.loadMedia()
        }
    }
}

class RuntimePermissionsResultCallback(
    private val fragment: PhotoPickerFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(ignored: Map<String, Boolean>) {
        val activity = fragment.activity
        // The result map is not consulted; a null activity gives false, and so does a partial
        // grant, for example READ allowed but WRITE denied.
        val hasPermission = activity != null &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }
            fragment.updatePermissionState()
            fragment.viewPagerUpdateCallback?.loadMedia()
        }
    }
}

class StorageAccessRecheckCallback(
    private val fragment: PhotoPickerFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(ignored: ActivityResult) {
        val activity = fragment.activity
        // If the activity is null, the && stops before any version-specific check runs.
        val hasPermission = activity != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
        // Unlike the other two callbacks, this one makes no i_2.H call before reloading.
        if (hasPermission) {
            fragment.updatePermissionState()
            fragment.viewPagerUpdateCallback?.loadMedia()
        }
    }
}
