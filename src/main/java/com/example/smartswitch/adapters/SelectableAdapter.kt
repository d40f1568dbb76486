/*
 * Base for adapters whose items can be selected. Selection is kept as a list of item path Uris,
 * not positions, so two items with the same path share one selection state. selectAll and
 * UnselectAll also add or remove those paths in PickerManager, while toggleSelection changes only
 * the local list and the size counter. setData replaces both the items and the selection and then
 * redraws.
 */
package com.example.smartswitch.adapters

import android.net.Uri
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.example.smartswitch.interfaces.Selectable
import com.example.quabebex.model.BaseFile
import com.example.quabebex.utils.PickerManager

abstract class SelectableAdapter<VH : RecyclerView.ViewHolder,T: BaseFile>(
    private  var items:List<T>,
    var  selectedPaths: MutableList<Uri> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {
    
    fun getItems() : List<T>{
        return items
    }
    fun setItems(items : List<T>){
        this.items = items
    }
    override fun getSelectedItemCount(): Int {
        return selectedPaths.size
    }

    override fun isSelected(item: T): Boolean {
        return selectedPaths.contains(item.path)
    }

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
        // Leaves size and PickerManager unchanged.
        selectedPaths.clear()
        notifyDataSetChanged()
    }
// Selects every item and registers it with PickerManager
    var size: Int = 0
    /**
     * size moves only through toggleSelection, selectAll and UnselectAll, so after clearSelection
     * or setData it can differ from selectedPaths.size. The return value counts all selected
     * paths: with 3 items and 1 already selected, size grows by 2 and 3 is returned.
     */
    fun selectAll(): Int {
        for (photo in items) {
            if (!selectedPaths.contains(photo.path)) {
                size++
                selectedPaths.add(photo.path)
                PickerManager.add(photo.path, 1)
            }
            Log.d("photos", selectedPaths.size.toString())
        }
        return selectedPaths.size
    }

    //Method to un-select all items and remove them from PickerManager
    fun UnselectAll(): Int {
        // Only the paths of the current items are removed, so paths kept from an earlier item list
        // stay selected and the returned count can be above zero.
        for (photo in items) {
            if (selectedPaths.contains(photo.path)) {
                size--
                selectedPaths.remove(photo.path)
                PickerManager.remove(photo.path, 1)
            }
        }
        Log.d("photos", "Un-selected photos are :" + selectedPaths.size)
        return selectedPaths.size
    }
    fun setData(items: List<T>, selectedPaths: MutableList<Uri>) {
        this.items = items
        // The caller's list itself becomes the selection, so later toggles also change the list
        // the caller holds.
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }

}
