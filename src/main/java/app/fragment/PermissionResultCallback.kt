/*
 * Handles the return from storage-permission screens and requests by ignoring the delivered result
 * and checking access again itself; mode chooses how it checks. When access is found, each mode
 * calls fragment.updatePermissionState and then viewPagerUpdateCallback's loadMedia, so the
 * permission state is updated before media is reloaded. Nothing happens while access is still
 * missing.
 */
package app.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.i_2

/**
 * Result callback for the storage permission requests of [PhotoPickerFragment].
 * Mode 0 handles the all-files-access screen, mode 1 the runtime permission request,
 * other modes the app settings screen.
 */
class PermissionResultCallback : ActivityResultCallback<Any> {
    val fragment : PhotoPickerFragment
    val mode : Int

    constructor(fragment : PhotoPickerFragment, mode : Int) : super() {
        this.fragment = fragment
        this.mode = mode
    }

    /**
     * result is never read. Access is queried from the system, so the outcome does not depend on
     * what the launcher delivered.
     */
    override fun onActivityResult(result : Any) {
        when (mode) {
            0 -> {
                // Below R there is no all-files-access check, so access counts as granted.
                val writePermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    true
                }

                if (writePermissionGranted) {
                    // Runs only with an attached activity, passing it and a fixed key to i_2.H
                    // before the UI update.
                    fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }

                    // Update ui
                    fragment.updatePermissionState()

                    fragment.viewPagerUpdateCallback?.loadMedia()
                }

                return
            }
            1 -> {
                val activity = fragment.activity
                // A detached fragment returns here before any check. Access requires both the read
                // and the write permission to be granted.
                val permissionsGranted = ContextCompat.checkSelfPermission(activity ?: return, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

                if (permissionsGranted) {
                    fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }

                    fragment.updatePermissionState()
                    fragment.viewPagerUpdateCallback?.loadMedia()
                }
            }
            else -> {
                val context = fragment.activity
                // Uses the same per-version test as the other modes, and with no activity access
                // counts as missing. Unlike modes 0 and 1, this mode does not call i_2.H.
                val hasStorageAccess = if (context != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }
                } else false
                if (hasStorageAccess) {
                    fragment.updatePermissionState()
                    fragment.viewPagerUpdateCallback?.loadMedia()
                }
            }
        }
    }
}
