/*
 * Inflates the media picker cell and gathers its root and six child views into final fields,
 * looking up each child in a fixed order. The first child it cannot find stops the search, and
 * that child's resource name goes into the thrown exception. A binding is therefore built only
 * when every view is present. getRoot and clRoot both return the same ConstraintLayout.
 */
package app.di;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of R.layout.item_media_picker, one folder or file cell of the media picker grid.
 */
public final class ItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because the layout's root is the cell's constraint
     * layout.
     */
    public final ConstraintLayout clRoot;
    public final ImageView icMusic;
    public final ImageView icPlayVideo;
    public final ImageView ivCheck;
    public final ImageView ivThumb;
    public final TextView tvName;
    public final TextView tvSize;

    private ItemBinding(ConstraintLayout rootView, ImageView icMusic, ImageView icPlayVideo, ImageView ivCheck,
                        ImageView ivThumb, TextView tvName, TextView tvSize) {
        this.rootView = rootView;
        this.clRoot = rootView;
        this.icMusic = icMusic;
        this.icPlayVideo = icPlayVideo;
        this.ivCheck = ivCheck;
        this.ivThumb = ivThumb;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates into parent without attaching; a missing view throws with its resource name. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false uses the parent for layout parameters but leaves attaching the view to the
        // caller.
        View root = inflater.inflate(R.layout.item_media_picker, parent, false);
        // id is updated before each lookup, so a failed check still names that view; if ivCheck is
        // missing, the message ends with the ivCheck resource name.
        int id = R.id.icMusic;
        ImageView icMusic = (ImageView) ViewBindings.findChildViewById(root, id);
        if (icMusic != null) {
            id = R.id.icPlayVideo;
            ImageView icPlayVideo = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icPlayVideo != null) {
                id = R.id.ivCheck;
                ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivCheck != null) {
                    id = R.id.ivThumb;
                    ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivThumb != null) {
                        id = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvName != null) {
                            id = R.id.tvSize;
                            TextView tvSize = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvSize != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root throws ClassCastException here.
                                return new ItemBinding((ConstraintLayout) root, icMusic, icPlayVideo, ivCheck, ivThumb, tvName, tvSize);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
