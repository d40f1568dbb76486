/*
 * Holds six already-found views of one summary row as final fields. The constructor stores them as
 * given, with no lookup and no null check, so whoever builds it must pass real views.
 */
package app.ui.transfer;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one row of the phone clone summary (R.layout.files_media_item), as FileSummaryAdapter
 * finds them.
 */
public final class FileSummaryBinding {
    public final MaterialCardView root;
    public final CheckBox checkbox;
    public final MaterialCardView cvAllow;
    public final ImageView ivImage;
    public final TextView tvCount;
    public final TextView tvName;

    /**
     * root is also the item view that FileSummaryViewHolder hands to RecyclerView.ViewHolder.
     */
    public FileSummaryBinding(MaterialCardView root, CheckBox checkbox, MaterialCardView cvAllow, ImageView ivImage,
                              TextView tvCount, TextView tvName) {
        this.root = root;
        this.checkbox = checkbox;
        this.cvAllow = cvAllow;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
