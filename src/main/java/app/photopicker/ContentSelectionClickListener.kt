package app.photopicker

import android.view.View
import app.binding.PhotoPickerBinding
import app.dialogs.SelectionStore
import app.folder.FolderData
import kotlin.jvm.internal.i_2

/**
 * ──────────────────────────────────────────────────────────────
 *  CLICK: Back returns to the folder list, select-all checkbox toggles all
 * ----------------------------------------------------------------
 */
class ContentSelectionClickListener private constructor(
    private val binding: PhotoPickerBinding,
    private val fragment: PhotoPickerFragment,
    private val kind: Int
) : View.OnClickListener {

    /** Back button: leaves the open folder. */
    constructor(fragment: PhotoPickerFragment, binding: PhotoPickerBinding) : this(binding, fragment, 0)

    /** Select-all checkbox. */
    constructor(binding: PhotoPickerBinding, fragment: PhotoPickerFragment) : this(binding, fragment, 1)

    override fun onClick(v: View) {
        if (kind == 0) {
            // BACK: show the folder list again
            fragment.permissionsRequested = false
            i_2.y(binding.backGroup!!)
            i_2.T(binding.nameSoloText!!)
            i_2.v(binding.folderFilesRecycler!!)
            i_2.T(binding.foldersRecycler!!)
            binding.selectAllCheckBox!!.isChecked =
                fragment.viewModel.selectedFolders.size == fragment.viewModel.images.size
            return
        }

        val selectAll = binding.selectAllCheckBox!!
        val state = selectAll.isChecked

        if (state) {
            // SELECT ALL
            if (!fragment.permissionsRequested) {
                fragment.viewModel.images.forEach { folder: FolderData ->
                    if (!fragment.viewModel.selectedFolders.contains(folder)) {
                        fragment.viewModel.selectedFolders.add(folder)
                        fragment.viewModel.selectedPaths.addAll(folder.paths)

                        for (path in folder.paths) {
                            val parts = path?.split("$$$-$$$")
                            if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.add(
                                Pair(path, parts[3].toLong())
                            )
                        }
                    }
                }
            } else {
                val folder = fragment.folderSelection
                if (folder != null) {
                    val paths = folder.paths
                    if (paths != null) {
                        fragment.viewModel.selectedPaths.addAll(paths)
                        if (!fragment.viewModel.selectedFolders.contains(fragment.folderSelection)) {
                            val selectedFolder = fragment.folderSelection
                            if (selectedFolder != null) {
                                fragment.viewModel.selectedFolders.add(selectedFolder)
                                for (path in selectedFolder.paths) {
                                    val parts = path?.split("$$$-$$$")
                                    if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.add(
                                        Pair(
                                            path, parts[3].toLong()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // UI update
            fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
            fragment.fileAdapter?.updateSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
            selectAll.isChecked = true
        } else {
            // DESELECT ALL
            if (!fragment.permissionsRequested) {
                fragment.viewModel.images.forEach { folder ->
                    if (fragment.viewModel.selectedFolders.contains(folder)) {
                        fragment.viewModel.selectedFolders.remove(folder)
                        fragment.viewModel.selectedPaths.removeAll(folder.paths.toList())

                        for (path in folder.paths) {
                            val parts = path?.split("$$$-$$$")
                            if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.remove(
                                Pair(path, parts[3].toLong())
                            )
                        }
                    }
                }
            } else {
                val folder = fragment.folderSelection
                if (folder != null) {
                    val paths = folder.paths
                    if (paths != null) {
                        fragment.viewModel.selectedPaths.removeAll(paths.toList())
                        if (fragment.viewModel.selectedFolders.contains(fragment.folderSelection)) {
                            val selectedFolder = fragment.folderSelection
                            if (selectedFolder != null) {
                                fragment.viewModel.selectedFolders.remove(selectedFolder)
                                for (path in selectedFolder.paths) {
                                    val parts = path?.split("$$$-$$$")
                                    if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.remove(
                                        Pair(
                                            path, parts[3].toLong()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // UI update
            fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
            fragment.fileAdapter?.updateSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
            selectAll.isChecked = false
        }

        // Persist
        SelectionStore.saveSelection(fragment.viewModel.selectedPaths, fragment.viewModel.selectedFiles, 1)

        // Notify Activity
        fragment.listener?.updateSelectionUi()
    }
}
