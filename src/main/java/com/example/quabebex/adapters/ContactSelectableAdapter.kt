/*
 * Keeps the selected state of list items by their Uri path, and passes 3 to PickerManager for each
 * bulk change. selectAll and UnselectAll return selectedPaths.size after their loops, which gives
 * the caller the selection count to display. toggleSelection changes only selectedPaths and size
 * and does not call PickerManager.
 */
package com.example.quabebex.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitch.interfaces.Selectable
import com.example.smartswitch.model.AudioBaseFile
import com.example.quabebex.utils.PickerManager

abstract class ContactSelectableAdapter<VH : RecyclerView.ViewHolder, T : AudioBaseFile>(
    var items: List<T>, // Mutable to allow dynamic changes
    var selectedPaths: MutableList<Uri> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    /**
     * The toggle and bulk methods raise this for each added path and lower it for each removed
     * path; clearSelection and setData do not reset it.
     */
    var size: Int = 0

    override fun getSelectedItemCount(): Int = selectedPaths.size

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
            size--
        } else {
            selectedPaths.add(item.path)
            size++
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
    }
    /**
     * Returns the size of the whole selection, not the number of items newly added. For example,
     * with 4 items of which 1 is selected, plus 2 selected paths from elsewhere, 3 paths are added
     * and 6 is returned.
     */
    fun selectAll(): Int {
        for (file in items) {
            if (!selectedPaths.contains(file.path)) {
                size++
                selectedPaths.add(file.path)
                PickerManager.add(file.path, 3)
            }
        }
        return selectedPaths.size
    }


    /**
     * Only paths found in items are removed, so the returned count can stay above zero when
     * selectedPaths holds paths of other items.
     */
    fun UnselectAll(): Int {
        for (file in items) {
            if (selectedPaths.contains(file.path)) {
                size--
                selectedPaths.remove(file.path)
                PickerManager.remove(file.path, 3)
            }
        }
        return selectedPaths.size
    }


    /**
     * Stores the caller's list reference without copying it, so both sides share one selection
     * list.
     */
    fun setData(items: List<T>, selectedPaths: MutableList<Uri>) {
        this.items = items
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }


}
