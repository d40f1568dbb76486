/*
 * Binds the nostoragepermissionview layout: a ConstraintLayout root, plus a TextView and a Button
 * found inside it. bind reuses the root as mainCOns and looks up the other two by ID, throwing
 * with the missing resource name if either is absent. The inflate overloads only create the tree
 * and pass it to bind.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class NostoragepermissionviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; no separate view is looked up for it.
     */
    @NonNull
    public final ConstraintLayout mainCOns;

    @NonNull
    public final TextView noPermissionGranted;

    @NonNull
    public final Button permissionBtn;

    private NostoragepermissionviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainCOns, @NonNull TextView noPermissionGranted,
            @NonNull Button permissionBtn) {
        this.rootView = rootView;
        this.mainCOns = mainCOns;
        this.noPermissionGranted = noPermissionGranted;
        this.permissionBtn = permissionBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NostoragepermissionviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NostoragepermissionviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; addView attaches it
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.nostoragepermissionview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NostoragepermissionviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly instead of looked up, because findChildViewById searches
            // only below rootView and would never find the root's own ID.
            ConstraintLayout mainCOns = (ConstraintLayout) rootView;

            // Lookups run in this order, so when both views are missing the error names
            // noPermissionGranted.
            id = R.id.noPermissionGranted;
            TextView noPermissionGranted = ViewBindings.findChildViewById(rootView, id);
            if (noPermissionGranted == null) {
                break missingId;
            }

            id = R.id.permissionBtn;
            // A Button subclass at this ID also passes the cast; a view of any other type raises
            // ClassCastException.
            Button permissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (permissionBtn == null) {
                break missingId;
            }

            return new NostoragepermissionviewBinding((ConstraintLayout) rootView, mainCOns,
                    noPermissionGranted, permissionBtn);
        }
        // Turns the numeric id left by the failed lookup into its resource name, of the form
        // package:id/permissionBtn, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
