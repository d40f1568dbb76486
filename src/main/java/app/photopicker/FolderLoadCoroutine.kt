/*
 * Rebuilds the folder list from the images and imageBuckets already loaded into the fragment's
 * view model. It creates a MediaAdapter in mode 1, stores it on the fragment and attaches it to
 * rvFolders. It then sets the select-all box and view visibility depending on whether images is
 * empty.
 */
package app.photopicker

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.media.picker.MediaAdapter
import kotlin.jvm.internal.T
import kotlin.jvm.internal.v
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderLoadCoroutine(private val fragment: PhotoPickerFragment,
    private val context: FragmentActivity
) {


    fun run(){
        if (fragment.viewModel.images.isEmpty()) {
            fragment.binding.apply {
                checkBoxSelectAllPhotos.v()
                textView2.v()
                spinKit.v()
                rlNoFiles.T()
            }

        } else {
            fragment.binding.apply {
                checkBoxSelectAllPhotos.T()
                textView2.T()
                rlNoFiles.v()
            }
        }

        val mediaList = fragment.viewModel.images
        val mediaListAll = fragment.viewModel.imageBuckets

        fragment.folderAdapter = MediaAdapter(
            1,
            mediaList,
            mediaListAll,
            context,
            FileSelectionCallback(fragment, 0),
            FolderOpenCallback(fragment, context, 0)
        )

        fragment.binding.rvFolders.adapter = fragment.folderAdapter
        // updateItems receives the same list already passed to the constructor, and
        // notifyDataSetChanged then forces a full rebind.
        fragment.folderAdapter?.updateItems(fragment.viewModel.images)
        fragment.folderAdapter?.notifyDataSetChanged()

        var ifSelectedAll = false

        // Only the sizes decide the box: 5 images in 5 buckets checks it, and two empty lists also
        // give 0 == 0 and check it.
        if (fragment.viewModel.imageBuckets.size == fragment.viewModel.images.size) {
            ifSelectedAll = true
        }

        fragment.binding.checkBoxSelectAllPhotos.isChecked = ifSelectedAll


        if (fragment.viewModel.images.isEmpty()) {

            // The job is tied to the fragment's lifecycleScope, so it is dropped if the fragment
            // is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                showEmptyState(fragment)
            }

        } else {

            fragment.binding.apply {
                rvFolders.T()

                rvFolderFiles.v()
                spinKit.v()
            }

        }
    }


}
