/*
 * Holds a ConstraintLayout root with a title TextView and a RecyclerView. The two constructors set
 * the same three fields from different argument orders.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TextRecyclerBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;

    public final TextView titleText;

    /**
     * Takes the title before the list. variant is accepted but not stored.
     */
    public TextRecyclerBinding(
            ConstraintLayout rootLayout,
            TextView titleText,
            RecyclerView itemList,
            int variant) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    /**
     * Takes the list before the title, so callers switching between overloads must keep the views
     * in the right positions.
     */
    public TextRecyclerBinding(
            ConstraintLayout rootLayout,
            RecyclerView itemList,

            TextView titleText) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    // The root under its usual name.

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
