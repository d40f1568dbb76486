/*
 * Binds the item_photo_layout layout, whose CardView root holds an AppCompatImageButton, a
 * CheckBox and two ImageViews that are found by id and kept as public final fields. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * checks the four ids in order and throws a NullPointerException that names the first one it
 * cannot find.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemPhotoLayoutBinding implements ViewBinding {
    /**
     * The CardView root given to bind, exposed through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageButton btnShare;

    @NonNull
    public final CheckBox checkboxPhoto;

    @NonNull
    public final ImageView imgIvPhoto;

    @NonNull
    public final ImageView imgVideoIcon;

    /**
     * Private, so each instance comes from bind with all four views present.
     */
    private ItemPhotoLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageButton btnShare,
            @NonNull CheckBox checkboxPhoto, @NonNull ImageView imgIvPhoto, @NonNull ImageView imgVideoIcon) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.checkboxPhoto = checkboxPhoto;
        this.imgIvPhoto = imgIvPhoto;
        this.imgVideoIcon = imgVideoIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params even when attachToParent is false; when attachToParent is
        // true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookups run in this order, so if btnShare and imgVideoIcon are both absent, the
            // error names only btnShare.
            id = R.id.btnShare;
            AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.checkbox_photo;
            CheckBox checkboxPhoto = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPhoto == null) {
                break missingId;
            }

            id = R.id.imgIvPhoto;
            ImageView imgIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgIvPhoto == null) {
                break missingId;
            }

            id = R.id.imgVideoIcon;
            ImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoIcon == null) {
                break missingId;
            }

            // A root that is not a CardView throws a ClassCastException here.
            return new ItemPhotoLayoutBinding((CardView) rootView, btnShare, checkboxPhoto, imgIvPhoto, imgVideoIcon);
        }
        // Reached only through a break; id is the resource id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
