/*
 * Generic selection contract: toggle, clear, count and membership test over items of type T.
 */
package com.example.smartswitch.interfaces

interface Selectable<T> {
    fun toggleSelection(item: T)
    fun clearSelection()
    fun getSelectedItemCount(): Int
    fun isSelected(item: T): Boolean
}
