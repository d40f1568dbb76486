/*
 * Holds the four views of one file-sharing row, found by id once in init, so MyAdapter can set the
 * name, the size text, the progress bar and the tick image on each bind without looking them up
 * again.
 */
package com.example.smartswitch.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.niam.quabebex.phonecloneapp.easytransfer.R

class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var txtFileName: TextView
    var ivComplete: ProgressBar
    var tvProgress: TextView
    var ivTick: ImageView

    init {
        txtFileName = view.findViewById(R.id.tv_name)
        ivComplete = view.findViewById(R.id.pb_file)
        tvProgress = view.findViewById(R.id.tv_progress)
        ivTick = view.findViewById(R.id.iv_tick)
    }
}
