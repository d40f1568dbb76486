/*
 * Logs each banner ad lifecycle event under one tag and runs a caller-supplied callback when an ad
 * loads. The variant is stored, but every switch arm does the same thing, so its value does not
 * change behaviour.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerEventListener extends AdListener {
    /**
     * Invoked with no arguments on every load; it must be non-null, or onAdLoaded throws
     * NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 onLoaded;
    public final int variant;

    public BannerEventListener(kotlin.jvm.functions.Function0 onLoaded, int variant) {
        this.variant = variant;
        this.onLoaded = onLoaded;
    }

    /**
     * Close, impression, open and click events only log; none of them reaches onLoaded.
     */
    @Override
    public final void onAdClosed() {
        switch (variant) {
            case 0: {
                Log.e("CollapseableBanner", "onAdClosed");
                break;
            }
            default: {
                Log.e("CollapseableBanner", "onAdClosed");
                break;
            }
        }
    }

    /**
     * The error's toString() output is appended to the log text.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (variant) {
            case 0: {
                Log.e("CollapseableBanner", "onAdFailedToLoad: " + error);
                break;
            }
            default: {
                Log.e("CollapseableBanner", "onAdFailedToLoad: " + error);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0: {
                Log.e("CollapseableBanner", "onAdImpression");
                break;
            }
            default: {
                Log.e("CollapseableBanner", "onAdImpression");
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (variant) {
            // The callback runs before the log line, so an exception thrown by it skips the log.
            case 0: {
                onLoaded.invoke();
                Log.e("CollapseableBanner", "onAdLoaded");
                break;
            }
            default: {
                onLoaded.invoke();
                Log.e("CollapseableBanner", "onAdLoaded");
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (variant) {
            case 0: {
                Log.e("CollapseableBanner", "onAdOpened");
                break;
            }
            default: {
                Log.e("CollapseableBanner", "onAdOpened");
                break;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0: {
                Log.e("CollapseableBanner", "onAdClicked");
                break;
            }
            default: {
                Log.e("CollapseableBanner", "onAdClicked");
                break;
            }
        }
    }
}
