/*
 * Adds a sharing entry for each audio item listed by the fragment's view model to the parent
 * screen's selection, skipping ones already there, then refreshes the UI on the main thread
 * through RefreshAudioUiJob.
 */
package app.selectaudio.jobs

import app.transfer.FileType
import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Job to mark all displayed audio items as selected and refresh bound UI. */
class AddAllAudioJob(
    private val fragment: SelectAudioDataFragment
) {
    suspend fun run() {
        for (audioItem in fragment.viewModel.audioList) {
            val sharingModel = SharingDataModel(FileType.FILE_AUDIO, audioItem = audioItem)
            // The == false test also skips the add when the parent screen, its view model or the
            // selection is null.
            if (fragment.parentScreen?.viewModel?.selectedItems?.contains(sharingModel) == false) {
                fragment.parentScreen?.viewModel?.selectedItems?.add(sharingModel)
            }
        }

        withContext(Dispatchers.Main) {
            RefreshAudioUiJob(fragment).run()
        }
    }
}
