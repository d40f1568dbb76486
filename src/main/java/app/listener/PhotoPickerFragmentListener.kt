/*
 * Callback the pickers use to make their host redraw its selection state.
 */
package app.listener

/** Host of the content browser's pickers: told when the shared selection changes. */
interface PhotoPickerFragmentListener {
    fun updateSelectionUi()
}
