/*
 * Inflates a selectable media thumbnail row and holds its selection switch and shaped image view.
 * inflateImageItem and inflateVideoItem inflate two layouts that use the same two ids and look
 * them up in order. Each either returns the holder or throws an exception naming the id that was
 * missing, and the two paths differ only in the layout and in the variant value passed.
 * getCheckIcon returns the selection switch under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding {

    public final ConstraintLayout root;
    public final ImageView selectionSwitch;
    public final ShapeableImageView shapeIcon;

    public ImageItemBinding(
            ConstraintLayout root,
            ImageView selectionSwitch,
            ShapeableImageView shapeIcon,
            int variant
    ) {
        this.root = root;
        this.selectionSwitch = selectionSwitch;
        this.shapeIcon = shapeIcon;
    }

    public static ImageItemBinding inflateImageItem(LayoutInflater inflater, ViewGroup parent) {
        // The row is created unattached and the parent only supplies layout params, so the caller
        // adds root to the view tree.
        View root = inflater.inflate(R.layout.addphotoadapturecustom, parent, false);
        // viewIndex is set before each lookup so the throw below reports the first id not found.
        // If recImageSelectionSwitch is present but shapeAbleIcon is not, the message names
        // shapeAbleIcon.
        int viewIndex = R.id.recImageSelectionSwitch;
        ImageView selectionSwitch = (ImageView) ViewBindings.findChildViewById(root, R.id.recImageSelectionSwitch);
        if (selectionSwitch != null) {
            viewIndex = R.id.shapeAbleIcon;
            ShapeableImageView shapeIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.shapeAbleIcon);
            if (shapeIcon != null) {
                // The root is cast to ConstraintLayout, so a layout whose top view has another
                // type raises ClassCastException here instead of the NullPointerException below.
                return new ImageItemBinding((ConstraintLayout) root, selectionSwitch, shapeIcon, 0);
            }
        }
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    public static ImageItemBinding inflateVideoItem(LayoutInflater inflater, ViewGroup parent) {
        // The video row layout is read with the same two ids as the image row.
        View root = inflater.inflate(R.layout.allvideo_adaptercustom, parent, false);
        int viewIndex = R.id.recImageSelectionSwitch;
        ImageView selectionSwitch = (ImageView) ViewBindings.findChildViewById(root, R.id.recImageSelectionSwitch);
        if (selectionSwitch != null) {
            viewIndex = R.id.shapeAbleIcon;
            ShapeableImageView shapeIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.shapeAbleIcon);
            if (shapeIcon != null) {
                return new ImageItemBinding((ConstraintLayout) root, selectionSwitch, shapeIcon, 1);
            }
        }
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    // The selection switch under the name the selection callbacks use.

    public final ImageView getCheckIcon() {
        return selectionSwitch;
    }
}
