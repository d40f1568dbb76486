/*
 * Same two callbacks as DocumentPickerFragmentListener: item selection and toolbar count.
 */
package com.example.smartswitch.interfaces

interface PhotoPickerFragmentListener {
    fun onItemSelected()
    fun setToolbarTitle(count:Int)
}
