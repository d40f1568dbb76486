/*
 * Reacts to an interstitial ending, either dismissed or failed to show, by toggling the shared
 * visibility listener. It then asks AdManager to load the next interstitial, and the load's
 * completion goes to the supplied callback.
 */
package app.ads2;

import adapter.CallbackAdapter;
import adcore.AdFailure;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.g1_2;

import app.client.AdListenerHolder;
import app.di.CoroutineUtils;
import callback.CompletionCallback;
import manager.AdManager;

public final class InterstitialCloseListener extends CoroutineUtils {
    public final Activity activity;
    public final CompletionCallback onClosed;
    public final boolean reopenOnClose;

    public InterstitialCloseListener(FragmentActivity activity, CompletionCallback onClosed) {
        // The only constructor sets this to false and the field is final, so onAdDismissed always
        // reloads.
        reopenOnClose = false;
        this.activity = activity;
        this.onClosed = onClosed;
    }

    @Override
    public final void onAdDismissed() {
        AdListenerHolder.listener.hide();
        if(!reopenOnClose) {
            g1_2 adRequest = new g1_2(0);
            AdManager.load(activity, adRequest, new CallbackAdapter(onClosed, 7));
        }
        Log.e("inter_", "Interstitial Closed.");
    }

    @Override
    public final void onAdFailedToShow(AdFailure failure) {
        // A failed show calls show() rather than hide() and then reloads unconditionally; the log
        // text is the same as on dismissal.
        AdListenerHolder.listener.show();
        g1_2 adRequest = new g1_2(0);
        AdManager.load(activity, adRequest, new CallbackAdapter(onClosed, 7));
        Log.e("inter_", "Interstitial Closed.");
    }
}
