package app.ads2;

import adsapi.AdEventListener;
import adsapi.AdLoadError;

import androidx.lifecycle.n0_2;

/**
 * Failure listener for the native loader. Other events are not overridden, so they keep
 * AdEventListener's behaviour.
 */
public final class AdLoadFailureListener extends AdEventListener {
    public final int variant;

    public AdLoadFailureListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        // Load failures are not handled; the shared holder is only referenced.
        switch (variant) {
            case 0: {
                n0_2 nativeAds = AdmobNativeAds.primaryNativeAd;
                break;
            }
            default: {
                n0_2 nativeAds = AdmobNativeAds.primaryNativeAd;
                break;
            }
        }
    }
}
