package app.ui.transfer

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.SelectionItemBinding

/** Cell of the selection screen's category grid (MultiTypeAdapter mode 2). */
class SelectionViewHolder(val context: Context, val binding: SelectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)
