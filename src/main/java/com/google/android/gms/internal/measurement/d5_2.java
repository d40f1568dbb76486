/*
 * Wraps a RelativeLayout root for the ViewBinding interface and doubles as a plain holder of a
 * product type string and an id list.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * View binding of R.layout.loadin_layout, under the name R8 gave it: the root RelativeLayout; no
 * child view is looked up. R8 merged Play Billing's SKU details query parameters into it too
 * (new d5_2(5, 0), e = the product type, f = the SKU ids).
 */
public final class d5_2 implements ViewBinding {
    public final RelativeLayout rootView;
    public String e;
    public List f;

    private d5_2(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Both ints are ignored and rootView stays null, so getRoot returns null for these instances;
     * e and f stay null until the caller sets them.
     */
    public d5_2(int kind, int unused) {
        this.rootView = null;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null root throws at once; a root that is not a RelativeLayout fails the cast below.
     */
    public static d5_2 b(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new d5_2((RelativeLayout) rootView);
    }
}
