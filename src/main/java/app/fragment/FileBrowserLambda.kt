/*
 * Uses one function object for three jobs chosen by its integer mode: mode 0 toggles a whole
 * folder, mode 1 toggles one file, and any other mode sends the user to grant storage access. The
 * two selection modes change three view-model collections together: selectedFolders, selectedPaths
 * and selectedFiles, where each file is a (path, size) pair. After that they refresh the adapters,
 * persist the selection through SelectionStore.save and call the listener's updateSelectionUi. The
 * access mode only launches one of the fragment's activity-result launchers and reads no result
 * itself.
 */
package app.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.dialogs.SelectionStore
import app.folder.FolderData

/**
 * Callbacks of [PhotoPickerFragment]: mode 0 toggles a whole folder, mode 1 toggles a single file,
 * other modes request storage access.
 */
class FileBrowserLambda : (Any?) -> Unit {
    /**
     * Host fragment whose view model, adapters, binding and launchers every branch reads or
     * changes.
     */
    val fragment : PhotoPickerFragment
    /**
     * Fixed at construction. The values 0 and 1 are the selection modes, and every other value
     * runs the storage-access branch.
     */
    val mode : Int

    constructor(fragment : PhotoPickerFragment, mode : Int) : super() {
        this.fragment = fragment
        this.mode = mode
    }

    override fun invoke(p : Any?) {
        when (mode) {

            // Expects p to be a FolderData, and any other argument fails the cast. Whether the
            // folder is already in selectedFolders decides if this click selects or deselects it.
            0 -> {
                val folderData = p as FolderData
                if (!fragment.viewModel.selectedFolders.contains(folderData)) {
                    fragment.viewModel.selectedFolders.add(folderData)
                    fragment.viewModel.selectedPaths.addAll(folderData.paths)

                    // Each path carries its size. It must split on the separator into exactly four
                    // segments, and the fourth is parsed as a Long, so a path ending in the
                    // segment 2048 becomes the pair (path, 2048). A path with another segment
                    // count stays in selectedPaths but gets no selectedFiles entry, and a
                    // non-numeric fourth segment throws.
                    folderData.paths.forEach { path ->
                        val segments = path?.split("\$\$\$-\$\$\$")
                        if (segments != null && segments.size == 4) {
                            fragment.viewModel.selectedFiles.add(
                                Pair(path, segments[3].toLong())
                            )
                        }
                    }

                } else {
                    fragment.viewModel.selectedFolders.remove(folderData)
                    fragment.viewModel.selectedPaths.removeAll(folderData.paths.toSet())

                    // Rebuilds the same pairs as on selection, so removal matches entries by equal
                    // path and equal size.
                    folderData.paths.forEach { path ->
                        val segments = path?.split("\$\$\$-\$\$\$")
                        if (segments != null && segments.size == 4) {
                            fragment.viewModel.selectedFiles.remove(
                                Pair(path, segments[3].toLong())
                            )
                        }
                    }
                }

                fragment.photoAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)

                // Persist
                SelectionStore.save(
                    fragment.viewModel.selectedPaths,
                    fragment.viewModel.selectedFiles
                )

                fragment.listener?.updateSelectionUi()

                // Select-all is checked only when the count of selected folders equals the count
                // of listed folders. For example, 3 of 3 checks it and 2 of 3 leaves it unchecked;
                // only counts are compared, not contents.
                fragment.binding.selectAllCheckBox?.isChecked =
                    fragment.viewModel.selectedFolders.size == fragment.viewModel.audios.size
            }


            1 -> {
                // Expects a Triple of folder, (path, size) and an Int that is ignored here. A null
                // path is looked up as the empty string.
                val (folderData, selectedFile, _) = p as Triple<FolderData, Pair<String?, Long>, Int>
                val filePath = selectedFile.first ?: ""
                val fileSize = selectedFile.second

                // Whether the path is already in selectedPaths decides the direction of the
                // toggle.
                if (fragment.viewModel.selectedPaths.contains(filePath)) {
                    // deselect
                    fragment.viewModel.selectedPaths.remove(filePath)
                    // Deselecting one file leaves its folder incomplete, so the folder and the
                    // select-all check are both cleared.
                    fragment.viewModel.selectedFolders.remove(folderData)
                    fragment.binding.selectAllCheckBox?.isChecked = false
                    // Removal needs the size that was stored. A pair added by a folder toggle
                    // carries the size parsed from the path, so the caller's size must equal it
                    // for the entry to be removed.
                    fragment.viewModel.selectedFiles.remove(Pair(filePath, fileSize))
                } else {
                    // select
                    fragment.viewModel.selectedFiles.add(Pair(filePath, fileSize))
                    fragment.viewModel.selectedPaths.add(filePath)

                    // Once the last missing file of the folder is selected, the folder joins
                    // selectedFolders (only once) and select-all is checked.
                    if (fragment.viewModel.selectedPaths.containsAll(folderData.paths.toSet())) {
                        if (!fragment.viewModel.selectedFolders.contains(folderData)) {
                            fragment.viewModel.selectedFolders.add(folderData)
                        }
                        fragment.binding.selectAllCheckBox?.isChecked = true
                    }
                }

                // push full selection to album adapter
                fragment.albumAdapter?.replaceSelection(
                    selectedFolders = fragment.viewModel.selectedFolders,
                    selectedFiles = fragment.viewModel.selectedPaths
                )

                // notify photo adapter
                fragment.photoAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)

                // save full state
                SelectionStore.save(
                    fragment.viewModel.selectedPaths,
                    fragment.viewModel.selectedFiles
                )

                fragment.listener?.updateSelectionUi()
                return
            }
            else -> {
                // Without an attached activity nothing is checked or launched.
                val context = fragment.activity ?: return
                val sdkInt = Build.VERSION.SDK_INT
                // From Android R the test is all-files access. When that access is already
                // granted, this branch does nothing.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        if (!Environment.isExternalStorageManager() && sdkInt >= Build.VERSION_CODES.R) {
                            val launcher = fragment.storageLauncher
                            // First tries the settings screen for this package, addressed as
                            // package:<name>. The launch sits inside the try, so a failure to
                            // start it falls through to the general screen.
                            try {
                                Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION").apply {
                                    addCategory("android.intent.category.DEFAULT")
                                    data =
                                        Uri.parse(
                                            String.format(
                                                "package:%s",
                                                fragment.requireContext().packageName
                                            )
                                        )
                                }.also { launcher.launch(it) }
                            } catch (ex: Exception) {
                                // The fallback intent carries no package data, so it opens the
                                // general all-files-access settings screen.
                                val fallbackIntent = Intent().apply {
                                    action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                }
                                launcher.launch(fallbackIntent)
                            }
                        } else {
                            val launcher = fragment.manageStorageLauncher
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", fragment.activity?.packageName, null)
                            }.also { launcher.launch(it) }
                        }
                    }
                } else {
                    // Before R, both read and write permissions must be granted. If either is
                    // missing, both are requested together through permissionsLauncher.
                    val hasAccess = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    if (!hasAccess) {
                        val legacyPermissions =
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        fragment.permissionsLauncher.launch(legacyPermissions)
                    }
                }
            }
        }
    }
}
