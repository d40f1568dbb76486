package app.ads2;

import adcore.AdFailure;

import android.util.Log;

import app.client.AdListenerHolder;
import app.di.CoroutineUtils;

/**
 * Like InterstitialCloseListener but loads nothing after dismissal; it only toggles the shared
 * listener and logs.
 */
public final class InterstitialLogListener extends CoroutineUtils {

    @Override
    public final void onAdDismissed() {
        AdListenerHolder.listener.hide();
        Log.e("inter_", "Interstitial Closed.");
    }

    @Override
    public final void onAdFailedToShow(AdFailure failure) {
        AdListenerHolder.listener.show();
        Log.e("inter_", "Interstitial Closed.");
    }
}
