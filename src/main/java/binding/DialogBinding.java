/*
 * Holds the views of the exit confirmation dialog, including its native ad slot, so the screen can
 * fill them and wire the buttons without looking them up again. The constructor stores each
 * reference as given and checks none of them. getRoot returns the ConstraintLayout that the dialog
 * shows.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of R.layout.pop_up_dialog, the dashboard's exit confirmation with its native ad
 * slot; kind tells which screen's dialog it binds.
 */
public final class DialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TemplateView adNative;
    public final View anchor;
    public final LinearLayout llButtons;
    public final ProgressBar progressBar;
    public final TextView tvCancel;
    public final TextView tvDescription;
    public final TextView tvPopUpHeading;
    public final TextView tvYes;
    /**
     * Stored as given, so the screens that share this class can tell whose dialog the views belong
     * to.
     */
    public final int kind;

    public DialogBinding(ConstraintLayout rootView, TemplateView adNative, View anchor, LinearLayout llButtons,
            ProgressBar progressBar, TextView tvCancel, TextView tvDescription, TextView tvPopUpHeading,
            TextView tvYes, int kind) {
        this.rootView = rootView;
        this.adNative = adNative;
        this.anchor = anchor;
        this.llButtons = llButtons;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
        this.tvPopUpHeading = tvPopUpHeading;
        this.tvYes = tvYes;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
