/*
 * Shows a list of choice entries, each with an icon loaded by Glide, a title and an icon tint
 * taken from the model's backgroundColor. A tap on a row passes only that row's adapter position
 * to the OnItemClick given to the adapter, so the receiver has to look the entry up in
 * selectionItemList itself.
 */
package com.example.smartswitch.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.quabebex.databinding.ItemviewSelectionBinding
import com.example.quabebex.model.SelectionItemsModel

class SelectionAdapter(
    var selectionItemList: ArrayList<SelectionItemsModel>,
    var onItemClick: OnItemClick
) : RecyclerView.Adapter<SelectionAdapter.SelectionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionItemViewHolder {
        // The parent's context goes to the holder, which uses it for Glide.with.
        return SelectionItemViewHolder(
            ItemviewSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun getItemCount(): Int {
        return selectionItemList.size
    }

    override fun onBindViewHolder(holder: SelectionItemViewHolder, position: Int) {
        holder.bind(selectionItemList[position], onItemClick)
    }

    class SelectionItemViewHolder(var binding: ItemviewSelectionBinding, var context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectionItemModel: SelectionItemsModel, onItemClick: OnItemClick) {

            binding.apply {
                Glide.with(context).load(selectionItemModel.icon).into(binding.icon)
                title.text = selectionItemModel.title.toString()
                binding.icon.backgroundTintList =
                    ColorStateList.valueOf(selectionItemModel.backgroundColor)
                // Each bind sets a new listener that replaces the old one. adapterPosition is read
                // when the tap happens, not when the row is bound, so it follows moved rows. It is
                // RecyclerView.NO_POSITION (-1) if the row has been removed.
                itemView.setOnClickListener {
                    onItemClick.onClick(adapterPosition)
                }
            }
        }
    }

    /**
     * onClick receives the adapter position of the row that was tapped.
     */
    interface OnItemClick {
        fun onClick(position: Int)

    }

}
