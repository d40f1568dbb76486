package app.ui.transfer

import app.dialogs.SelectionStore
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DocSelectionCoroutine(
    isChecked: Boolean, media: MediaItem, adapter: DocAdapter,
) {
    // The contains checks keep the item in selectedItems at most once.
    if (isChecked) {
        // Add to selection
        if (!SelectionStore.selectedItems.contains(media)) {
            SelectionStore.selectedItems.add(media)
        }
    } else {
        // Remove from selection
        if (SelectionStore.selectedItems.contains(media)) {
            SelectionStore.selectedItems.remove(media)
        }
    }
    // Redraw on the main thread whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        // The document list is told, so the browser's count follows (as the app list's job does).
        adapter.listener.onSelectionChanged()
        adapter.notifyDataSetChanged()
    }
}
