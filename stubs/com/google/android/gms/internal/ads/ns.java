/** Stand-in for the AdMob SDK's URL pinger (obfuscated name, not served here): no ad network is reached, so nothing is pinged. */
package com.google.android.gms.internal.ads;

public final class ns {
    public ns(Object context) {
    }

    /** Pings the URL; the stand-in sends nothing. */
    public void n(String url) {
    }
}
