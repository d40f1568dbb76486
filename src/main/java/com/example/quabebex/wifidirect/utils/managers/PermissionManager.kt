package com.example.quabebex.wifidirect.utils.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** How a storage request ended when it was not granted. */
enum class PermissionStatus { DENIED, SHOW_SETTINGS }

/** Checks and requests the runtime permissions of the Wi-Fi Direct and file screens. */
object PermissionManager {

    fun checkForPermissions(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Fine and coarse location, and from API 33 nearby Wi-Fi devices. */
    fun checkAllPermissionsForWifi(context: Context): Boolean =
        checkForPermissions(Manifest.permission.ACCESS_FINE_LOCATION, context) &&
            checkForPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, context) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                checkForPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, context))

    /** All-files access from API 30, the storage read permission before it. */
    fun checkForStoragePermissions(context: Context, onResult: (Boolean) -> Unit) {
        onResult(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
            else checkForPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, context)
        )
    }

    /**
     * Asks for the storage permissions and reports the outcome. Returns false from API 30, where
     * all-files access must be asked for instead, and then asks nothing.
     */
    fun requestStoragePermissions(
        activity: FragmentActivity,
        onResult: (Boolean?, PermissionStatus?) -> Unit,
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return false
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "storage_permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = result.values.all { it }
            val status = when {
                granted -> null
                permissions.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    PermissionStatus.SHOW_SETTINGS
                else -> PermissionStatus.DENIED
            }
            onResult(granted, status)
        }
        launcher.launch(permissions)
        return true
    }

    /** Offers the app's settings page; onCancel runs when the user declines. */
    fun showOpenSettingsDialog(activity: Activity, onCancel: () -> Unit) {
        DialogManager.showOpenSettingDialog(activity, {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }, onCancel).show()
    }
}
