/*
 * Binds the item_doc_layout layout: it inflates the layout or takes an existing root, finds one
 * CheckBox, one ImageView and three TextViews by id, and keeps them as public final fields beside
 * a RelativeLayout root. Both inflate overloads end in bind, so the null check on each view is
 * applied every time. The first child found missing stops the lookup with a NullPointerException
 * that names that id.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemDocLayoutBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to RelativeLayout, and is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkboxDoc;

    @NonNull
    public final ImageView imgIvFiles;

    @NonNull
    public final TextView txtFilesName;

    @NonNull
    public final TextView txtFilesSize;

    @NonNull
    public final TextView txtFilesType;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private ItemDocLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxDoc,
            @NonNull ImageView imgIvFiles, @NonNull TextView txtFilesName, @NonNull TextView txtFilesSize,
            @NonNull TextView txtFilesType) {
        this.rootView = rootView;
        this.checkboxDoc = checkboxDoc;
        this.imgIvFiles = imgIvFiles;
        this.txtFilesName = txtFilesName;
        this.txtFilesSize = txtFilesSize;
        this.txtFilesType = txtFilesType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by addView only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_doc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The checks run in this order and stop at the first failure, so if both checkbox_doc
            // and txtFilesSize are absent, only checkbox_doc is reported.
            id = R.id.checkbox_doc;
            CheckBox checkboxDoc = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDoc == null) {
                break missingId;
            }

            id = R.id.imgIvFiles;
            ImageView imgIvFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgIvFiles == null) {
                break missingId;
            }

            id = R.id.txtFilesName;
            TextView txtFilesName = ViewBindings.findChildViewById(rootView, id);
            if (txtFilesName == null) {
                break missingId;
            }

            id = R.id.txtFilesSize;
            TextView txtFilesSize = ViewBindings.findChildViewById(rootView, id);
            if (txtFilesSize == null) {
                break missingId;
            }

            id = R.id.txtFilesType;
            TextView txtFilesType = ViewBindings.findChildViewById(rootView, id);
            if (txtFilesType == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ItemDocLayoutBinding((RelativeLayout) rootView, checkboxDoc, imgIvFiles, txtFilesName,
                    txtFilesSize, txtFilesType);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
