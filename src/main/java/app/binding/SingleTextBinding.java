/*
 * Holds one TextView. The constructor ignores its rootLayout and variant arguments and keeps only
 * label.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding {
    public final TextView label;

    public SingleTextBinding(
            ConstraintLayout rootLayout, TextView label, int variant) {
        this.label = label;
    }

}
