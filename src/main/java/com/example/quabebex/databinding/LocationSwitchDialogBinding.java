/*
 * Holds typed references to two MaterialButtons and two TextViews from the location_switch_dialog
 * layout, under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * looks up each child by ID and builds the binding only when all four exist; otherwise it throws
 * an exception that names the first missing ID. Callers show the tree through getRoot and wire the
 * buttons and texts through the public fields.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class LocationSwitchDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancelExit;

    @NonNull
    public final MaterialButton btnEnable;

    @NonNull
    public final TextView txtExit;

    @NonNull
    public final TextView txtExitDesc;

    private LocationSwitchDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancelExit, @NonNull MaterialButton btnEnable,
            @NonNull TextView txtExit, @NonNull TextView txtExitDesc) {
        this.rootView = rootView;
        this.btnCancelExit = btnCancelExit;
        this.btnEnable = btnEnable;
        this.txtExit = txtExit;
        this.txtExitDesc = txtExitDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout params here; attaching is done separately so the
        // returned view is this layout's root and not parent.
        View root = inflater.inflate(R.layout.location_switch_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSwitchDialogBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up at each step, so a break leaves it set to the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btnCancelExit;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself; a view of another type at this ID fails the cast with ClassCastException
            // instead of taking the missing-ID path.
            MaterialButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelExit == null) {
                break missingId;
            }

            // Lookups run in this order, so when several views are missing the error names the
            // earliest one here.
            id = R.id.btnEnable;
            MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }

            id = R.id.txtExit;
            TextView txtExit = ViewBindings.findChildViewById(rootView, id);
            if (txtExit == null) {
                break missingId;
            }

            id = R.id.txtExitDesc;
            TextView txtExitDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtExitDesc == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout.
            return new LocationSwitchDialogBinding((ConstraintLayout) rootView, btnCancelExit,
                    btnEnable, txtExit, txtExitDesc);
        }
        // Example: if btnEnable is absent, id stays R.id.btnEnable and the message ends with its
        // full resource name in the form package:id/btnEnable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
