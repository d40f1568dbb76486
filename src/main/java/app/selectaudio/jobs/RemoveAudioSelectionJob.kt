/*
 * Removes every audio-typed entry from the parent screen's shared selection, updates the share
 * button and list on the main thread through ShareButtonUpdateJob, and then clears the fragment's
 * all-selected and all-deselected flags.
 */
package app.selectaudio.jobs

import app.transfer.FileType
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Job to remove all selected audio items from the shared selection set. */
class RemoveAudioSelectionJob(
    private val fragment: SelectAudioDataFragment
) {
    suspend fun run() {
        val audioItems = fragment.parentScreen?.viewModel?.selectedItems?.filter {
            it?.mMimeType == FileType.FILE_AUDIO
        }
        if (audioItems != null) {
            fragment.parentScreen?.viewModel?.selectedItems?.removeAll(audioItems)
        }
        withContext(Dispatchers.Main) {
            ShareButtonUpdateJob(fragment).run()
        }
        // The flags are reset only after the UI update has returned to this coroutine.
        fragment.isAllSelected = false
        fragment.isAllDeselected = false
    }
}
