/*
 * Runs an activity's dependency injection from the OnContextAvailableListener callback, which
 * fires once the activity's context becomes available. The owner's type must match the code given
 * at construction.
 */
package app.receivers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui2.InjectedActivity;
import app.ui2.InjectedAppCompatActivity;

/**
 * Injects an activity as soon as its context is available. The code tells the activity kind:
 * 3 is an InjectedAppCompatActivity, the others (1, 2, 4, 5) an InjectedActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final int code;

    public ContextAvailableListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Every code other than 3 takes the InjectedActivity branch. An owner of the wrong type
        // fails the cast with ClassCastException.
        if (code == 3) {
            ((InjectedAppCompatActivity) owner).inject();
        } else {
            ((InjectedActivity) owner).inject();
        }
    }
}
