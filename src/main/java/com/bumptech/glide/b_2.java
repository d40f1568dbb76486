package com.bumptech.glide;

import android.content.Context;

/**
 * Glide's entry point as R8 left it: e(context) is Glide.with(context).
 */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context). */
    public static RequestManager e(Context context) {
        return Glide.with(context);
    }
}
