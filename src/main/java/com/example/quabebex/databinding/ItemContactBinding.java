/*
 * Binds the item_contact layout by inflating it or by taking a root that is already inflated, then
 * finds six child views by id and exposes them as final fields beside the LinearLayout root. Both
 * inflate overloads end in bind, so every instance goes through the same lookup and every public
 * field is non-null. If any child is absent, bind throws a NullPointerException that names the
 * first absent id, and no partly filled binding is ever returned.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemContactBinding implements ViewBinding {
    /**
     * The root is the same object that was passed to bind, cast to LinearLayout, and it is reached
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox CheckBoxContact;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView contactNumber;

    @NonNull
    public final ImageView contactPhoto;

    @NonNull
    public final TextView drawableTextView;

    @NonNull
    public final RelativeLayout relaContactName;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * every argument.
     */
    private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CheckBoxContact,
            @NonNull TextView contactName, @NonNull TextView contactNumber, @NonNull ImageView contactPhoto,
            @NonNull TextView drawableTextView, @NonNull RelativeLayout relaContactName) {
        this.rootView = rootView;
        this.CheckBoxContact = CheckBoxContact;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.contactPhoto = contactPhoto;
        this.drawableTextView = drawableTextView;
        this.relaContactName = relaContactName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so layout params declared on the layout's root element are not applied
        // and the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false but still passes parent, so LayoutInflater can build
        // layout params from it; attaching is then done by hand below. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails, the exception is thrown with the view
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.CheckBox_contact;
            CheckBox CheckBoxContact = ViewBindings.findChildViewById(rootView, id);
            if (CheckBoxContact == null) {
                break missingId;
            }

            id = R.id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.contact_number;
            TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
            if (contactNumber == null) {
                break missingId;
            }

            id = R.id.contact_photo;
            ImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoto == null) {
                break missingId;
            }

            id = R.id.drawableTextView;
            TextView drawableTextView = ViewBindings.findChildViewById(rootView, id);
            if (drawableTextView == null) {
                break missingId;
            }

            id = R.id.relaContactName;
            RelativeLayout relaContactName = ViewBindings.findChildViewById(rootView, id);
            if (relaContactName == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other root type throws a
            // ClassCastException here, even after all six lookups have succeeded.
            return new ItemContactBinding((LinearLayout) rootView, CheckBoxContact, contactName, contactNumber,
                    contactPhoto, drawableTextView, relaContactName);
        }
        // getResourceName turns the int id back into a name of the form package:id/entry, so an
        // absent contact_number gives a message ending in id/contact_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
