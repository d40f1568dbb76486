/*
 * Removes every video-type entry from the parent screen's shared selection, refreshes the
 * selection UI on the main thread, then clears isAllowed; a cancelled loop returns before both of
 * those last steps.
 */
package app.selectvideo

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.transfer.FileType

suspend fun CoroutineScope.filterSelectedVideosCoroutine(f: SelectVideoDataFragment){
    val removedItems =
        f.parentScreen?.mViewModel?.selectedDataList?.filter { it?.mMimeType == FileType.FILE_VIDEO }
    // Holds the number of videos found before removal: of 5 selected entries with 3 videos, the
    // count becomes 3 and the list drops to 2.
    f.viewModel.selectedCount.value = removedItems?.size ?: 0
    if (removedItems != null) {
        for (selectedItem in removedItems) {
            if (!isActive) return
            f.parentScreen?.mViewModel?.selectedDataList?.remove(selectedItem)
        }
    }
    withContext(Dispatchers.Main) {
        f.updateSelectionUiCoroutine()
    }
    f.isAllowed = false
}
