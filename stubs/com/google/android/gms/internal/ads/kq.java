/** Stand-in for the AdMob SDK's rewarded ad (obfuscated name, not served here): a load never fills and reports a failure. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import rewarded.RewardedLoadCallback;

public abstract class kq {
    /** Holds the full-screen content callback. */
    public final Content c = new Content();

    /** RewardedAd.load(context, adUnitId, request, callback) */
    public static void a(Context context, String adUnitId, AdRequest request, RewardedLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** show(activity, onUserEarnedRewardListener) */
    public abstract void b(Activity activity, q7.b_2 rewardListener);

    public static final class Content {
        public FullScreenContentCallback c;
    }
}
