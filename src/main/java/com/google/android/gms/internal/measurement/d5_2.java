package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.loadin_layout, under the name R8 gave it: the root RelativeLayout; no
 * child view is looked up.
 */
public final class d5_2 implements ViewBinding {
    public final RelativeLayout rootView;

    private d5_2(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static d5_2 b(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new d5_2((RelativeLayout) rootView);
    }
}
