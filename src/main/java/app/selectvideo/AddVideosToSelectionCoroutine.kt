/*
 * Checks whether every video in the view model's list is already in the parent screen's shared
 * selection, then runs one of two continuations on the main thread: ClearSelectionContinuation at
 * the first video not found, and ShowSelectionContinuation only after a full scan. A null
 * selection list or an empty video list falls through to the second.
 */
package app.selectvideo

import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel.VideoDataModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.transfer.FileType

suspend fun CoroutineScope.addVideosToSelectionCoroutine(f: SelectVideoDataFragment){
    try {
        for (video in f.viewModel.videoList) {
            if (!isActive) return
            // Each check builds a new model, so contains relies on SharingDataModel's equality
            // rather than identity.
            val mediaItem = SharingDataModel(FileType.FILE_VIDEO, null, video as VideoDataModel)
            val selectedItems = f.parentScreen?.mViewModel?.selectedDataList

            // At least one video is not selected yet
            if (selectedItems != null && !selectedItems.contains(mediaItem)) {
                // With videos A, B and C and only A selected, the scan ends at B and C is never
                // checked.
                withContext(Dispatchers.Main) {
                    ClearSelectionContinuation(f, null).invoke(this, null)
                }
                return
            }
        }
        // Every video is already selected
        withContext(Dispatchers.Main) {
            ShowSelectionContinuation(f, null).invoke(this, null)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
    }

}
