/*
 * Holds the views of one bound layout in eight untyped slots, with a recording which layout filled
 * them. The static binders b and d look up each required child by id and fail on the first one
 * missing. d binds the app bar nested inside the state panel by calling b on that child, so the
 * panel's binding carries the app bar's binding in slot w. Getters only cast a slot, so calling
 * one on a binding of another kind can throw ClassCastException or return an unrelated view.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View bindings of several eight-view layouts, merged into one class: a tells which layout.
 * 0 app bar (b), 1 send/receive state panel (d), 3 onboarding page, 5 QR receiver panel.
 * The views go in by position: e is the root, and each caller casts the field it reads.
 */
public final class b_2 {
    public final Object e;
    public final Object f;
    public final Object i;
    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    /**
     * The binders here set 0 (b) and 1 (d).
     */
    public final int a;

    public b_2(Object e, Object f, Object i, Object w, Object x, Object y, Object z, Object A, int a) {
        this.e = e;
        this.f = f;
        this.i = i;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.a = a;
    }

    /** The root view of the bound layout. */
    public final View e() {
        // Only a cast; both binders store the root in e.
        return (View) this.e;
    }

    /** The app bar's back button (i), under its view's name. */
    public final AppCompatImageButton getBackBtn() {
        return (AppCompatImageButton) this.i;
    }

    /** The app bar's title (z), under its view's name. */
    public final AppCompatTextView getTitle() {
        return (AppCompatTextView) this.z;
    }

    /**
     * Reads the same slot as getTitle, so both return the same title view.
     */
    public final AppCompatTextView getTvTitle() {
        return (AppCompatTextView) this.z;
    }

    /** Binds R.layout.app_bar_layout: i back_Btn, w btnSkip, y premiumBtn, z title. */
    public static b_2 b(View view) {
        // id always holds the view being looked up, so the exception names exactly the first child
        // that is missing.
        int id = R.id.back_Btn;
        AppCompatImageButton backBtn = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (backBtn != null) {
            id = R.id.btnSkip;
            MaterialButton btnSkip = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnSkip != null) {
                id = R.id.premiumBtn;
                AppCompatImageView premiumBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (premiumBtn != null) {
                    id = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root must be a ConstraintLayout, or this cast throws even after
                        // every child was found.
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The root fills both e and f, and x and A stay null because the app bar
                        // has only four children.
                        return new b_2(root, root, backBtn, btnSkip, null, premiumBtn, title, null, 0);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds the send/receive state panel (R.layout.fragment_send_or_receive_fail_receive):
     * f ivState, i lottieState, w appBar, y tvStateDetail, z btnContinue, A tvStateMessage.
     */
    public static b_2 d(View view) {
        int id = R.id.appBar;
        View appBarView = ViewBindings.findChildViewById(view, id);
        if (appBarView != null) {
            // b throws if the nested bar lacks any of its four children, so a broken app bar fails
            // here before the rest of the panel is checked.
            b_2 appBar = b(appBarView);
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(view, id);
            if (btnContinue != null) {
                id = R.id.ivState;
                ImageView ivState = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivState != null) {
                    id = R.id.lottieState;
                    LottieAnimationView lottieState = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (lottieState != null) {
                        id = R.id.tvStateDetail;
                        TextView tvStateDetail = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvStateDetail != null) {
                            id = R.id.tvStateMessage;
                            TextView tvStateMessage = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvStateMessage != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The root sits in both e and x, and the slot order differs from
                                // b's, so callers must know this is kind 1.
                                return new b_2(root, ivState, lottieState, appBar, root, tvStateDetail, btnContinue, tvStateMessage, 1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
