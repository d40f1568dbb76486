package app.files.list

import androidx.appcompat.widget.u
import androidx.recyclerview.widget.RecyclerView

/** Row of the received-files list (TransferListAdapter mode 4). */
class RecFileViewHolder(val binding: u) : RecyclerView.ViewHolder(binding.d())
