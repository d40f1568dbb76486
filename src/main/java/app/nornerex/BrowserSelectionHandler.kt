package app.nornerex

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.dialogs.SelectionStore
import app.folder.FolderData

class BrowserSelectionHandler(
    private val fragment: PhotoPickerFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val selectedFolder = p1 as FolderData
        val isCurrentlySelected = fragment.viewModel.selectedFolders.contains(selectedFolder)
        if (!isCurrentlySelected) {
            fragment.viewModel.selectedFolders.add(selectedFolder)
            fragment.viewModel.selectedPaths.addAll(selectedFolder.paths)
            selectedFolder.paths.forEach { path ->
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
        } else {
            fragment.viewModel.selectedFolders.remove(selectedFolder)
            fragment.viewModel.selectedPaths.removeAll(selectedFolder.paths.toSet())
            selectedFolder.paths.forEach { path ->
                val normalizedPath = path ?: return@forEach
                val fileParts = normalizedPath.split("\$\$\$-\$\$\$")
                if (fileParts.size == 4) {
                    val size = fileParts[3].toLong()
                    fragment.viewModel.selectedFiles.remove(Pair(normalizedPath, size))
                }
            }
        }
        fragment.folderFilesAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
        SelectionStore.save(
            fragment.viewModel.selectedPaths,
            fragment.viewModel.selectedFiles,
            2
        )
        fragment.listener?.updateSelectionUi()
        fragment.binding.checkBoxSelectAllPhotos?.isChecked =
            fragment.viewModel.selectedFolders.size == fragment.viewModel.videos.size
    }
}

class BrowserItemClickHandler(
    private val fragment: PhotoPickerFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val selectionData = p1 as Triple<FolderData, Pair<String?, Long>, Int>
        val selectedFolder = selectionData.first
        val (path, size) = selectionData.second
        val normalizedPath = path ?: ""
        val isSelected = fragment.viewModel.selectedPaths.contains(normalizedPath)
        if (isSelected) {
            fragment.viewModel.selectedPaths.remove(normalizedPath)
            fragment.viewModel.selectedFolders.remove(selectedFolder)
            fragment.binding.checkBoxSelectAllPhotos?.isChecked = false
            fragment.viewModel.selectedFiles.remove(
                Pair(normalizedPath, size)
            )
        } else {
            fragment.viewModel.selectedFiles.add(
                Pair(normalizedPath, size)
            )
            fragment.viewModel.selectedPaths.add(normalizedPath)
            if (fragment.viewModel.selectedPaths.containsAll(selectedFolder.paths.toSet())) {
                if (!fragment.viewModel.selectedFolders.contains(selectedFolder)) {
                    fragment.viewModel.selectedFolders.add(selectedFolder)
                }
                fragment.binding.checkBoxSelectAllPhotos?.isChecked = true
            }
        }

        fragment.selectedFilesAdapter?.replaceSelection(
            fragment.viewModel.selectedFolders,
            fragment.viewModel.selectedPaths
        )
        fragment.folderFilesAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
        SelectionStore.save(
            fragment.viewModel.selectedPaths,
            fragment.viewModel.selectedFiles,
            2
        )
        fragment.listener?.updateSelectionUi()
    }
}

class BrowserGrantStorageListener(
    private val fragment: PhotoPickerFragment
) : (View) -> Unit {
    override fun invoke(button: View) {
        val context = fragment.activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return
            }

            if (!Environment.isExternalStorageManager() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val intent = Intent(
                        "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                        Uri.parse((java.lang.String.format("package:%s", fragment.requireContext().packageName))),
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    fragment.settingsLauncher.launch(intent)
                } catch (e: Exception) {
                    // Fall back to the general all-files access screen.
                    val intent = Intent()
                    intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"

                    fragment.settingsLauncher.launch(intent)

                }
            } else {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", fragment.activity?.packageName, null)
                intent.setData(uri)
                fragment.settingsLauncher.launch(intent)
            }
        } else {
            val hasRead = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val hasWrite = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (hasRead && hasWrite) {
                return
            }
            fragment.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }
}
