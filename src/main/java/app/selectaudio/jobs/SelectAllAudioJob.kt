package app.selectaudio.jobs

import app.transfer.FileType
import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Job to check whether every listed audio item is already selected and update the UI accordingly. */
class SelectAllAudioJob(
    private val fragment: SelectAudioDataFragment
) {
    suspend fun run() {
        // Stops at the first listed audio item that is not in the selection yet
        for (audioItem in fragment.viewModel.audioList) {
            val sharingModel = SharingDataModel(FileType.FILE_AUDIO, audioItem = audioItem)
            // Relies on SharingDataModel equality. A null selection yields null, not false, so it
            // is not treated as missing.
            if (fragment.parentScreen?.viewModel?.selectedItems?.contains(sharingModel) == false) {
                withContext(Dispatchers.Main) {
                    ClearSelectionCoroutine(fragment, null).invokeSuspend(Unit)
                }
                return
            }
        }
        // Also reached when audioList is empty.
        withContext(Dispatchers.Main) {
            SelectAllCoroutine(fragment, null).invokeSuspend(Unit)
        }
        // Only set on the all-selected path; the early return leaves both flags untouched.
        fragment.isAllDeselected = false
    }
}
