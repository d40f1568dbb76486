package recvideos

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

/** Cell of the received-videos grid (TransferListAdapter mode 6). */
class RecVideoViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
