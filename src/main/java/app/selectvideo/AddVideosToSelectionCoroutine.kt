package app.selectvideo

import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.transfer.FileType

/**
 * Checks whether every video is already in the parent's selection and runs the matching
 * continuation on the main thread.
 */
suspend fun CoroutineScope.addVideosToSelectionCoroutine(f: SelectVideoDataFragment){
    try {
        for (video in f.viewModel.value.videoList) {
            if (!isActive) return
            val mediaItem = SharingDataModel(FileType.FILE_VIDEO, null, video)
            val selectedItems = f.parentFragment?.viewModel?.selectedItems

            // At least one video is not selected yet
            if (selectedItems != null && !selectedItems.contains(mediaItem)) {
                withContext(Dispatchers.Main) {
                    f.makeSelectionContinuation()
                }
                // The first unselected video decides the outcome, so the remaining videos are not
                // scanned.
                return
            }
        }
        // Every video is already selected
        withContext(Dispatchers.Main) {
            app.selectvideo.ShowSelectionContinuation()
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
    }

}
