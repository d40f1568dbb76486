/*
 * Binds the item_music_layout layout: inflates it or takes an existing root, finds seven child
 * views by id (an AppCompatImageButton, an ImageView, a CheckBox, three TextViews and a plain
 * View), and keeps them as public final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, which checks the ids in declaration order. The first absent id stops the
 * lookup with a NullPointerException that names it, so a binding exists only when all seven views
 * exist.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ItemMusicLayoutBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnShare;

    @NonNull
    public final ImageView imgMusicThumb;

    @NonNull
    public final CheckBox musicCheckBox;

    @NonNull
    public final TextView txtMusicLengh;

    @NonNull
    public final TextView txtMusicSize;

    @NonNull
    public final TextView txtMusicTitle;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the binding.
     */
    @NonNull
    public final View view2;

    /**
     * Private; bind is the only caller and it has already null-checked every argument.
     */
    private ItemMusicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnShare,
            @NonNull ImageView imgMusicThumb, @NonNull CheckBox musicCheckBox, @NonNull TextView txtMusicLengh,
            @NonNull TextView txtMusicSize, @NonNull TextView txtMusicTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.imgMusicThumb = imgMusicThumb;
        this.musicCheckBox = musicCheckBox;
        this.txtMusicLengh = txtMusicLengh;
        this.txtMusicSize = txtMusicSize;
        this.txtMusicTitle = txtMusicTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller must attach the returned root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; when attachToParent is true the view is added by addView
        // instead, which throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.btnShare;
            // findChildViewById is generic and the cast happens on assignment, so a btnShare that
            // is not an AppCompatImageButton throws a ClassCastException rather than breaking out.
            AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.imgMusicThumb;
            ImageView imgMusicThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgMusicThumb == null) {
                break missingId;
            }

            id = R.id.musicCheckBox;
            CheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (musicCheckBox == null) {
                break missingId;
            }

            // The id is looked up under the name txtMusicLengh exactly as it stands, so the layout
            // must declare it with that spelling.
            id = R.id.txtMusicLengh;
            TextView txtMusicLengh = ViewBindings.findChildViewById(rootView, id);
            if (txtMusicLengh == null) {
                break missingId;
            }

            id = R.id.txtMusicSize;
            TextView txtMusicSize = ViewBindings.findChildViewById(rootView, id);
            if (txtMusicSize == null) {
                break missingId;
            }

            id = R.id.txtMusicTitle;
            TextView txtMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMusicTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            // Any view type passes this check; only the absence of the id fails it.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only once all seven views have
            // been found.
            return new ItemMusicLayoutBinding((ConstraintLayout) rootView, btnShare, imgMusicThumb, musicCheckBox,
                    txtMusicLengh, txtMusicSize, txtMusicTitle, view2);
        }
        // For example, if musicCheckBox is absent, the message ends with id/musicCheckBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
