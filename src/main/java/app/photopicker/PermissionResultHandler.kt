/*
 * Handles storage permission results by ignoring the returned value and checking the current grant
 * state itself. When the check passes, every kind calls fragment.updatePermissionState and then
 * loadMedia on viewPagerCallback. Kinds 0 and 1 first pass the activity and a key string to i_2.H.
 * When the check fails, nothing happens, and kinds 1 and 2 also do nothing when the fragment has
 * no activity.
 */
package app.photopicker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.example.quabebex.ui.fragments.NorneRexFragment
import kotlin.jvm.internal.i_2

/**
 * ──────────────────────────────────────────────────────────────
 *  Storage permission results: kind 0 and 2 follow a settings screen,
 *  kind 1 follows the runtime permission request
 * ----------------------------------------------------------------
 */
class PermissionResultHandler<T>(private val fragment: PhotoPickerFragment, private val kind: Int) :
    ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                // Below Android 11, kind 0 treats the result as granted without checking any
                // permission.
                val granted = if (SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
                else true

                if (granted) {
                    fragment.activity?.let {
                        i_2.H(it, "file_transfer_storage_permission")
                    }
                    // The cast accepts a null viewPagerCallback, but any non-null value that is
                    // not a NorneRexFragment throws ClassCastException.
                    fragment.updatePermissionState()
                    (fragment.viewPagerCallback as NorneRexFragment?)?.loadMedia()
                }
            }

            1 -> {
                val activity = fragment.activity
                // Both READ and WRITE external storage must be granted, since either one alone
                // fails the test, and a fragment without an activity is skipped.
                if (activity != null && ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.activity?.let {
                        i_2.H(it, "file_transfer_storage_permission")
                    }
                    fragment.updatePermissionState()
                    (fragment.viewPagerCallback as NorneRexFragment?)?.loadMedia()
                }
            }

            else -> {
                val activity = fragment.activity
                // The if-else picks one test per SDK level: all-files access on Android 11 and up,
                // and otherwise the same read-and-write pair as kind 1, which sits wholly inside
                // the else branch.
                if (activity != null && (if (SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
                    else ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Unlike kinds 0 and 1, this path skips the i_2.H call.
                    fragment.updatePermissionState()
                    (fragment.viewPagerCallback as NorneRexFragment?)?.loadMedia()
                }
            }
        }
    }

}
