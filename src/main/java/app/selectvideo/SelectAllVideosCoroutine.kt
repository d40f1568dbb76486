/*
 * Adds each video missing from the parent screen's shared selection, in list order, then refreshes
 * the selection UI on the main thread. Nothing is added when the selection list is null, but the
 * refresh still runs.
 */
package app.selectvideo

import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel.VideoDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType

suspend fun selectAllVideosCoroutine(fragment: SelectVideoDataFragment){
    // The loop has no cancellation check, so a cancelled job still walks the whole list before
    // reaching withContext.
    for (video in fragment.viewModel.videoList) {
        val mediaItem = SharingDataModel(FileType.FILE_VIDEO, null, video as VideoDataModel)
        val selectedItems = fragment.parentScreen?.mViewModel?.selectedDataList

        selectedItems?.let { safeList ->
            if (!safeList.contains(mediaItem)) {
                fragment.parentScreen?.mViewModel?.selectedDataList?.add(mediaItem)
            }
        }
    }
    withContext(Dispatchers.Main) {
        fragment.refreshSelectionUiCoroutine()
    }
}
