/*
 * Collects 31 views of the permission_screen_fragment layout into one object under a
 * ConstraintLayout root: buttons, nested ConstraintLayout sections, image views, text views and a
 * ScrollView. inflate creates the tree and passes it to bind. bind looks up each ID below the root
 * in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name. Only when every view is found does it call the private constructor. All fields are final,
 * so a binding always refers to the one tree it was built from.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionScreenFragmentBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it is not among the 31 looked-up fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialButton, so Material-specific setters can be used on it without a cast; the
     * same holds for btnCancel.
     */
    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnCancel;

    /**
     * Declared as plain Button, so bind accepts any Button subclass at this ID.
     */
    @NonNull
    public final Button btnContinue;

    /**
     * consentView, mainConsentView and permissionView are separate ConstraintLayouts inside the
     * root; bind reaches each one through its subtree search, however deeply it is nested.
     */
    @NonNull
    public final ConstraintLayout consentView;

    @NonNull
    public final TextView firstParagraph;

    /**
     * The three image views and the layoutContacts, layoutLocation and layoutStorage containers
     * are independent fields; bind checks every one, so removing any of them from the layout makes
     * bind throw.
     */
    @NonNull
    public final ImageView imgContacts;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgStorage;

    @NonNull
    public final ConstraintLayout layoutContacts;

    @NonNull
    public final ConstraintLayout layoutLocation;

    @NonNull
    public final ConstraintLayout layoutStorage;

    @NonNull
    public final ConstraintLayout mainConsentView;

    @NonNull
    public final ConstraintLayout permissionView;

    /**
     * Views placed inside this ScrollView are still found by bind, because the search walks every
     * subtree below the root.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView topDescription;

    @NonNull
    public final TextView txtContactDescription;

    @NonNull
    public final TextView txtContacts;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtLocationDescription;

    /**
     * The six number TextViews are declared in alphabetical order of their names (Five, Four, One,
     * Six, Three, Two), and bind checks them in that same order.
     */
    @NonNull
    public final TextView txtNumberFive;

    @NonNull
    public final TextView txtNumberFour;

    @NonNull
    public final TextView txtNumberOne;

    @NonNull
    public final TextView txtNumberSix;

    @NonNull
    public final TextView txtNumberThree;

    @NonNull
    public final TextView txtNumberTwo;

    @NonNull
    public final TextView txtPermissionText;

    @NonNull
    public final TextView txtRequiredPermission;

    @NonNull
    public final TextView txtStorage;

    @NonNull
    public final TextView txtStorageDescription;

    @NonNull
    public final TextView txtUserConsent;

    @NonNull
    public final TextView txtWelcome;

    /**
     * Parameters are positional and many share the type TextView, so the call in bind must list
     * them in this exact order; swapping two TextView arguments still compiles but ties each field
     * to the other view.
     */
    private PermissionScreenFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
            @NonNull Button btnContinue, @NonNull ConstraintLayout consentView,
            @NonNull TextView firstParagraph, @NonNull ImageView imgContacts,
            @NonNull ImageView imgLocation, @NonNull ImageView imgStorage,
            @NonNull ConstraintLayout layoutContacts, @NonNull ConstraintLayout layoutLocation,
            @NonNull ConstraintLayout layoutStorage, @NonNull ConstraintLayout mainConsentView,
            @NonNull ConstraintLayout permissionView, @NonNull ScrollView scrollView,
            @NonNull TextView topDescription, @NonNull TextView txtContactDescription,
            @NonNull TextView txtContacts, @NonNull TextView txtLocation,
            @NonNull TextView txtLocationDescription, @NonNull TextView txtNumberFive,
            @NonNull TextView txtNumberFour, @NonNull TextView txtNumberOne,
            @NonNull TextView txtNumberSix, @NonNull TextView txtNumberThree,
            @NonNull TextView txtNumberTwo, @NonNull TextView txtPermissionText,
            @NonNull TextView txtRequiredPermission, @NonNull TextView txtStorage,
            @NonNull TextView txtStorageDescription, @NonNull TextView txtUserConsent,
            @NonNull TextView txtWelcome) {
        // Each argument is stored once and never reassigned, matching the final fields.
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.consentView = consentView;
        this.firstParagraph = firstParagraph;
        this.imgContacts = imgContacts;
        this.imgLocation = imgLocation;
        this.imgStorage = imgStorage;
        this.layoutContacts = layoutContacts;
        this.layoutLocation = layoutLocation;
        this.layoutStorage = layoutStorage;
        this.mainConsentView = mainConsentView;
        this.permissionView = permissionView;
        this.scrollView = scrollView;
        this.topDescription = topDescription;
        this.txtContactDescription = txtContactDescription;
        this.txtContacts = txtContacts;
        this.txtLocation = txtLocation;
        this.txtLocationDescription = txtLocationDescription;
        this.txtNumberFive = txtNumberFive;
        this.txtNumberFour = txtNumberFour;
        this.txtNumberOne = txtNumberOne;
        this.txtNumberSix = txtNumberSix;
        this.txtNumberThree = txtNumberThree;
        this.txtNumberTwo = txtNumberTwo;
        this.txtPermissionText = txtPermissionText;
        this.txtRequiredPermission = txtRequiredPermission;
        this.txtStorage = txtStorage;
        this.txtStorageDescription = txtStorageDescription;
        this.txtUserConsent = txtUserConsent;
        this.txtWelcome = txtWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes root this layout's ConstraintLayout instead of parent;
        // passing parent still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.permission_screen_fragment, parent, false);
        // When attachToParent is true, the view is added as parent's last child after inflation,
        // and bind still receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionScreenFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; a break out of the labeled block leaves it at
        // the view that was not found.
        int id;
        missingId: {
            // This is the first of 31 lookups. Each one sets id, searches below rootView and
            // breaks out on null, so this order decides which ID is reported when several are
            // absent.
            id = R.id.btnAccept;
            // The generic result is cast to the declared type on assignment; a view of another
            // type at this ID raises ClassCastException rather than reaching the missing-ID path.
            MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            // MaterialButton extends Button, so either kind of button at this ID passes.
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.consentView;
            // A nested container is found like a leaf view; its own children are then looked up
            // separately, again starting from the root.
            ConstraintLayout consentView = ViewBindings.findChildViewById(rootView, id);
            if (consentView == null) {
                break missingId;
            }

            id = R.id.firstParagraph;
            // If two views share this ID, the search returns the first one met in child order,
            // going depth first.
            TextView firstParagraph = ViewBindings.findChildViewById(rootView, id);
            if (firstParagraph == null) {
                break missingId;
            }

            id = R.id.imgContacts;
            ImageView imgContacts = ViewBindings.findChildViewById(rootView, id);
            if (imgContacts == null) {
                break missingId;
            }

            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.imgStorage;
            ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
            if (imgStorage == null) {
                break missingId;
            }

            id = R.id.layoutContacts;
            ConstraintLayout layoutContacts = ViewBindings.findChildViewById(rootView, id);
            if (layoutContacts == null) {
                break missingId;
            }

            id = R.id.layoutLocation;
            ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            id = R.id.layoutStorage;
            ConstraintLayout layoutStorage = ViewBindings.findChildViewById(rootView, id);
            if (layoutStorage == null) {
                break missingId;
            }

            id = R.id.mainConsentView;
            ConstraintLayout mainConsentView = ViewBindings.findChildViewById(rootView, id);
            if (mainConsentView == null) {
                break missingId;
            }

            id = R.id.permissionView;
            ConstraintLayout permissionView = ViewBindings.findChildViewById(rootView, id);
            if (permissionView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The ScrollView is found by its own ID; the views it contains are checked by their
            // own lookups below.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topDescription;
            TextView topDescription = ViewBindings.findChildViewById(rootView, id);
            if (topDescription == null) {
                break missingId;
            }

            id = R.id.txtContactDescription;
            TextView txtContactDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtContactDescription == null) {
                break missingId;
            }

            id = R.id.txtContacts;
            TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
            if (txtContacts == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtLocationDescription;
            TextView txtLocationDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtLocationDescription == null) {
                break missingId;
            }

            // Because of alphabetical name order, txtNumberFive is checked before txtNumberOne; if
            // both are missing, the error names txtNumberFive.
            id = R.id.txtNumberFive;
            TextView txtNumberFive = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberFive == null) {
                break missingId;
            }

            id = R.id.txtNumberFour;
            TextView txtNumberFour = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberFour == null) {
                break missingId;
            }

            id = R.id.txtNumberOne;
            TextView txtNumberOne = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberOne == null) {
                break missingId;
            }

            id = R.id.txtNumberSix;
            TextView txtNumberSix = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberSix == null) {
                break missingId;
            }

            id = R.id.txtNumberThree;
            TextView txtNumberThree = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberThree == null) {
                break missingId;
            }

            id = R.id.txtNumberTwo;
            TextView txtNumberTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberTwo == null) {
                break missingId;
            }

            id = R.id.txtPermissionText;
            TextView txtPermissionText = ViewBindings.findChildViewById(rootView, id);
            if (txtPermissionText == null) {
                break missingId;
            }

            id = R.id.txtRequiredPermission;
            TextView txtRequiredPermission = ViewBindings.findChildViewById(rootView, id);
            if (txtRequiredPermission == null) {
                break missingId;
            }

            id = R.id.txtStorage;
            TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
            if (txtStorage == null) {
                break missingId;
            }

            id = R.id.txtStorageDescription;
            TextView txtStorageDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtStorageDescription == null) {
                break missingId;
            }

            id = R.id.txtUserConsent;
            TextView txtUserConsent = ViewBindings.findChildViewById(rootView, id);
            if (txtUserConsent == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 31 views were found.
            id = R.id.txtWelcome;
            TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcome == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout, and the argument
            // order must match the constructor's parameter list one for one.
            return new PermissionScreenFragmentBinding((ConstraintLayout) rootView, btnAccept,
                    btnCancel, btnContinue, consentView, firstParagraph, imgContacts, imgLocation,
                    imgStorage, layoutContacts, layoutLocation, layoutStorage, mainConsentView,
                    permissionView, scrollView, topDescription, txtContactDescription, txtContacts,
                    txtLocation, txtLocationDescription, txtNumberFive, txtNumberFour, txtNumberOne,
                    txtNumberSix, txtNumberThree, txtNumberTwo, txtPermissionText,
                    txtRequiredPermission, txtStorage, txtStorageDescription, txtUserConsent,
                    txtWelcome);
        }
        // getResourceName gives a name of the form package:type/entry, so a missing txtWelcome
        // yields a message ending in id/txtWelcome.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers that
        // handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
