/** Stand-in for the AdMob SDK's native-ad-loaded listener wrapper (obfuscated name, not served here). */
package com.google.android.gms.internal.ads;

import nativead.NativeAdLoadedListener;

public final class si {
    public final NativeAdLoadedListener listener;
    public final int kind;

    public si(NativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
