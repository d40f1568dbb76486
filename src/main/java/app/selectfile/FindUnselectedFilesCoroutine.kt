/*
 * Checks whether every file in the fragment's view model is already in the parent screen's
 * selected list. If so, it runs AppPrefs on the main thread and clears isAllDeselected; if not, it
 * runs CleanupJob there.
 */
package app.selectfile

import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType

// Helper class to find unselected files
class FindUnselectedFilesCoroutine(private val fragment: SelectFileDataFragment) {
    suspend operator fun invoke() {
        var hasUnselected = false
        for (file in fragment.viewModel.files) {
            val item = SharingDataModel(FileType.FILE_FILE, null, null, null, file, null, null)
            // A null parent screen or list gives null rather than false, so the file counts as
            // selected; an empty files list likewise ends with hasUnselected false.
            if (fragment.parentScreen?.viewModel?.selectedDataList?.contains(item) == false) {
                hasUnselected = true
                break
            }
        }
        if (!hasUnselected) {
            withContext(Dispatchers.Main) {
                AppPrefs(fragment)()
            }
            fragment.isAllDeselected = false
        } else {
            withContext(Dispatchers.Main) {
                CleanupJob(fragment)()
            }
        }
    }
}
