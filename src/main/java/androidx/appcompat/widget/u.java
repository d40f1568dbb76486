/*
 * Keeps the views of one bound layout in six untyped slots plus the kind a; the static binder f
 * inflates the file row and fills the slots after finding each required child. Getters only cast a
 * slot, so each is correct only for its own kind: w is the check icon for a file row but the skip
 * button for the subscriptions app bar.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View bindings of several six-view layouts, merged into one class: a tells which layout.
 * 2 file row (f), 4 app bar of the subscriptions screen, 6 onboarding pager.
 * The views go in by position: e is the root, and each caller casts the field it reads.
 */
public final class u {
    public final Object e;
    public final Object f;
    public final Object i;
    public final Object w;
    public final Object x;
    public final Object y;
    public final int a;

    public u(Object e, Object f, Object i, Object w, Object x, Object y, int a) {
        this.e = e;
        this.f = f;
        this.i = i;
        this.w = w;
        this.x = x;
        this.y = y;
        this.a = a;
    }

    /** The root view of the bound layout. */
    public final View d() {
        return (View) this.e;
    }

    /** The file row's selection icon (w), under its view's name. */
    public final ImageView getCheckIcon() {
        return (ImageView) this.w;
    }

    /** The subscriptions app bar's back button (i). */
    public final AppCompatImageButton getBackBtn() {
        return (AppCompatImageButton) this.i;
    }

    /** The subscriptions app bar's skip button (w). */
    public final com.google.android.material.button.MaterialButton getBtnSkip() {
        return (com.google.android.material.button.MaterialButton) this.w;
    }

    /** The subscriptions app bar's premium icon (x). */
    public final AppCompatImageView getPremiumBtn() {
        return (AppCompatImageView) this.x;
    }

    /** The subscriptions app bar's title (y). */
    public final AppCompatTextView getTvTitle() {
        return (AppCompatTextView) this.y;
    }

    /**
     * Reads the same slot as getTvTitle.
     */
    public final AppCompatTextView getTitle() {
        return (AppCompatTextView) this.y;
    }

    /**
     * Inflates R.layout.allfile_adaptercustom into parent without attaching it:
     * f allFileFileName, i allFileIcon, w allFileSelection, x divider.
     */
    public static u f(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // view itself.
        View view = inflater.inflate(R.layout.allfile_adaptercustom, parent, false);
        // id follows the lookup chain, so the thrown message names the first child that is
        // missing.
        int id = R.id.allFileFileName;
        TextView name = (TextView) ViewBindings.findChildViewById(view, id);
        if (name != null) {
            id = R.id.allFileIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.allFileSelection;
                ImageView selection = (ImageView) ViewBindings.findChildViewById(view, id);
                if (selection != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The root fills both e and y, so for a file row y holds the root, not a
                        // title.
                        return new u(root, name, icon, selection, divider, root, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
