/*
 * Tells DiffUtil how MediaAdapter's old and new lists relate, so that only the changed rows are
 * redrawn.
 */
package app.media.picker

import androidx.recyclerview.widget.DiffUtil
import app.folder.FolderData

/**
 * Diff of MediaAdapter's lists: mode 1 compares folders (same folder name = same item), mode 0
 * compares file path entries.
 */
class MediaDiffCallback(private val oldList: List<*>, private val newList: List<*>, private val mode: Int) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * In mode 1 only the folder name is compared, so a folder whose contents changed still counts
     * as the same row. areContentsTheSame then uses full equality to decide whether that row is
     * rebound. Mode 1 lists must hold FolderData, or the cast throws.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (mode) {
        1 -> (oldList[oldItemPosition] as FolderData).folder == (newList[newItemPosition] as FolderData).folder
        else -> oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
