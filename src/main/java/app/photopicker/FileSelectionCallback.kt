package app.photopicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.dialogs.SelectionStore
import app.folder.FolderData

/**
 * ──────────────────────────────────────────────────────────────
 *  GRID: Folder or file selection toggled, storage permission request
 * ----------------------------------------------------------------
 */
 class FileSelectionCallback(
    private val fragment: PhotoPickerFragment, val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { val folder = it as FolderData
                if (!fragment.viewModel.selectedFolders.contains(folder)) {
                    fragment.viewModel.selectedFolders.add(folder)
                    fragment.viewModel.selectedPaths.addAll(folder.paths)
                    for (path in folder.paths) {
                        val parts = path?.split("$$$-$$$")
                        if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.add(
                            Pair(path, parts[3].toLong())
                        )
                    }
                } else {
                    fragment.viewModel.selectedFolders.remove(folder)
                    fragment.viewModel.selectedPaths.removeAll(folder.paths.toList())
                    for (path in folder.paths) {
                        val parts = path?.split("$$$-$$$")
                        if (parts != null && parts.size == 4) fragment.viewModel.selectedFiles.remove(
                            Pair(path, parts[3].toLong())
                        )
                    }
                }

                fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
                SelectionStore.saveSelection(fragment.viewModel.selectedPaths, fragment.viewModel.selectedFiles, 1)
                fragment.listener?.updateSelectionUi()
                fragment.binding.selectAllCheckBox?.isChecked =
                    fragment.viewModel.selectedFolders.size == fragment.viewModel.images.size
             }

            1 -> {
                val data = it as Triple<*, *, *>
                val folder = data.first as FolderData
                val file = data.second as Pair<*, *>
                val path = file.first as String? ?: ""
                val date = (file.second as Number).toLong()
                (data.third as Number).toInt()

                if (fragment.viewModel.selectedPaths.contains(path)) {
                    fragment.viewModel.selectedPaths.remove(path)
                    fragment.viewModel.selectedFolders.remove(folder)
                    fragment.binding.selectAllCheckBox?.isChecked = false
                    fragment.viewModel.selectedFiles.remove(
                        Pair(
                            path, date
                        )
                    )
                } else {
                    fragment.viewModel.selectedFiles.add(Pair(path, date))
                    fragment.viewModel.selectedPaths.add(path)
                    if (fragment.viewModel.selectedPaths.containsAll(folder.paths.toList())) {
                        if (!fragment.viewModel.selectedFolders.contains(folder)) {
                            fragment.viewModel.selectedFolders.add(folder)
                        }
                        fragment.binding.selectAllCheckBox?.isChecked = true
                    }
                }

                fragment.fileAdapter?.replaceSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
                fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
                SelectionStore.saveSelection(fragment.viewModel.selectedPaths, fragment.viewModel.selectedFiles, 1)
                fragment.listener?.updateSelectionUi()
            }

            else -> {
                it as View
                val packageName = "package"
                val activity = fragment.activity
                if (activity != null) {
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            if (!Environment.isExternalStorageManager() && SDK_INT >= Build.VERSION_CODES.R) {
                                // Launch the settings screen where the user can grant permission
                                val launcher = fragment.manageStorageLauncher
                                try {
                                    // Try direct package-specific settings
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.setData(
                                        String.format(
                                            "$packageName:%s",
                                            fragment.requireContext().packageName
                                        ).toUri()
                                    )
                                    launcher.launch(intent)
                                } catch (ex: Exception) {
                                    // Fallback: generic all-files access settings screen
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                                    launcher.launch(intent)
                                }
                            } else {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts(packageName, fragment.activity?.packageName, null)
                                intent.setData(uri)
                                fragment.permissionLauncher.launch(intent)
                            }
                        }
                    } else {
                        // For Android versions below 11, check legacy permissions
                        val readGranted = ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED

                        val writeGranted = ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        if (!readGranted || !writeGranted) {
                            // Request READ & WRITE permissions
                            val permissionsToRequest = arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            fragment.settingsLauncher.launch(permissionsToRequest)
                        }
                    }
                }
            }
        }

    }

}
