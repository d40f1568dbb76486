/*
 * Holds the four child views of one item_filetoshare_recycler row, looked up once when the holder
 * is built, so FileToShareAdapter can bind each row without repeated lookups.
 */
package app.search.listeners

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(R.id.tv_name)
    val progressBar: ProgressBar = itemView.findViewById(R.id.pb_file)
    val progressText: TextView = itemView.findViewById(R.id.tv_progress)
    val tickIcon: ImageView = itemView.findViewById(R.id.iv_tick)
}
