/*
 * Static helpers for screens: a WebView availability check, showing a dialog fragment, and logging
 * a hand-off to settings. None of them keeps state.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * App helpers merged by R8 into this class.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * True when the fragment is attached and a WebView implementation can be loaded (a device
     * without one throws from CookieManager.getInstance).
     */
    public static boolean c0(Activity host, Fragment fragment) {
        // Checked first, so no WebView lookup happens when the host is missing or the fragment is
        // detached.
        if (host == null || !fragment.isAdded()) {
            return false;
        }
        try {
            CookieManager.getInstance();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows the dialog over the activity (tagged with its class name). */
    public static void n0(FragmentActivity activity, DialogFragment dialog) {
        // The class's simple name is the tag, so two dialogs of the same class share one tag in
        // the fragment manager.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /** Runs when the screen hands over to the system settings or gets its permission back. */
    public static void Q(Activity activity) {
        Log.i("Settings", activity.getClass().getSimpleName() + " left for or returned from settings");
    }
}
