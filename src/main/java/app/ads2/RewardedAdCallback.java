package app.ads2;

import adsapi.AdLoadError;

import androidconnection.ui.RewardAdCallback;
import callback.CompletionCallback;

import com.google.android.gms.internal.ads.kq;

import rewarded.RewardedLoadCallback;

/**
 * Keeps the loaded ad in AppOpenManager.appOpenAd and clears it on failure, so no ad from an
 * earlier load remains.
 */
public final class RewardedAdCallback extends RewardedLoadCallback {
    public final CompletionCallback onFailed;
    public final CompletionCallback onLoaded;

    public RewardedAdCallback(RewardAdCallback onFailed, RewardAdCallback onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        AppOpenManager.appOpenAd = null;
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        // Throws ClassCastException if the loaded object is not a kq.
        kq rewAd = (kq) rewardedAd;
        AppOpenManager.appOpenAd = rewAd;
        this.onLoaded.invoke();
    }
}
