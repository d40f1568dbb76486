/*
 * Removes every FILE_FILE entry from the parent screen's selected list, then refreshes the share
 * button count, the recycler view and the select-all icon on the main thread. Finally it clears
 * both the all-selected and all-deselected flags.
 */
package app.selectfile

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType

// Helper class for removing file data
class RemoveFileDataCoroutine(private val fragment: SelectFileDataFragment) {
    suspend operator fun invoke() {
        // filter returns a new list, so removeAll below does not change the list it is reading
        // from.
        val filesToRemove = fragment.parentScreen?.viewModel?.selectedDataList?.filter { file ->
            file?.mMimeType == FileType.FILE_FILE
        }
        filesToRemove?.let { fragment.parentScreen?.viewModel?.selectedDataList?.removeAll(it) }
        withContext(Dispatchers.Main) {
            // For example, three selected entries of which two are files leave the label as
            // Share(1).
            fragment.parentScreen?.binding?.shareButton?.text =
                "Share(" + (fragment.parentScreen?.viewModel?.selectedDataList?.size ?: 0) + ")"
            fragment.binding.recyclerView.adapter?.e(fragment.binding.recyclerView.adapter?.itemCount ?: 0)
            fragment.binding.selectAllBox.checkIcon.setImageResource(R.drawable.ic_blank_circle_2)
            if (fragment.parentScreen?.viewModel?.selectedDataList?.isEmpty() == true) {
                fragment.parentScreen?.binding?.shareButton?.let { kotlin.jvm.internal.i_2.w(it) }
            }
        }
        fragment.isAllSelected = false
        fragment.isAllDeselected = false
    }
}
