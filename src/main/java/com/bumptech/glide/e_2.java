/*
 * Holds two process-wide flags as mutable statics, both false until set, plus a width helper.
 */
package com.bumptech.glide;

import android.content.Context;

/**
 * App flags and a dialog width merged by R8 into one class.
 */
public final class e_2 {
    /** Set once the consent flow has answered, so the splash may allow the app-open ad. */
    public static boolean D;

    /** Whether the consent SDK says a privacy-options entry must be offered in settings. */
    public static boolean E;

    private e_2() {
    }

    /** Dialog width: 90% of the screen width in pixels. */
    public static int z(Context context) {
        // For example, a screen 1080 px wide gives 972; the float product is truncated toward
        // zero.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90f);
    }
}
