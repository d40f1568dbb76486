/*
 * Routes each loaded native ad into one of the shared LiveData holders in AdmobNativeAds, chosen
 * by the variant given at construction.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.pn;

import nativead.NativeAdLoadedListener;

public final class NativeAdListener implements NativeAdLoadedListener {
    public final int variant;

    public NativeAdListener(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    public final Context context;

    @Override
    public final void onNativeAdLoaded(pn nativeAd) {
        // Variant 0 sets secondaryNativeAd and any other value sets primaryNativeAd; setValue must
        // run on the main thread, or LiveData throws.
        switch (variant) {
            case 0: {
                AdmobNativeAds.secondaryNativeAd.setValue(nativeAd);
                Log.d("AdmobAds", "loadNativeAds: ");
                break;
            }
            default: {
                AdmobNativeAds.primaryNativeAd.setValue(nativeAd);
                Log.d("AdmobAds", "loadNativeAds: ");
                break;
            }
        }
    }
}
