/*
 * Non-instantiable wrapper that returns ContextCompat's result as is. Compare the result with
 * PackageManager.PERMISSION_GRANTED rather than treating any non-zero value as granted.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission check.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
