/*
 * Takes the title and icon views from the generated binding once, at construction, so a recycled
 * row is rebound without new lookups.
 */
package app.ui.transfer

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.SelectionItemBinding

/** Row of MultiTypeAdapter's file-type grid (mode 0): the type's title and icon. */
class ItemViewHolder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val titleView: TextView = binding.tvName
    val iconView: ImageView = binding.ivIcon
}
