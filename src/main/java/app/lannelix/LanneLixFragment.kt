/*
 * Lists one tab's documents for selection. onViewCreated shows a spinner and starts sorting the
 * loaded documents on the app-wide scope, and the resultLiveData observer then swaps in a
 * DocAdapter. selectedFiles keeps the shown items, so onSelectionChanged can tick the select-all
 * box once every shown file is in SelectionStore. binding must be inflated in onCreateView before
 * either of these runs.
 */
package app.lannelix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidconnection.ui.BaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.fragment.CheckChangeListener
import app.binding.FileListBindingBase
import app.dialogs.SelectionStore
import app.ui.transfer.DocAdapter
import app.listener.ActionHandler
import app.listener.PhotoPickerFragmentListener
import app.utils.hideView
import app.utils.makeVisible
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialogs.ScanState
import app.media.model.MediaItem
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch

class LanneLixFragment : BaseFragment(), ActionHandler {

    private var listener: PhotoPickerFragmentListener? = null
    var adapter: DocAdapter? = null
    private val selectedFiles = java.util.ArrayList<Any>()

    lateinit var binding: FileListBindingBase


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener fails at once, so listener is set for as long
        // as the fragment is attached.
        if (context is PhotoPickerFragmentListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_files_picker, container, false
        )
        requireActivity().applicationContext


        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
        // Once the host is dropped, selection changes after detach skip updateSelectionUi through
        // the safe call.
        this.listener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays until the first result arrives, when the observer swaps it for the
        // list.
        makeVisible(binding.spinKit)
        hideView(binding.recyclerview)
        binding.recyclerview.layoutManager =
            LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.selectAllCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, 2))
        // The documents (the phone's document query), sorted and grouped by tab off the main
        // thread; this tab's group is then listed.
        val tab = arguments?.getInt("savePosition", 6) ?: 6
        // Observing with the view's lifecycle drops the observer when the view is destroyed;
        // without a savePosition argument, tab is 6.
        filesViewModel.resultLiveData.observe(viewLifecycleOwner) { groups ->
            @Suppress("UNCHECKED_CAST")
            val files = groups[tab] as List<MediaItem>
            // selectedFiles mirrors the shown list: with 12 files shown and 12 in SelectionStore,
            // onSelectionChanged checks the select-all box.
            selectedFiles.clear()
            selectedFiles.addAll(files)
            adapter = DocAdapter(requireContext() as ViewComponentManager.FragmentContextWrapper, files,
                ScanState.skipped as ArrayList<String>, this, this, viewLifecycleOwner.lifecycleScope)
            binding.recyclerview.adapter = adapter
            hideView(binding.spinKit)
            makeVisible(binding.recyclerview)
        }
        // The sort runs in AppCoroutines.scope, which is not tied to this fragment, so it gets the
        // application context rather than the fragment's.
        val context = requireContext().applicationContext
        // Exceptions other than cancellation go to AppCoroutines.liveData; since the scope runs on
        // Dispatchers.Main, SortFilesBlock may set resultLiveData.value directly.
        AppCoroutines.scope.launch(block = SafeSuspendBlock({
            SortFilesBlock(filesViewModel, documentsViewModel.loadContacts(context), null)(this)
        }, filesViewModel))
    }

    private val filesViewModel: FilesViewModel by viewModels()

    /** Holds the phone's document query (its loadContacts lists the documents). */
    private val documentsViewModel: MelsaRenViewModel by viewModels()


    override fun onSelectionChanged() {

        SelectionStore.setMode(SelectionStore.DEFAULT_MODE)

        listener?.updateSelectionUi()

        // Before the first result the adapter is null and the box is left alone.
        if (adapter != null) {
            binding.selectAllCheckBox.isChecked =
                SelectionStore.selectedItems.size == selectedFiles.size
        }
    }


    companion object {
        const val DEFAULT_MODE = 0
    }
}
