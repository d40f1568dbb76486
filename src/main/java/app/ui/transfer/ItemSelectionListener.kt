/*
 * Lets the type grid report a tap by index without knowing the host's class.
 */
package app.ui.transfer

/** The file-type grid's host: told which type cell was tapped. */
interface ItemSelectionListener {
    fun showStatusFragment(index: Int)
}
