/*
 * Holds one summary row's views, its adapter and a context.
 */
package app.ui.transfer

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the phone-clone summary list. autoChecked is set by the card click just before it flips
 * the checkbox, so the check listener lets that one programmatic change through.
 */
class FileSummaryViewHolder(
    val adapter: FileSummaryAdapter,
    val binding: FileSummaryBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts false and belongs to the holder, not the row's data, so it carries across rebinds of
     * a recycled row.
     */
    var autoChecked = false
}
