/*
 * Keeps SelectionStore.selectedItems free of duplicates while a grid checkbox toggles, and redraws
 * the whole grid afterwards.
 */
package app.ui.transfer

import app.dialogs.SelectionStore
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds or removes one photo grid item in the shared selection, then redraws the grid. */
internal suspend fun CheckedMediaAction(adapter: PhotoAdapter, isChecked: Boolean, media: MediaItem) {
    if (isChecked) {
        if (!SelectionStore.selectedItems.contains(media)) {
            SelectionStore.selectedItems.add(media)
        }
    } else if (SelectionStore.selectedItems.contains(media)) {
        SelectionStore.selectedItems.remove(media)
    }
    // Only the redraw moves to Main; the list itself changes on whatever dispatcher the caller
    // runs on.
    withContext(Dispatchers.Main) {
        adapter.notifyDataSetChanged()
    }
}
