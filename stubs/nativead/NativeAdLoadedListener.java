/** Stand-in for the AdMob SDK's native-ad-loaded listener under a renamed name (not served here). */
package nativead;

import com.google.android.gms.internal.ads.pn;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(pn nativeAd);
}
