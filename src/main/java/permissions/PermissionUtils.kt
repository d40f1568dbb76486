/*
 * Answers whether groups of runtime permissions are granted. Each check is an AND over
 * ContextCompat.checkSelfPermission results, asked afresh on every call with nothing cached. Below
 * Android 12 the Bluetooth-connect permission is no runtime grant, so the SDK test counts it as
 * granted there. The all-granted event goes through i_2.E, which logs it and forwards it to
 * analytics.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.i_2

/** Permission checks of the permission hub and the content browser. */
object PermissionUtils {
    /**
     * A denied permission and one the manifest never declares both give false.
     */
    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Camera and fine location (the QR scan and Wi-Fi Direct need them). */
    @JvmStatic
    fun hasCorePermissions(context: Context): Boolean =
        granted(context, Manifest.permission.CAMERA) && granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Contacts, and from Android 12 the Bluetooth-connect grant asked before location. */
    @JvmStatic
    fun hasRemainingPermissions(context: Context): Boolean =
        granted(context, Manifest.permission.READ_CONTACTS) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || granted(context, Manifest.permission.BLUETOOTH_CONNECT))

    /** Storage read and write (below Android 11). */
    @JvmStatic
    fun hasPermissions(context: Context): Boolean =
        granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Every permission of the hub is granted: logged as an analytics event. */
    @JvmStatic
    fun onAllPermissionsGranted(context: Context) {
        i_2.E(context, "permission_screen_all_granted")
    }
}
