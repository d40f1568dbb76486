/*
 * Binds the item_receive_file_list layout, whose RelativeLayout root holds one ImageView and two
 * TextViews that are found by id and kept as public final fields. Both inflate overloads end in
 * bind, so the same check runs on every path. bind either returns a binding with all three views
 * or throws a NullPointerException that names the first id it did not find.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemReceiveFileListBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSendRecent;

    @NonNull
    public final TextView txtRecentFileName;

    @NonNull
    public final TextView txtRecentFileSize;

    /**
     * Private; only bind builds instances, after it has checked all three views.
     */
    private ItemReceiveFileListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSendRecent,
            @NonNull TextView txtRecentFileName, @NonNull TextView txtRecentFileSize) {
        this.rootView = rootView;
        this.ivSendRecent = ivSendRecent;
        this.txtRecentFileName = txtRecentFileName;
        this.txtRecentFileSize = txtRecentFileSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiveFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiveFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then calls addView only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_receive_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiveFileListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Checked first, so an absent ivSendRecent is reported even if the text views are
            // absent too.
            id = R.id.ivSendRecent;
            ImageView ivSendRecent = ViewBindings.findChildViewById(rootView, id);
            if (ivSendRecent == null) {
                break missingId;
            }

            id = R.id.txtRecentFileName;
            TextView txtRecentFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentFileName == null) {
                break missingId;
            }

            id = R.id.txtRecentFileSize;
            TextView txtRecentFileSize = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentFileSize == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ItemReceiveFileListBinding((RelativeLayout) rootView, ivSendRecent, txtRecentFileName,
                    txtRecentFileSize);
        }
        // If txtRecentFileSize is the only absent view, id still holds its resource id here, and
        // the message ends with id/txtRecentFileSize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
