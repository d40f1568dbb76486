package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat.getColor as R8 left it.
 */
public final class d_2 {
    private d_2() {
    }

    /** ContextCompat.getColor. */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
