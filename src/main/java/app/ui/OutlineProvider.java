/*
 * Supplies view outlines for two kinds of view. Kind 0 treats the view as a Chip and defers to its
 * state object. Any other kind treats it as a CircleImageView and uses either the background
 * outline or a rounded rectangle.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OutlineProvider extends ViewOutlineProvider {
    public int kind;
    public final View view;

    public OutlineProvider(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    public OutlineProvider(CircleImageView circleImageView) {
        // This constructor fixes kind to 1, so getOutline takes the CircleImageView branch.
        this(circleImageView, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) this.view;
                AppPrefs state = chip.w;
                if (state != null) {
                    state.getOutline(outline);
                } else {
                    // With no state, the outline gets alpha 0, so it casts no visible shadow.
                    outline.setAlpha(0.0f);
                }

                break;
            }
            default: {
                CircleImageView circle = (CircleImageView) this.view;
                if (circle.L) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect bounds = new Rect();
                    // The stored rectangle is rounded outward into integer bounds.
                    circle.e.roundOut(bounds);
                    // The radius is half the width: bounds 0,0,100,100 give radius 50.0, a full
                    // circle.
                    outline.setRoundRect(bounds, bounds.width() / 2.0f);
                }
                break;
            }
        }
    }
}
