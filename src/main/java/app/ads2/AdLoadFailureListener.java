/*
 * Ad listener that the native ad loader setup attaches; the variant picks a switch arm, and both
 * arms read the same shared holder.
 */
package app.ads2;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailureListener extends AdListener {
    /**
     * Any value other than 0 takes the default arm.
     */
    public final int variant;

    public AdLoadFailureListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are not handled; the shared holder is only referenced.
        switch (variant) {
            case 0: {
                MutableLiveData<Object> nativeAds = AdmobNativeAds.primaryNativeAd;
                break;
            }
            default: {
                MutableLiveData<Object> nativeAds = AdmobNativeAds.primaryNativeAd;
                break;
            }
        }
    }
}
