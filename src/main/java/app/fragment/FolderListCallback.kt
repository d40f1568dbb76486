/*
 * Rebuilds a media picker's two-level list on the fragment's binding. An instance of any kind
 * other than 0 fills foldersRecycler from viewModel.audios on the main thread. It then hands a new
 * kind-0 instance to that MediaAdapter as onCheck. That kind-0 instance, once called with a
 * FolderData, builds a second MediaAdapter for the folder's files in folderFilesRecycler and sets
 * the select-all box from viewModel.selectedFolders. Both paths swap which views go to i_2.v and
 * which go to i_2.T.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.folder.FolderData
import app.media.picker.MediaAdapter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lambda arity 1 plus (Any?) -> Unit lets an instance be passed as a one-argument callback; kind
 * is fixed at construction and picks the branch in invoke.
 */
internal class FolderListCallback(
    private val fragment: PhotoPickerFragment,
    private val activity: FragmentActivity,
    private val kind: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    /**
     * p1 is cast per kind: kind 0 needs a non-null FolderData and throws otherwise, while every
     * other kind accepts a Throwable or null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val folder = p1 as FolderData
                fragment.adapter = folder
                fragment.isPending = true
                val state = fragment.viewModel.selectedFolders
                val map = fragment.viewModel.selectedPaths
                val callback = FileBrowserLambda(fragment, 1)
                // The file adapter shares selectedFolders and selectedPaths from the view model
                // and routes its clicks to FileBrowserLambda of kind 1, while the top-level list
                // built below uses kind 0; mode 4 matches that top-level adapter.
                val adapter = MediaAdapter(4, folder, state, map, activity, callback)
                fragment.albumAdapter = adapter
                val binding = fragment.binding
                binding.folderFilesRecycler.setAdapter(adapter)
                fragment.albumAdapter?.updateImages(folder)
                fragment.albumAdapter?.notifyDataSetChanged()
                val binding2 = fragment.binding
                val recyclerView = binding2.foldersRecycler
                // Opening a folder passes foldersRecycler, loadingProgress and nameSoloText to
                // i_2.v, and folderFilesRecycler and backGroup to i_2.T. This is the reverse of
                // the recycler calls made at the end of the rebuild.
                kotlin.jvm.internal.i_2.v(recyclerView)
                val rv = binding2.folderFilesRecycler
                kotlin.jvm.internal.i_2.T(rv)
                val progressBar = binding2.loadingProgress
                kotlin.jvm.internal.i_2.v(progressBar)
                val fab = binding2.backGroup
                kotlin.jvm.internal.i_2.T(fab)
                val nameText = binding2.nameSoloText
                kotlin.jvm.internal.i_2.v(nameText)
                val folderSelected = fragment.viewModel.selectedFolders.contains(folder)
                val selectAls = binding2.selectAllCheckBox
                // Opening a folder already in selectedFolders checks the box and pushes both
                // selections into the file adapter; any other folder just unchecks it.
                if (folderSelected) {
                    fragment.albumAdapter?.updateSelection(fragment.viewModel.selectedFolders, fragment.viewModel.selectedPaths)
                    selectAls.setChecked(true)
                } else {
                    selectAls.setChecked(false)
                }
            }
            else -> {
                // The rebuild is launched in lifecycleScope on Dispatchers.Main, so it touches
                // views on the main thread and is cancelled when the fragment's lifecycle is
                // destroyed.
                val throwable = p1 as Throwable?
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val position = PhotoPickerFragment.NO_POSITION
                    val frag = fragment
                    if (frag.viewModel.audios.isEmpty()) {
                        val binding = frag.binding
                        val checkBox = binding.selectAllCheckBox
                        kotlin.jvm.internal.i_2.v(checkBox)
                        val headerText = binding.headerText
                        kotlin.jvm.internal.i_2.v(headerText)
                        val progressBar = binding.loadingProgress
                        kotlin.jvm.internal.i_2.v(progressBar)
                        val view = binding.noFilesLayout
                        kotlin.jvm.internal.i_2.T(view)
                    } else {
                        val binding = frag.binding
                        val headerText = binding.headerText
                        kotlin.jvm.internal.i_2.T(headerText)
                        val groupView = binding.noFilesLayout
                        kotlin.jvm.internal.i_2.v(groupView)
                        val view = binding.selectAllCheckBox
                        kotlin.jvm.internal.i_2.T(view)
                    }
                    val list = frag.viewModel.audios
                    val selectedVideos = frag.viewModel.selectedFolders
                    val callback = activity
                    val fragmentCallback = FileBrowserLambda(
                        frag,
                        0,
                    )
                    // Using this kind-0 instance as onCheck links the top-level list to the
                    // folder-opening branch above; the top-level adapter, unlike the file adapter,
                    // gets no selectedPaths.
                    val baseCallback = FolderListCallback(frag, callback, 0)
                    frag.photoAdapter =
                        MediaAdapter(
                            fileMimeType = 4,
                            audioList = list,
                            selectedFolders = selectedVideos,
                            context = callback,
                            onClick = fragmentCallback,
                            onCheck = baseCallback,
                        )
                    val foldersRv = frag.binding.foldersRecycler
                    foldersRv.setAdapter(frag.photoAdapter)
                    if (frag.photoAdapter != null) {
                        frag.photoAdapter!!.updateItems(frag.viewModel.audios)
                    }
                    if (frag.photoAdapter != null) {
                        frag.photoAdapter!!.notifyDataSetChanged()
                    }
                    // With 3 of 3 entries selected the box is checked, and 2 of 3 clears it. An
                    // empty list with nothing selected gives 0 == 0 and checks it.
                    val sizesEqual = frag.viewModel.selectedFolders.size == frag.viewModel.audios.size
                    val selectAllCheckBox = frag.binding.selectAllCheckBox
                    selectAllCheckBox.setChecked(sizesEqual)
                    if (frag.viewModel.audios.isEmpty()) {
                        // Dispatchers.Main posts this nested coroutine rather than running it
                        // inline, so its calls, ending with noDataLayout going to i_2.T, run after
                        // the enclosing block completes.
                        frag.lifecycleScope.launch(Dispatchers.Main) {
                            val binding =
                                frag.binding
                            val selectCb = binding.selectAllCheckBox
                            i_2.v(selectCb)
                            val headerText = binding.headerText
                            i_2.v(headerText)
                            val groupText = binding.nameSoloText
                            i_2.v(groupText)
                            val progressBar = binding.loadingProgress
                            i_2.v(progressBar)
                            val emptyView = binding.noDataLayout
                            i_2.T(emptyView)
                        }
                    } else {
                        val recyclerView = frag.binding.foldersRecycler
                        i_2.T(recyclerView)
                        val rv = frag.binding.folderFilesRecycler
                        i_2.v(rv)
                        val progressBar = frag.binding.loadingProgress
                        i_2.v(progressBar)
                    }
                }
            }
        }
    }
}
