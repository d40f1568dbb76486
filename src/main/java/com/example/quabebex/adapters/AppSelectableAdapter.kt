/*
 * Keeps a RecyclerView's selection as a list of pName strings, plus a running size counter that
 * toggles, select-all and unselect-all move by one for each item they actually add or remove.
 * Select-all and unselect-all also add or remove each changed item's path in PickerManager, while
 * toggleSelection leaves PickerManager to the caller.
 */
package com.example.quabebex.adapters

import androidx.recyclerview.widget.RecyclerView

import com.example.smartswitch.interfaces.Selectable
import com.example.smartswitch.model.AppBaseFile
import com.example.quabebex.utils.PickerManager

abstract class AppSelectableAdapter<VH : RecyclerView.ViewHolder, T : AppBaseFile>(
    var items: List<T>,
    private var selectedPaths: MutableList<String> = mutableListOf()
) :
    RecyclerView.Adapter<VH>(), Selectable<T> {
    /**
     * Changes only where a pName is actually added or removed; clearSelection and setData leave it
     * as it is.
     */
    var size = 0

    override fun getSelectedItemCount(): Int {
        return selectedPaths.size
    }

    override fun isSelected(item: T): Boolean {
        // Membership is checked by pName, so items sharing a pName show the same state.
        return selectedPaths.contains(item.pName)
    }

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.pName)) {
            selectedPaths.remove(item.pName)
            size -= 1
        } else {
            selectedPaths.add(item.pName)
            size += 1
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        for (file in items) {
            if (!selectedPaths.contains(file.pName)) {
                selectedPaths.add(file.pName)
                PickerManager.add(file.path, 1)
                size += 1
            }
        }
    }

    fun unSelectAll() {
        for (file in items) {
            if (selectedPaths.contains(file.pName)) {
                selectedPaths.remove(file.pName)
                PickerManager.remove(file.path, 1)
                size -= 1
            }
        }
    }

    fun setData(items: List<T>, selectedPaths: MutableList<String>) {
        this.items = items
        // The caller's list becomes the selection store itself, so later toggles change that list
        // too.
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }
}
