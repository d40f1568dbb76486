package app.ui.transfer

import androidx.recyclerview.widget.RecyclerView
import contacts.ContactItemBinding

/** Contact row of TransferListAdapter (mode 0); keeps its adapter for the row's callbacks. */
class ContactViewHolder2(val adapter: TransferListAdapter, val binding: ContactItemBinding) :
    RecyclerView.ViewHolder(binding.root)
