/*
 * Checks whether every image in the fragment's list is already in the parent screen's shared item
 * list, then sets or clears the select-all checkmark on the main thread.
 */
package app.selectphoto

import app.transfer.FileType
import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SelectAllImagesAction(private val fragment: SelectPhotoDataFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val localImages = fragment.viewModel.items
        // Stops at the first image that is missing and clears the checkmark; the checkmark is set
        // only when all images are present or the list is empty.
        for (imgPath in localImages) {
            // Cancellation returns without touching either checkmark.
            if (!scope.isActive) return

            val place = SharingDataModel(FileType.FILE_IMAGE, imgPath)

            // A null parent screen or list counts as present. Example: with images A and B and
            // only A shared, the loop clears the mark at B.
            val exists = fragment.parentScreen?.viewModel?.items?.contains(place) ?: true
            if (!exists) {
                withContext(Dispatchers.Main) { ClearCheckmarkCoroutine(fragment, null).invokeSuspend(Unit) }
                return
            }
        }

        withContext(Dispatchers.Main) { SetCheckmarkCoroutine(fragment, null).invokeSuspend(Unit) }
    }
}
