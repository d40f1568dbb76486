package app.search.listeners

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k1_2
import androidx.recyclerview.widget.l0_2
import app.dialogs.SelectionStore
import app.format.SizeFormatter
import com.example.smartswitch.ui.activities.searchnetworkactivity.SearchNetwork
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class FileToShareAdapter(val searchNetwork: SearchNetwork) : l0_2<k1_2>() {
    val addedFiles = HashSet<Any>()
    val allItems = SelectionStore.selectedFiles()

    /**
     * Counts only files added so far, not all selected files.
     */
    override fun a(): Int {
        return addedFiles.size
    }

    override fun g(holder: k1_2, position: Int) {
        val viewHolder = holder as FileViewHolder

        // position indexes NetworkServiceHolder's names, progresses and sizes in parallel.
        viewHolder.nameView.text = NetworkServiceHolder.names[position]

        // Missing progress shows the zero_kb text and a missing size shows as 0, e.g. "zero_kb /
        // 0".
        viewHolder.progressText.text =
            (NetworkServiceHolder.progresses[position]?.let { SizeFormatter.formatSize(it.toLong()) }
                ?: searchNetwork.getString(R.string.zero_kb)) + " / " + SizeFormatter.formatSize(
                NetworkServiceHolder.sizes[position] ?: 0L
            )


        val pendingCounts = (searchNetwork
            .pendingCount)
        viewHolder.progressBar.max = pendingCounts

        NetworkServiceHolder.progresses[position]?.let { viewHolder.progressBar.progress = it }

        // Transfer finished: show the tick instead of the progress bar
        if (NetworkServiceHolder.progresses[position]?.toLong() == NetworkServiceHolder.sizes[position]) {
            i_2.T(viewHolder.tickIcon)
            viewHolder.tickIcon.setImageResource(R.drawable.ic_tick)
            i_2.y(viewHolder.progressBar)

        }


    }

    override fun h(viewGroup: RecyclerView): k1_2 {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_filetoshare_recycler, viewGroup, false
        )
        return FileViewHolder(itemView)
    }

    fun addFileAt(i: Int) {
        try {
            // elementAt follows the set's iteration order. An out-of-range index throws and is
            // swallowed below.
            addedFiles.add(allItems.elementAt(i))
            val lastIndex = addedFiles.size - 1
            c.e(lastIndex, 1)
            val progGamesAdapter = searchNetwork.binding?.progRec?.j
            // Passes the last index of searchNetwork.adapter, e.g. 4 for five items, or 0 without
            // an adapter.
            progGamesAdapter?.a0(
                searchNetwork.adapter?.let { it.a() - 1 } ?: 0
            )
        } catch (_: Exception) {
        }


    }
}
