/*
 * Shows selectable categories, each with a title, an icon and a tinted icon background taken from
 * a SelectionItemsModel. A tap on an icon is reported by adapter position through ClickItem.
 * setDataList swaps the whole list and redraws it.
 */
package com.example.quabebex.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.quabebex.databinding.ItemviewSelectionBinding
import com.example.quabebex.model.SelectionItemsModel

import java.util.ArrayList

class FilesListAdapter(
    private var dataList: ArrayList<SelectionItemsModel>,
    private val clickItem: ClickItem
) : RecyclerView.Adapter<FilesListAdapter.ViewHolder>() {

    // ViewHolder class
    inner class ViewHolder(binding: ItemviewSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivFriend: ImageView = binding.icon
        val imgFilesName: TextView = binding.title
    }
    /**
     * Keeps the caller's list object itself. Later edits to it by the caller show up only after
     * the next notify.
     */
    fun setDataList(dataListParam: ArrayList<SelectionItemsModel>) {
        dataList = dataListParam
        notifyDataSetChanged()
    }
    // Listener interface for item click
    interface ClickItem {
        fun onClickItem(position: Int)
    }

    // Creating ViewHolder when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    // Binding data to views in each item
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryData = dataList[position]


        holder.imgFilesName.text = categoryData.title
        holder.ivFriend.setImageResource(categoryData.icon)
        // backgroundColor is used as a color value, not a resource id, because
        // ColorStateList.valueOf builds the tint straight from it.
        holder.ivFriend.backgroundTintList = ColorStateList.valueOf(categoryData.backgroundColor)

        // Only the icon responds to taps, not the whole row. The position passed is the one given
        // at bind time.
        holder.ivFriend.setOnClickListener {
            clickItem.onClickItem(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
