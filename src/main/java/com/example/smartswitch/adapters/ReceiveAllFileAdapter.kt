/*
 * Lists received files, with each RecentFiles entry's name and size text in one row. setDataList
 * swaps the backing list, and both getItemCount and onBindViewHolder read whichever list is
 * current. The row's send icon is looked up in the holder, but this adapter sets no listener on
 * it.
 */
package com.example.smartswitch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.data.models.RecentFiles

class ReceiveAllFileAdapter(
    var context: Context,
    var fileList: ArrayList<RecentFiles>
) : RecyclerView.Adapter<ReceiveAllFileAdapter.MyViewHolder>() {
    /**
     * Only the reference changes and no notify call is made here, so the rows change when a notify
     * method is called or the RecyclerView rebinds.
     */
    fun setDataList(dataList: ArrayList<RecentFiles>) {
        fileList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Because the parent is null, the parent's layout params are not applied to the inflated
        // root at this point.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_receive_file_list, null)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val files = fileList[position]
        // A fileName without a dot gives an empty fileType. For "a.pdf", fileType is ".pdf",
        // with the dot included.
        val startIndex = files.fileName.lastIndexOf(".")
        val fileType = if (startIndex >= 0) files.fileName.substring(startIndex) else ""
        holder.txtRecentFileName.text = files.fileName
        // fileSize is already a display string and is shown as given.
        holder.txtRecentFileSize.text = files.fileSize
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * Declared inner, so each holder keeps a reference to the enclosing adapter; the three views
     * are found once in init.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtRecentFileSize: TextView
        val txtRecentFileName: TextView
        val ivSendRecent: ImageView

        init {
            txtRecentFileSize = itemView.findViewById(R.id.txtRecentFileSize)
            txtRecentFileName = itemView.findViewById(R.id.txtRecentFileName)
            ivSendRecent = itemView.findViewById(R.id.ivSendRecent)
        }
    }
}
