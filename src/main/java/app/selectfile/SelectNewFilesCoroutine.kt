/*
 * Adds a FILE_FILE entry to the parent screen's selected list for each file in the fragment's view
 * model, skipping ones already present. Then, on the main thread, it updates the share button, the
 * recycler view and the fragment's selection state.
 */
package app.selectfile

import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType

// Helper class for selecting new files
class SelectNewFilesCoroutine(private val fragment: SelectFileDataFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.files.forEach { file ->
            val item = SharingDataModel(FileType.FILE_FILE, null, null, null, file, null, null)
            // contains relies on SharingDataModel equality, so a file that is already selected is
            // not added twice; with no parent screen nothing is added.
            if (fragment.parentScreen?.viewModel?.selectedDataList?.contains(item) == false) {
                fragment.parentScreen?.viewModel?.selectedDataList?.add(item)
            }
        }
        withContext(Dispatchers.Main) {
            fragment.parentScreen?.binding?.shareButton?.let { kotlin.jvm.internal.i_2.U(it) }
            fragment.parentScreen?.binding?.shareButton?.text =
                "Share(" + (fragment.parentScreen?.viewModel?.selectedDataList?.size ?: 0) + ")"
            fragment.binding.recyclerView.adapter?.e(fragment.binding.recyclerView.adapter?.itemCount ?: 0)
            fragment.updateSelection(isFileSelected = true, isOtherSelected = false)
        }
    }
}
