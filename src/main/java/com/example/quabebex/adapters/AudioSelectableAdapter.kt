/*
 * Tracks which audio items in a RecyclerView list are selected, keyed by each item's Uri path in
 * selectedPaths. toggleSelection flips one item without telling PickerManager. selectAll and
 * UnselectAll walk the whole items list and mirror each change into PickerManager with the
 * argument 1. setData replaces both the item list and the selection list, then redraws. Subclasses
 * supply the view holders and binding, and this class holds only selection state.
 */
package com.example.quabebex.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitch.interfaces.Selectable
import com.example.smartswitch.model.AudioBaseFile
import com.example.quabebex.utils.PickerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AudioSelectableAdapter<VH : RecyclerView.ViewHolder, T : AudioBaseFile>(
    var items: List<T>,
    var selectedPaths: MutableList<Uri> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    /**
     * toggleSelection and the bulk methods raise this by one for each added path and lower it by
     * one for each removed path; clearSelection and setData leave it unchanged.
     */
    var T_size: Int = 0
    override fun getSelectedItemCount(): Int = selectedPaths.size

    /**
     * Searches selectedPaths linearly by Uri equality, so the cost grows with the number of
     * selected items.
     */
    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    /**
     * Only local state changes here: PickerManager is not told and no notify call is made.
     */
    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
            T_size--
        } else {
            selectedPaths.add(item.path)
            T_size++
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
    }


    /**
     * Paths that are already selected are skipped, so no duplicates enter selectedPaths and
     * PickerManager gets one add per newly selected item; with 5 items of which 2 are selected, 3
     * adds happen. No notify call follows.
     */
    fun selectAll() {
        for (file in items) {
            if (!selectedPaths.contains(file.path)) {
                selectedPaths.add(file.path)
                PickerManager.add(file.path, 1)
                T_size++
            }
        }
    }

    private fun background() {
        CoroutineScope(Dispatchers.IO).launch {
            for (file in items) {
                if (!selectedPaths.contains(file.path)) {
                    selectedPaths.add(file.path)
                    PickerManager.add(file.path, 1)
                    T_size++
                }
            }
        }
    }

    /**
     * Only paths of the current items are removed, so selected paths that belong to other items
     * stay.
     */
    fun UnselectAll() {
        for (file in items) {
            if (selectedPaths.contains(file.path)) {
                selectedPaths.remove(file.path)
                PickerManager.remove(file.path, 1)
                T_size--
            }
        }
    }

    private fun unSelectBackground() {
        CoroutineScope(Dispatchers.IO).launch {
            for (file in items) {
                if (selectedPaths.contains(file.path)) {
                    selectedPaths.remove(file.path)
                    PickerManager.remove(file.path, 1)
                    T_size--
                }
            }
        }
    }


    /**
     * Keeps the caller's list object itself as selectedPaths, so edits made here appear in the
     * caller's list and the caller's edits appear here.
     */
    fun setData(items: List<T>, selectedPaths: MutableList<Uri>) {
        this.items = items
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }

}
