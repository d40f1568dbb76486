/*
 * Opens a folder in the file grid or reruns folder loading, depending on the kind fixed at
 * construction. Kind 0 stores the folder as fragment.folderSelection and sets
 * permissionsRequested. While that flag is set, the select-all handler acts only on this folder,
 * until the back button clears it. It then builds a fresh MediaAdapter over the shared selection
 * sets, sends file taps to FileSelectionCallback kind 1, swaps the two recyclers and syncs the
 * checkbox.
 */
package app.photopicker

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.folder.FolderData
import app.media.picker.MediaAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2

/**
 * ──────────────────────────────────────────────────────────────
 *  GRID: Folder click → show files
 * ----------------------------------------------------------------
 */
class FolderOpenCallback(private val fragment: PhotoPickerFragment, val activity: FragmentActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?){
        when (kind) {
            // The cast throws if the argument is null or is not a FolderData.
            0 -> { val folder = it as FolderData
                fragment.folderSelection = folder
                fragment.permissionsRequested = true
                fragment.fileAdapter = MediaAdapter(
                    1,
                    folder,
                    fragment.viewModel.selectedFolders,
                    fragment.viewModel.selectedPaths,
                    activity,
                    FileSelectionCallback(fragment, 1)
                )

                fragment.binding.folderFilesRecycler!!.setAdapter(fragment.fileAdapter)
                fragment.fileAdapter?.updateImages(folder)
                fragment.fileAdapter?.notifyDataSetChanged()
                i_2.v(fragment.binding.foldersRecycler!!)
                i_2.T(fragment.binding.folderFilesRecycler!!)
                i_2.v(fragment.binding.loadingProgress!!)
                i_2.T(fragment.binding.backGroup!!)
                i_2.v(fragment.binding.nameSoloText!!)

                // The checkbox is ticked only when the whole folder is in selectedFolders, so a
                // folder with only some of its files picked shows it unticked.
                if (fragment.viewModel.selectedFolders.contains(folder)) {
                    fragment.fileAdapter?.updateSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
                    fragment.binding.selectAllCheckBox!!.isChecked = true
                } else {
                    fragment.binding.selectAllCheckBox!!.isChecked = false
                }

            }
            else -> { it as Throwable?
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Any other kind uses its Throwable argument only for the cast, then reruns
                // FolderLoadCoroutine on the main dispatcher within the fragment's lifecycleScope.
                FolderLoadCoroutine(fragment, activity).run()
            } }
        }
    }

}
