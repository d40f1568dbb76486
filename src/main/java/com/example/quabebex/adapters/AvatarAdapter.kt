/*
 * Shows a row of avatar images from drawable resource ids and keeps one of them highlighted as the
 * chosen avatar. isSelected holds the chosen position and starts at 0. A tap stores the new
 * position, reports it through OnAvatarClick, and then rebinds every row, so only the chosen row
 * gets the select_gender_bg background.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.quabebex.R

class AvatarAdapter (private val dataList: ArrayList<Int>, private val onAvatarClick: OnAvatarClick) : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    private lateinit var mContext: Context
    var isSelected = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        // Because the root is null, the item layout's own layout_ attributes are not applied
        // against the parent.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_avatar, null))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The else branch clears the background because a recycled holder may still carry the
        // highlight from the row it showed before.
        if (isSelected == position) {
            holder.ivAvatar.background = ContextCompat.getDrawable(mContext, R.drawable.select_gender_bg)
        } else {
            holder.ivAvatar.background = null
        }
        with(holder.ivAvatar) {
            setImageResource(dataList[position])
        }

        // The listener captures position at bind time, and the full redraw removes the highlight
        // from the row that was chosen before.
        holder.itemView.setOnClickListener {
            isSelected = position
            onAvatarClick.onClick(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar : ImageView = itemView.findViewById(R.id.ivAvatar)
    }

    interface OnAvatarClick {
        fun onClick(position: Int)
    }
}
