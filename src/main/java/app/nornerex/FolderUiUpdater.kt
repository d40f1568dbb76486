/*
 * Refreshes the picker fragment's folder screen from the view model's video list. It switches the
 * header and empty-state views, installs a newly built MediaAdapter on rvFolders and syncs the
 * select-all checkbox. Then it either shows the folder list or queues the no-data update. It
 * changes views, so callers run it on the main thread, as updatePermissionState does once loading
 * ends.
 */
package app.nornerex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.extensions.hideView
import app.extensions.makeVisible
import app.media.picker.MediaAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Rebuilds the folder list adapter and switches between the list and the empty state
suspend fun updateFolderUi(fragment: PhotoPickerFragment, activity: FragmentActivity) {
    // Header visibility is set before the adapter is built. When the list is empty the spinner is
    // hidden here; otherwise the final branch hides it.
    if (fragment.viewModel.videos.isEmpty()) {
        with(fragment.binding) {
            checkBoxSelectAllPhotos.hideView()
            textView2.hideView()
            spinKit.hideView()
            rlNoFiles.makeVisible()
        }
    } else {
        with(fragment.binding) {
            textView2.makeVisible()
            checkBoxSelectAllPhotos.makeVisible()
            rlNoFiles.hideView()
        }
    }
    val videos = fragment.viewModel.videos
    val videoBuckets = fragment.viewModel.videoBuckets
    val selectionHandler = BrowserSelectionHandler(fragment)
    val loadHandler = FolderListLoadHandler(fragment, activity)

    // Each call builds a new adapter and stores it on the fragment, so code that reads
    // folderFilesAdapter later gets this instance.
    fragment.folderFilesAdapter = MediaAdapter(2, videos, videoBuckets, activity, selectionHandler, loadHandler)
    val adapter = fragment.folderFilesAdapter
    val binding = fragment.binding
    binding.rvFolders.adapter = adapter
    fragment.folderFilesAdapter?.run { updateItems(fragment.viewModel.videos) }

    fragment.folderFilesAdapter?.notifyDataSetChanged()
    with(fragment) {
        // Checked when every video folder is selected. With no folders both sizes are 0, so it is
        // checked then too.
        binding.checkBoxSelectAllPhotos.isChecked = viewModel.selectedFolders.size == viewModel.videos.size
    }
    // With no videos, the no-data update is launched on Main in the fragment's lifecycleScope. It
    // is dispatched rather than run inline, so it runs after this function has returned.
    if (fragment.viewModel.videos.isEmpty()) {
        fragment.lifecycleScope.launch(Dispatchers.Main) { NoDataViewUpdateCoroutine(fragment).update() }
    } else {
        with(fragment.binding) {
            rvFolders.makeVisible()
            rvFolderFiles.hideView()
            spinKit.hideView()
        }
    }
}
