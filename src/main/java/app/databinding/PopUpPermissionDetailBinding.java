/*
 * Holds the popup's root view and its detail text view. Both are fixed at construction and read
 * directly as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of the permission detail popup: its root and the detail text that carries the privacy
 * policy link.
 */
public final class PopUpPermissionDetailBinding {
    public final View root;
    public final TextView detailText;

    public PopUpPermissionDetailBinding(View root, TextView detailText) {
        this.root = root;
        this.detailText = detailText;
    }
}
