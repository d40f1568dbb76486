/*
 * Copies the current selection size into the sender screen's totalBytes, so its progress figures
 * use the same total as the selection.
 */
package app.search.listeners

import app.dialogs.SelectionStore
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork

/** Reloads the size of the selection being sent when the sender screen comes back mid-transfer. */
object TransferStateLoader {
    fun load(searchNetwork: SearchNetwork) {
        searchNetwork.totalBytes = SelectionStore.selectedSize()
    }
}
