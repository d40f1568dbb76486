/** Stand-in for an info provider (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public class kh1 {
    public Object h() {
        return new hs0();
    }
}
