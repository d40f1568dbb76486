/*
 * Inflates a file list row and holds its logo, name, size and selection views so callers can fill
 * them without looking them up again. Two static factories inflate different row layouts that
 * share the same view ids. Each looks up the required children in a fixed order, then either
 * builds the holder or throws an exception naming the first id it did not find. The fields are
 * final and set once in the constructor, and getCheckIcon returns the same selection view under a
 * second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class FileItemBinding {

    public final MaterialCardView root;
    public final ImageView fileLogo;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView selectionIcon;

    public FileItemBinding(
            MaterialCardView root,
            ImageView fileLogo,
            TextView fileName,
            TextView fileSize,
            ImageView selectionIcon,
            int variant
    ) {
        this.root = root;
        this.fileLogo = fileLogo;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.selectionIcon = selectionIcon;
    }

    public static FileItemBinding inflateAudioItem(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the row to it, so the caller must add root to a view tree itself.
        View root = inflater.inflate(R.layout.allaudio_adaptercustom, parent, false);
        // viewIndex is updated before each lookup so that, when one returns null, the error names
        // that id. For example, if the logo is found but allAudioFileName is not, viewIndex still
        // holds R.id.allAudioFileName when control reaches the throw.
        int viewIndex = R.id.AllAudioFileLogo;
        ImageView fileLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.AllAudioFileLogo);
        if (fileLogo != null) {
            viewIndex = R.id.allAudioFileName;
            TextView fileName = (TextView) ViewBindings.findChildViewById(root, R.id.allAudioFileName);
            if (fileName != null) {
                viewIndex = R.id.allAudioFileSize;
                TextView fileSize = (TextView) ViewBindings.findChildViewById(root, R.id.allAudioFileSize);
                if (fileSize != null) {
                    viewIndex = R.id.allAudioSelection;
                    ImageView selectionIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.allAudioSelection);
                    if (selectionIcon != null) {
                        viewIndex = R.id.mainCOns;
                        // The mainCOns ConstraintLayout must exist but is not kept in the binding,
                        // so removing it from the layout makes the whole bind fail.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.mainCOns) != null) {
                            // Casting root to MaterialCardView throws ClassCastException if the
                            // layout's top view has another type.
                            return new FileItemBinding((MaterialCardView) root, fileLogo, fileName, fileSize, selectionIcon, 1);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    public static FileItemBinding inflateAppItem(LayoutInflater inflater, ViewGroup parent) {
        // This uses the same lookup chain and the same ids as inflateAudioItem, read from the app
        // row layout; the two factories differ only in the layout inflated and in passing variant
        // 0 instead of 1.
        View root = inflater.inflate(R.layout.allapp_adaptercustom, parent, false);
        int viewIndex = R.id.AllAudioFileLogo;
        ImageView fileLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.AllAudioFileLogo);
        if (fileLogo != null) {
            viewIndex = R.id.allAudioFileName;
            TextView fileName = (TextView) ViewBindings.findChildViewById(root, R.id.allAudioFileName);
            if (fileName != null) {
                viewIndex = R.id.allAudioFileSize;
                TextView fileSize = (TextView) ViewBindings.findChildViewById(root, R.id.allAudioFileSize);
                if (fileSize != null) {
                    viewIndex = R.id.allAudioSelection;
                    ImageView selectionIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.allAudioSelection);
                    if (selectionIcon != null) {
                        viewIndex = R.id.mainCOns;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.mainCOns) != null) {
                            return new FileItemBinding((MaterialCardView) root, fileLogo, fileName, fileSize, selectionIcon, 0);
                        }
                    }
                }
            }
        }
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    // The selection icon under the name the selection callbacks use.

    public final ImageView getCheckIcon() {
        return selectionIcon;
    }
}
