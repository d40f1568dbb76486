/*
 * Reacts to clicks on the back control and on the select-all check box, changing the same
 * view-model selection collections as the other picker callbacks. When isPending is false,
 * select-all works on every folder in audios; when it is true, it works only on currentFolder. In
 * both cases it keeps selectedFolders, selectedPaths and selectedFiles in step, then pushes the
 * result to both adapters, persists it and notifies the listener. The back path clears isPending,
 * so the next select-all again covers all folders.
 */
package app.fragment

import android.view.View
import app.binding.PhotoPickerBinding
import app.dialogs.SelectionStore
import app.folder.FolderData
import kotlin.jvm.internal.i_2

/**
 * Handles click interactions for selection controls within [PhotoPickerFragment]:
 * mode 0 is the back button, mode 1 the select-all check box.
 */
class SelectionClickListener : View.OnClickListener {
    val mode : Int
    val fragment : PhotoPickerFragment
    val binding : PhotoPickerBinding

    /**
     * Argument order alone chooses the mode: (fragment, binding) builds the back-button listener,
     * mode 0.
     */
    constructor(fragment : PhotoPickerFragment,
                binding : PhotoPickerBinding) {
        this.mode = 0
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * (binding, fragment) builds the select-all listener, mode 1.
     */
    constructor(binding : PhotoPickerBinding,
                fragment : PhotoPickerFragment) {
        this.mode = 1
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view : View) {
        when (mode) {
            0 -> {
                // Clearing isPending makes later select-all clicks act on every folder instead of
                // on currentFolder.
                fragment.isPending = false
                val backGroup = binding.grpBack
                // The views go to the i_2 helpers in a fixed order: back group, solo title, folder
                // files list, then folders list.
                i_2.y(backGroup)
                val soloText = binding.tvNameSolo
                i_2.T(soloText)
                val mListView = binding.rvFolderFiles
                i_2.v(mListView)
                val mListView2 = binding.rvFolders
                i_2.T(mListView2)
                // The check box is set from counts: it is checked when the number of selected
                // folders equals the number of folders, for example 4 of 4.
                val areParentAndChildEqual = fragment.viewModel.selectedFolders.size == fragment.viewModel.audios.size
                binding.selectAllCheckBox.isChecked = areParentAndChildEqual
            }
            else -> {
                val selectAll = binding.selectAllCheckBox
                // Reads the state the click has just given the check box, so checked means the
                // user asked to select.
                if (selectAll.isChecked) {
                    if (!fragment.isPending) {
                        // audios must be an ArrayList of FolderData or the cast throws. Folders
                        // that are already selected are skipped, so their paths and file pairs are
                        // not added again.
                        for (folder in fragment.viewModel.audios as ArrayList<FolderData>) {
                            if (!fragment.viewModel.selectedFolders.contains(folder)) {
                                fragment.viewModel.selectedFolders.add(folder)
                                fragment.viewModel.selectedPaths.addAll(folder.paths)
                                // Only paths that split into four segments yield a (path, size)
                                // pair, with the size taken from the fourth segment.
                                folder.paths.forEach { path ->
                                    val segments = path?.split("\$\$\$-\$\$\$")
                                    if (segments != null && segments.size == 4) {
                                        fragment.viewModel.selectedFiles.add(Pair(path, segments[3].toLong()))
                                    }
                                }
                            }
                        }
                    } else {
                        // With a folder open, only that folder changes. If currentFolder or its
                        // paths are null, nothing is added.
                        val currentFolder = fragment.currentFolder
                        if (currentFolder != null) {
                            val paths = currentFolder.paths
                            if (paths != null) {
                                // Paths are added before the membership check, so they are added
                                // even when the folder was already selected. Its file pairs are
                                // added only when the folder is newly selected.
                                fragment.viewModel.selectedPaths.addAll(paths)
                                if (!fragment.viewModel.selectedFolders.contains(fragment.currentFolder)) {
                                    val folder = fragment.currentFolder
                                    if (folder != null) {
                                        fragment.viewModel.selectedFolders.add(folder)
                                        folder.paths.forEach { path ->
                                            val segments = path?.split("\$\$\$-\$\$\$")
                                            if (segments != null && segments.size == 4) {
                                                fragment.viewModel.selectedFiles.add(Pair(path, segments[3].toLong()))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    fragment.photoAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
                    fragment.albumAdapter?.replaceSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
                    // Sets the checked state again after the collections and adapters are updated.
                    selectAll.isChecked = true
                } else {
                    // Unchecked is the mirror of the select branch: it removes only folders that
                    // are currently selected.
                    if (!fragment.isPending) {
                        for (folder in fragment.viewModel.audios as ArrayList<FolderData>) {
                            if (fragment.viewModel.selectedFolders.contains(folder)) {
                                fragment.viewModel.selectedFolders.remove(folder)
                                fragment.viewModel.selectedPaths.removeAll(folder.paths.toSet())
                                folder.paths.forEach { path ->
                                    val segments = path?.split("\$\$\$-\$\$\$")
                                    if (segments != null && segments.size == 4) {
                                        fragment.viewModel.selectedFiles.remove(Pair(path, segments[3].toLong()))
                                    }
                                }
                            }
                        }
                    } else {
                        val currentFolder = fragment.currentFolder
                        if (currentFolder != null) {
                            val paths = currentFolder.paths
                            if (paths != null) {
                                // Paths are removed whether or not the folder was selected, but
                                // file pairs are removed only if it was.
                                fragment.viewModel.selectedPaths.removeAll(paths.toSet())
                                if (fragment.viewModel.selectedFolders.contains(fragment.currentFolder)) {
                                    val folder = fragment.currentFolder
                                    if (folder != null) {
                                        fragment.viewModel.selectedFolders.remove(folder)
                                        folder.paths.forEach { path ->
                                            val segments = path?.split("\$\$\$-\$\$\$")
                                            if (segments != null && segments.size == 4) {
                                                fragment.viewModel.selectedFiles.remove(Pair(path, segments[3].toLong()))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    fragment.photoAdapter?.setSelectedFolders(fragment.viewModel.selectedFolders)
                    fragment.albumAdapter?.replaceSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
                    selectAll.isChecked = false
                }
                // Both directions end by persisting the selection and then notifying the listener,
                // after both adapters are updated.
                SelectionStore.save(fragment.viewModel.selectedPaths, fragment.viewModel.selectedFiles)
                fragment.listener?.updateSelectionUi()
            }
        }
    }
}
