/*
 * Shows the files being shared, one row per path, with the file name, a "sent/total" size label
 * and a progress bar. Every row reads the same adapter-wide progress, maxOfProgressbar and
 * completed values, while the name and total size come from filePaths and filesSizeList at the
 * row's position. The completed flag is used up by the first row bound after it is set to true:
 * that row gets the tick image and a hidden bar, and the flag goes back to false.
 */
package com.example.smartswitch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.utils.invisible
import com.example.quabebex.utils.visible

class MyAdapter(
    var filePaths: ArrayList<String>,
    var progress: Int,
    var filesSizeList: ArrayList<Long>,
    var completed: Boolean,
    var maxOfProgressbar: Int
) : RecyclerView.Adapter<MyViewHolder>() {
    var mContext: Context? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        mContext = viewGroup.context
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View = inflater.inflate(R.layout.item_filetoshare_recycler, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val filePath = filePaths[position]
        // The name is the text after the last slash, so "/sdcard/a.jpg" gives "a.jpg"; with no
        // slash, lastIndexOf returns -1, the start becomes 0 and the whole path is shown.
        val name = filePath.substring(filePaths[position].lastIndexOf("/") + 1)
        myViewHolder.txtFileName.text = name
        // filesSizeList needs at least as many entries as filePaths, or this index lookup throws
        // for the extra rows.
        myViewHolder.tvProgress.text =
            bytesIntoHumanReadable(progress.toLong()) + "/" + bytesIntoHumanReadable(
                filesSizeList[position]
            )
        myViewHolder.ivComplete.max = maxOfProgressbar
        myViewHolder.ivComplete.progress = progress
        myViewHolder.ivTick.visible()
        if (completed) {
            // Setting the flag back to false here means each true value puts the tick on only one
            // bound row.
            completed = false
            myViewHolder.ivTick.setImageResource(R.drawable.ic_tick)
            myViewHolder.ivComplete.invisible()
        } else {
            myViewHolder.ivComplete.visible()
        }
    }

    override fun getItemCount(): Int {
        return filePaths.size
    }

    /**
     * Each unit is 1024 times the one before, and integer division rounds down, so 1536 gives "1
     * KB" and 5 * 1048576 gives "5 MB". A negative value matches none of the ranges and comes out
     * as, for example, "-3 Bytes".
     */
    fun bytesIntoHumanReadable(bytes: Long): String? {
        val kilobyte: Long = 1024
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * 1024
        val terabyte = gigabyte * 1024
        return if (bytes in 0..kilobyte - 1) {
            "$bytes B"
        } else if (bytes in kilobyte..megabyte - 1) {
            (bytes / kilobyte).toString() + " KB"
        } else if (bytes in megabyte..gigabyte - 1) {
            (bytes / megabyte).toString() + " MB"
        } else if (bytes in gigabyte..terabyte - 1) {
            (bytes / gigabyte).toString() + " GB"
        } else if (bytes >= terabyte) {
            (bytes / terabyte).toString() + " TB"
        } else {
            "$bytes Bytes"
        }
    }

}
