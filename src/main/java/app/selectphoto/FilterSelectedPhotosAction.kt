/*
 * Removes every image-type entry from the parent screen's shared item list and records how many
 * there were. It then refreshes the share button and the list on the main thread, and clears the
 * all-selected flag.
 */
package app.selectphoto

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import app.transfer.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive

class FilterSelectedPhotosAction(private val fragment: SelectPhotoDataFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Matches are copied into a new list first, so removing them from items does not change
        // the collection being iterated; a null parent screen gives a null list and a count of 0.
        val imageList = fragment.parentScreen?.viewModel?.items
            ?.filterTo(arrayListOf()) { it?.mMimeType == FileType.FILE_IMAGE }

        fragment.viewModel.selectedCount.value = imageList?.size ?: 0

        // === 1) Remove images from global items list ===
        imageList?.forEach { img ->
            if (!scope.isActive) return
            fragment.parentScreen?.viewModel?.items?.remove(img)
        }

        // === 2) Update UI on Main dispatcher ===
        withContext(Dispatchers.Main) {
            UpdateShareButtonAction(fragment).invoke()
        }

        fragment.isAllSelected = false
    }
}
