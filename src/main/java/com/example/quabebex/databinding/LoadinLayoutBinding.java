/*
 * Wraps the loading layout, whose top view is itself a RelativeLayout, and exposes that one view
 * both through getRoot and as rlLoading. Both inflate overloads end in bind, which only casts the
 * root, so the layout must have a RelativeLayout at its top.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class LoadinLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind passes the one cast view for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout rlLoading;

    private LoadinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLoading) {
        this.rootView = rootView;
        this.rlLoading = rlLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes root the layout's own top view rather than parent,
        // while parent still supplies fitting layout params; addView then attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.loadin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadinLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the top view is not a RelativeLayout.
        RelativeLayout rlLoading = (RelativeLayout) rootView;

        return new LoadinLayoutBinding((RelativeLayout) rootView, rlLoading);
    }
}
