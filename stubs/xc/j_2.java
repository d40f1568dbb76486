/** Stand-in for Remote Config's fetch metadata (obfuscated name, not served here). */
package xc;

import android.content.SharedPreferences;

public class j_2 {
    /** The realtime backoff metadata's reset value. */
    public static final Object f = new Object();
    /** The metadata preferences; none are kept here. */
    public SharedPreferences a;
    /** The lock over {@link #a}. */
    public final Object b = new Object();
}
