/** Stand-in for the native-ad template's style (obfuscated name; not served here). */
package f7;

import android.graphics.drawable.ColorDrawable;

public final class a {
    /** The main background. */
    public ColorDrawable a;
}
