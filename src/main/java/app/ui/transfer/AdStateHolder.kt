/*
 * Lets the grid report a tap without knowing the host's concrete class.
 */
package app.ui.transfer

/** The dashboard's quick-transfer grid host: told which cell was tapped. */
interface AdStateHolder {
    fun onItemClick(position: Int)
}
