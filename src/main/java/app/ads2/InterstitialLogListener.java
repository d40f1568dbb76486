/*
 * Full-screen callback that hides the shared visibility listener when an interstitial is dismissed
 * and shows it when showing fails. It logs the same message in both cases and loads nothing.
 */
package app.ads2;

import android.util.Log;

import app.client.AdListenerHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialLogListener extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListenerHolder.getListener().hide();
        Log.e("inter_", "Interstitial Closed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError failure) {
        AdListenerHolder.getListener().show();
        Log.e("inter_", "Interstitial Closed.");
    }
}
