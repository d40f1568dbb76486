/*
 * Static helpers used across the app. The only shared state is h, the last banner built by j0,
 * which ViewBindings also reads and writes. j0 replaces h on every call, before the load finishes,
 * so a second call drops the reference to the first banner.
 */
package com.bumptech.glide;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.wh1;

import kotlin.jvm.functions.Function0;

/**
 * App helpers merged by R8 into this class: a null check, a log
 * tag, the shared banner ad of the screens that show one, and an ad SDK provider.
 */
public final class c_2 {
    /** The banner currently shown by {@link #j0}; screens release it when they leave. */
    public static AdView h;

    /** The ad SDK's empty provider (it provides nothing). */
    public static final wh1 a_2 = () -> null;

    private c_2() {
    }


    /** Throws NullPointerException for null, else returns the argument. */
    public static <T> T Q(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    /** The log tag used for a transport component. */
    public static String g0(String tag) {
        // For example, "Uploader" becomes "TRuntime.Uploader".
        return "TRuntime." + tag;
    }

    /**
     * Loads a banner ad into container (position names where it sits, e.g. "top") and keeps it in
     * {@link #h}; onFinished runs once the load ends, whether it filled or not.
     */
    public static void j0(Context context, final FrameLayout container, String position, final Function0<?> onFinished) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the container first, so a later fill replaces the earlier view instead of
                // stacking on it. The container is changed only when a load succeeds.
                container.removeAllViews();
                container.addView(adView);
                onFinished.invoke();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure the container keeps whatever it held, but onFinished still runs, so
                // the caller can stop waiting in either case.
                onFinished.invoke();
            }
        });
        h = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }
}
