package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat.checkSelfPermission as R8 left it.
 */
public final class h_2 {
    /** The class's lock object, read by callers to load the class. */
    public static final Object a = new Object();

    private h_2() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
