/*
 * Declares one no-argument callback, onItemSelected, for item selection.
 */
package com.example.smartswitch.interfaces

interface FileAdapterListener {
    fun onItemSelected()
}
