/*
 * Shows one RecyclerView row per file added to the transfer list, with the file's name, a
 * sent-of-total size line, a progress bar and a tick image. The row count comes from addedFiles,
 * which addFileAt fills one element at a time from the set returned by
 * SelectionStore.selectedFiles() when the adapter is built. Each bound row reads its name,
 * progress and size from TransferProgress by row position alone. searchNetwork supplies the
 * fallback text, the progress bar maximum and the list to scroll.
 */
package app.search.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SelectionStore
import app.format.SizeFormatter
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class FileToShareAdapter(val searchNetwork: SearchNetwork) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only its size is used, as the item count; the adapter never reads its elements back.
     */
    val addedFiles = HashSet<Any>()
    val allItems = SelectionStore.selectedFiles()

    override fun getItemCount(): Int {
        return addedFiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FileViewHolder

        // position indexes TransferProgress's names, progress and sizes in parallel.
        viewHolder.nameView.text = TransferProgress.names[position]

        // With no progress entry yet, the zero_kb string stands in for the sent amount, and a
        // missing size is formatted as 0L.
        viewHolder.progressText.text =
            (TransferProgress.progress[position]?.let { SizeFormatter.formatSize(it.toLong()) }
                ?: searchNetwork.getString(R.string.zero_kb)) + " / " + SizeFormatter.formatSize(
                TransferProgress.sizes[position] ?: 0L
            )


        val pendingCounts = (searchNetwork
            .pendingCount)
        viewHolder.progressBar.max = pendingCounts

        TransferProgress.progress[position]?.let { viewHolder.progressBar.progress = it }

        // Transfer finished: show the tick instead of the progress bar
        if (TransferProgress.progress[position]?.toLong() == TransferProgress.sizes[position]) {
            // This branch is also taken when the progress and size entries are both null, since
            // null equals null in the comparison above.
            i_2.T(viewHolder.tickIcon)
            viewHolder.tickIcon.setImageResource(R.drawable.ic_tick)
            i_2.y(viewHolder.progressBar)

        } else {
            i_2.y(viewHolder.tickIcon)
            i_2.T(viewHolder.progressBar)
        }


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_filetoshare_recycler, viewGroup, false
        )
        return FileViewHolder(itemView)
    }

    fun addFileAt(i: Int) {
        try {
            // elementAt walks the selection in its iteration order; an index past the end throws,
            // and the empty catch drops it, so nothing is inserted or scrolled.
            addedFiles.add(allItems.elementAt(i))
            val lastIndex = addedFiles.size - 1
            // The new row is announced at the last index, matching the count that getItemCount now
            // returns.
            notifyItemRangeInserted(lastIndex, 1)
            val progGamesAdapter = searchNetwork.binding?.progRec?.j
            progGamesAdapter?.smoothScrollToPosition(
                searchNetwork.adapter?.let { it.itemCount - 1 } ?: 0
            )
        } catch (_: Exception) {
        }


    }
}
