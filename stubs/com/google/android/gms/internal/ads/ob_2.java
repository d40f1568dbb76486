/** Stand-in for the AdMob SDK's app-open ad (obfuscated name, not served here): a load never fills and reports a failure. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class ob_2 {
    /** Holds the full-screen content callback. */
    public final Content b = new Content();

    /** AppOpenAd.load(context, adUnitId, request, callback) */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<Object> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** show(activity) */
    public abstract void b(Activity activity);

    public static final class Content {
        public FullScreenContentCallback c;
    }
}
