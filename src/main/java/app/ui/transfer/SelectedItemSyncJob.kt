/*
 * Adds an item to, or removes it from, the shared SelectionStore.selectedItems, skipping
 * duplicates and absent items. It then notifies the owner's pathSelector and rebinds the owner
 * adapter on the main thread.
 */
package app.ui.transfer

import app.dialogs.SelectionStore
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedItemSyncJob(
    private val selected: Boolean,
    private val item: MediaItem,
    private val owner: MediaSelectionAdapter,
) {
    suspend operator fun invoke() {
        if (selected) {
            if (!SelectionStore.selectedItems.contains(item)) {
                SelectionStore.selectedItems.add(item)
            }
        } else {
            if (SelectionStore.selectedItems.contains(item)) {
                SelectionStore.selectedItems.remove(item)
            }
        }

        // The caller may run on any dispatcher, but adapter notifications and UI callbacks must
        // run on Main.
        withContext(Dispatchers.Main) {
            owner.pathSelector.onSelectionChanged()
            owner.notifyDataSetChanged()
        }
    }
}
