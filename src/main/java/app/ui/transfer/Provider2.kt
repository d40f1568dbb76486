/*
 * Lets the category grid report a tap without knowing the host's class.
 */
package app.ui.transfer

/** The selection screen's category grid host: told which cell was tapped. */
interface Provider2 {
    fun onItemClick(position: Int)
}
