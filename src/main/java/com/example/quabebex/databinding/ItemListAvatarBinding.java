/*
 * Binds the item_list_avatar layout, whose LinearLayout root holds a single ImageView found by id.
 * Both inflate overloads end in bind, and bind returns a binding only when that view exists,
 * otherwise it throws a NullPointerException that names its id.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemListAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Private, so instances come only from bind with ivAvatar already found.
     */
    private ItemListAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from it; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_list_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListAvatarBinding bind(@NonNull View rootView) {
        // With only one view to find there is no labelled block, so the null check throws
        // directly.
        int id = R.id.ivAvatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Needs the layout's root to be a LinearLayout, or the cast throws a ClassCastException.
        return new ItemListAvatarBinding((LinearLayout) rootView, ivAvatar);
    }
}
