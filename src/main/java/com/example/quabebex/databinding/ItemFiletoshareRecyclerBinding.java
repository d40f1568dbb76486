/*
 * Binds the item_filetoshare_recycler layout, whose root is a CardView, to two ImageViews, a
 * ProgressBar and two TextViews that are found by id and kept as public final fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind checks
 * the five ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException that names the first id not found.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemFiletoshareRecyclerBinding implements ViewBinding {
    /**
     * The CardView root, returned as is by getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivShortcut;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final ProgressBar pbFile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private; only bind calls it, after each view has been found.
     */
    private ItemFiletoshareRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView ivShortcut,
            @NonNull ImageView ivTick, @NonNull ProgressBar pbFile, @NonNull TextView tvName,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivShortcut = ivShortcut;
        this.ivTick = ivTick;
        this.pbFile = pbFile;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiletoshareRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiletoshareRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching is left to the explicit addView so that bind
        // always receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.item_filetoshare_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiletoshareRecyclerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_shortcut;
            ImageView ivShortcut = ViewBindings.findChildViewById(rootView, id);
            if (ivShortcut == null) {
                break missingId;
            }

            id = R.id.iv_tick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.pb_file;
            // The element with id pb_file must be a ProgressBar or a subclass, because the generic
            // result is cast when it is assigned, and any other type throws a ClassCastException.
            ProgressBar pbFile = ViewBindings.findChildViewById(rootView, id);
            if (pbFile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // If the layout's root is anything but a CardView, this cast fails after all five
            // lookups have passed.
            return new ItemFiletoshareRecyclerBinding((CardView) rootView, ivShortcut, ivTick, pbFile, tvName,
                    tvProgress);
        }
        // For example, if tv_name is absent, the message ends with id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
