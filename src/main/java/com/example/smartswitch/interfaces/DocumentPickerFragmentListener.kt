/*
 * Callbacks for an item being selected and for a toolbar title count.
 */
package com.example.smartswitch.interfaces

interface DocumentPickerFragmentListener {
    fun onItemSelected()
    fun setToolbarTitle(count:Int)
}
