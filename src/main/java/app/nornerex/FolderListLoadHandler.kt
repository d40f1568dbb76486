/*
 * Opening a folder from the folder list is handled by FolderListLoadHandler. It records the folder
 * on the fragment and builds a MediaAdapter for that folder's files, with BrowserItemClickHandler
 * wired in for per-file clicks. It then syncs the select-all checkbox with whether the folder is
 * already in viewModel.selectedFolders. FolderListErrorHandler ignores the error it receives and
 * posts a fixed set of binding view calls to the main thread.
 */
package app.nornerex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.folder.FolderData
import app.media.picker.MediaAdapter
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderListLoadHandler(
    private val fragment: PhotoPickerFragment,
    private val activity: FragmentActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val folder = p1 as FolderData
        fragment.folderAdapter = folder
        // While this flag is true, FolderFilesSelectAllListener acts only on
        // fragment.folderAdapter instead of every folder in viewModel.videos;
        // FolderSelectionClickListener sets it back to false.
        fragment.isSelectAllPending = true
        fragment.selectedFilesAdapter = MediaAdapter(
            2,
            folder,
            fragment.viewModel.selectedFolders,
            fragment.viewModel.selectedPaths,
            activity,
            BrowserItemClickHandler(fragment)
        )
        fragment.binding.rvFolderFiles.adapter = fragment.selectedFilesAdapter
        fragment.selectedFilesAdapter?.updateImages(folder)
        fragment.selectedFilesAdapter?.notifyDataSetChanged()
        i_2.v(fragment.binding.rvFolders)
        i_2.T(fragment.binding.rvFolderFiles)
        i_2.v(fragment.binding.spinKit)
        i_2.T(fragment.binding.grpBack)
        i_2.v(fragment.binding.tvNameSolo)
        // Only a whole-folder selection checks the box; a folder with just some files picked
        // leaves it unchecked.
        val isFolderSelected = fragment.viewModel.selectedFolders.contains(folder)
        if (isFolderSelected) {
            fragment.selectedFilesAdapter?.updateSelection(
                fragment.viewModel.selectedFolders,
                fragment.viewModel.selectedPaths
            )
            fragment.binding.checkBoxSelectAllPhotos.isChecked = true
        } else {
            fragment.binding.checkBoxSelectAllPhotos.isChecked = false
        }
    }
}

class FolderListErrorHandler(
    private val fragment: PhotoPickerFragment,
    private val activity: FragmentActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The view calls run on Dispatchers.Main, whatever thread invokes this handler.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            i_2.v(fragment.binding.checkBoxSelectAllPhotos)
            i_2.v(fragment.binding.textView2)
            i_2.v(fragment.binding.tvNameSolo)
            i_2.v(fragment.binding.spinKit)
            i_2.T(fragment.binding.clNoData)
        }
    }
}
