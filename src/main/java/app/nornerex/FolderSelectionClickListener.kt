package app.nornerex

import android.view.View
import app.binding.PhotoPickerBinding
import app.dialogs.SelectionStore
import kotlin.jvm.internal.i_2

class FolderSelectionClickListener(
    private val fragment: PhotoPickerFragment,
    private val binding: PhotoPickerBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.isSelectAllPending = false
        i_2.y(binding.grpBack)
        i_2.T(binding.tvNameSolo)
        i_2.v(binding.rvFolderFiles)
        i_2.T(binding.rvFolders)
        val anySelected = fragment.viewModel.selectedFolders.size ==
                fragment.viewModel.videos.size
        binding.checkBoxSelectAllPhotos.isChecked = anySelected
    }
}

class FolderFilesSelectAllListener(
    private val binding: PhotoPickerBinding,
    private val fragment: PhotoPickerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val isAllChecked = binding.checkBoxSelectAllPhotos
        if (isAllChecked.isChecked) {
            if (!fragment.isSelectAllPending) {
                fragment.viewModel.videos.forEach { folder ->
                    if (!fragment.viewModel.selectedFolders.contains(folder)) {
                        fragment.viewModel.selectedFolders.add(folder)
                        fragment.viewModel.selectedPaths.addAll(folder.paths)
                        folder.paths.forEach { path ->
                            val normalizedPath = path ?: return@forEach
                            // Paths carry four "$$$-$$$"-separated fields; the last one is the size.
                            val fileParts = normalizedPath.split("\$\$\$-\$\$\$")
                            if (fileParts.size == 4) {
                                val size = fileParts[3].toLong()
                                fragment.viewModel.selectedFiles.add(
                                    Pair(normalizedPath, size)
                                )
                            }
                        }
                    }
                }
            } else {
                fragment.folderAdapter?.paths?.let { paths ->
                    fragment.viewModel.selectedPaths.addAll(paths)
                    if (!fragment.viewModel.selectedFolders.contains(fragment.folderAdapter)) {
                        fragment.folderAdapter?.let { folder ->
                            fragment.viewModel.selectedFolders.add(folder)
                            folder.paths.forEach { path ->
                                val normalizedPath = path ?: return@forEach
                                val fileParts = normalizedPath.split("\$\$\$-\$\$\$")
                                if (fileParts.size == 4) {
                                    val size = fileParts[3].toLong()
                                    fragment.viewModel.selectedFiles.add(
                                        Pair(normalizedPath, size)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            fragment.folderFilesAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
            fragment.selectedFilesAdapter?.updateSelection(
                fragment.viewModel.selectedFolders,
                fragment.viewModel.selectedPaths
            )
            isAllChecked.isChecked = true

        } else {
            if (!fragment.isSelectAllPending) {
                fragment.viewModel.videos.forEach { folder ->
                    if (fragment.viewModel.selectedFolders.contains(folder)) {
                        fragment.viewModel.selectedFolders.remove(folder)
                        fragment.viewModel.selectedPaths.removeAll(folder.paths.toSet())
                        folder.paths.forEach { path ->
                            val normalizedPath = path ?: return@forEach
                            val fileParts = normalizedPath.split("\$\$\$-\$\$\$")
                            if (fileParts.size == 4) {
                                val size = fileParts[3].toLong()
                                fragment.viewModel.selectedFiles.remove(
                                    Pair(normalizedPath, size)
                                )
                            }
                        }
                    }
                }
            } else {
                fragment.folderAdapter?.paths?.let { paths ->
                    fragment.viewModel.selectedPaths.removeAll(paths.toSet())
                    if (fragment.viewModel.selectedFolders.contains(fragment.folderAdapter)) {
                        fragment.folderAdapter?.let { folder ->
                            fragment.viewModel.selectedFolders.remove(folder)
                            folder.paths.forEach { path ->
                                val normalizedPath = path ?: return@forEach
                                val fileParts = normalizedPath.split("\$\$\$-\$\$\$")
                                if (fileParts.size == 4) {
                                    val size = fileParts[3].toLong()
                                    fragment.viewModel.selectedFiles.remove(
                                        Pair(normalizedPath, size)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            fragment.folderFilesAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
            fragment.selectedFilesAdapter?.updateSelection(
                fragment.viewModel.selectedFolders,
                fragment.viewModel.selectedPaths
            )
            isAllChecked.isChecked = false
        }
        SelectionStore.save(
            fragment.viewModel.selectedPaths,
            fragment.viewModel.selectedFiles,
            2
        )
        fragment.listener?.updateSelectionUi()
    }

}
