/** Stand-in for the AdMob SDK's ad listener wrapper under a renamed name (not served here). */
package adclient;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
