/** Stand-in for a signal tracker (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public class u40 {
    public void b() {
    }
}
