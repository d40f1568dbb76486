package app.selectvideo

import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType

/**
 * Adds every unselected video to the parent's list. There is no isActive check, so once started it
 * runs through the whole list.
 */
suspend fun selectAllVideosCoroutine(fragment: SelectVideoDataFragment){
    for (video in fragment.viewModel.value.videoList) {
        val mediaItem = SharingDataModel(FileType.FILE_VIDEO, null, video)
        val selectedItems = fragment.parentFragment?.viewModel?.selectedItems

        selectedItems?.let { safeList ->
            if (!safeList.contains(mediaItem)) {
                fragment.parentFragment?.viewModel?.selectedItems?.add(mediaItem)
            }
        }
    }
    withContext(Dispatchers.Main) {
        fragment.refreshSelectionUiCoroutine()
    }
}
