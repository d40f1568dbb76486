package app.melvotro

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

/** Cell of the received-images grid (TransferListAdapter mode 5). */
class RecImageViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
