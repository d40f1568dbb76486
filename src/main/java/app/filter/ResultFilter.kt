/*
 * Filters one of two adapter kinds behind Android's Filter contract, with the private mode set by
 * whichever public constructor was used. performFiltering builds FilterResults on a worker thread,
 * and publishResults applies them on the UI thread. For a CursorAdapter, publishing swaps in the
 * new cursor; for a DocAdapter, it replaces the file list. On the DocAdapter path, the first pass
 * snapshots the full list into allFiles, so every later query filters the original items rather
 * than a previously narrowed list.
 */
package app.filter

import android.database.Cursor
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import app.media.model.MediaItem
import app.ui.transfer.DocAdapter

/**
 * Filter with two sources, chosen by constructor: mode 0 for a CursorAdapter, mode 1 for a
 * DocAdapter. Every override casts source according to mode.
 */
class ResultFilter private constructor(
    val mode: Int,
    val source: Any
) : Filter() {

    constructor(adapter: CursorAdapter) : this(0, adapter)
    constructor(adapter: DocAdapter) : this(1, adapter)

    /**
     * Filled lazily on the first DocAdapter pass and never reset here, so items added to the
     * adapter afterwards are not seen by later queries.
     */
    private var allFiles: MutableList<MediaItem>? = null

    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (mode) {
            0 -> {
                val cursor = resultValue as Cursor
                (source as CursorAdapter).convertToString(cursor)
            }
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        return when (mode) {
            0 -> {
                val src = source as CursorAdapter

                // Query:
                val c0: Cursor? = src.runQueryOnBackgroundThread(constraint)

                // Pack:
                val results = FilterResults()
                if (c0 != null) {
                    results.count = c0.count
                    results.values = c0
                } else {
                    results.count = 0
                    results.values = null
                }

                results
            }

            else -> {
                val query = constraint.toString()
                val adapter = source as DocAdapter
                // Example: the adapter holds 5 items and the first call copies them into allFiles.
                // A query that matches 2 sets adapter.files to those 2, and a later empty query
                // restores all 5 from allFiles.
                val all = allFiles ?: adapter.files.toMutableList().also { allFiles = it }

                // An empty query returns a copy of every item. Otherwise the match is a
                // case-insensitive substring test on displayName, so "Rep" matches "report.pdf".
                val filtered = if (query.isEmpty()) {
                    all.toMutableList()
                } else {
                    all.filter {
                        it.displayName
                            .lowercase()
                            .contains(query.lowercase())
                    }.toMutableList()
                }

                // Pack:
                return FilterResults().apply {
                    values = filtered
                }
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (mode) {
            0 -> {
                val holder = source as CursorAdapter

                val old = holder.cursor

                // Skips a null result and skips the case where the same cursor came back, because
                // changeCursor closes the previous cursor.
                if (results.values != null && results.values !== old) {
                    val cursor = results.values as Cursor
                    holder.changeCursor(cursor)
                }
            }

            else -> {
                val adapter = source as DocAdapter

                adapter.files = results.values as MutableList<MediaItem>
                adapter.notifyDataSetChanged()
            }
        }
    }
}
