/*
 * Stores a loaded rewarded ad in the shared AppOpenManager.appOpenAd slot and tells the caller
 * whether loading worked.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;

import androidconnection.ui.RewardAdCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.ads.kq;

import rewarded.RewardedLoadCallback;

public final class RewardedAdCallback extends RewardedLoadCallback {
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onLoaded;

    public RewardedAdCallback(RewardAdCallback onFailed, RewardAdCallback onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The slot is cleared before onFailed runs, so the callback sees no earlier ad.
        AppOpenManager.appOpenAd = null;
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        // The cast throws ClassCastException if the loaded object is not a kq.
        kq rewAd = (kq) rewardedAd;
        AppOpenManager.appOpenAd = rewAd;
        this.onLoaded.invoke();
    }
}
