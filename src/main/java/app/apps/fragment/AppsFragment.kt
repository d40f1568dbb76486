/*
 * Shows installed apps as a selectable list and keeps the host activity's selection UI in step
 * with it. When the view is created, a coroutine loads the apps through the ViewModel, sorts them
 * by total item size and publishes them to appsLiveData. The appsLiveData observer then rebuilds
 * the adapter and hides the loading views. A content observer on external images, registered once
 * per ViewModel, reloads the apps on change and republishes only non-empty results. The adapter
 * reports selection changes back through onSelectionChanged, which needs the listener set in
 * onAttach.
 */
package app.apps.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel
import com.example.quabebex.databinding.FragmentAppsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.listener.ActionHandler
import app.listener.PhotoPickerFragmentListener
import app.media.model.AppInfo
import app.media.model.MediaItem
import app.dialogs.SelectionStore
import app.dialogs.ScanState
import androidx.lifecycle.lifecycleScope
import app.ui.transfer.MediaSelectionAdapter
import com.example.quabebex.utils.registerObserver
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class AppsFragment : BaseHiltFragment(), ActionHandler {
    /**
     * Scoped to the fragment rather than its view, so the contentObserver stored on it outlives
     * view recreation and is registered only once.
     */
    private val viewModel by viewModels<AppsViewModel>()
    lateinit var binding: FragmentAppsBinding
    private val appList = ArrayList<Any>()
    var adapter: MediaSelectionAdapter? = null
    private var selectedApps: List<Any?>? = null
    private var listener: PhotoPickerFragmentListener? = null
    /**
     * Set to false on view creation and after each list arrives; loadingLiveData sets it only
     * while no apps are shown.
     */
    var loadingFlag: Boolean? = null

    /**
     * The host must implement PhotoPickerFragmentListener or attaching fails; onSelectionChanged
     * further casts it to NorneRexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoPickerFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        requireActivity().applicationContext
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view; the check at view creation restores it from the activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavHostFragment.findNavController(this)
        loadingFlag = false
        if (listener == null) listener = activity as? PhotoPickerFragmentListener
        ArrayList<Any>()
        // show the loading spinner
        kotlin.jvm.internal.i_2.T(binding.spinKit)
        binding.rcvApprecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Select-all changes go to a CheckChangeListener bound to this fragment.
        binding.checkBoxSelectAllApps.setOnCheckedChangeListener(CheckChangeListener(this, 0))
        // Runs for the initial load and for every non-empty reload, so appList is cleared first to
        // avoid duplicating apps.
        viewModel.appsLiveData.observe(viewLifecycleOwner, Observer {
            loadingFlag = false
            appList.clear()
            appList.addAll(it)
            // The list shows each app's APK item (one per app), the same items select-all takes.
            adapter = MediaSelectionAdapter(requireContext(), appList.flatMap { app -> (app as AppInfo).medias.filterIsInstance<MediaItem>() }, ScanState.skipped as ArrayList<String>, this, this, viewLifecycleOwner.lifecycleScope)
            // A new adapter is built on every emission, so the adapter field always refers to the
            // latest list.
            binding.rcvApprecycler.adapter = adapter
            adapter?.notifyDataSetChanged()
            if (appList.isEmpty()) kotlin.jvm.internal.i_2.T(binding.txtEmptyView)
            kotlin.jvm.internal.i_2.T(binding.rcvApprecycler)
            // The loading layout is hidden once any list has arrived, even an empty one.
            binding.loadingLayout.root.visibility = View.GONE
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            // Loading changes only affect the spinner while no apps are shown, so a later reload
            // never covers a visible list.
            if (appList.isNullOrEmpty()) {
                loadingFlag = it
                if (it)
                    kotlin.jvm.internal.i_2.T(binding.spinKit)
                else binding.spinKit.visibility = View.GONE
            }
        })

        // Tied to the view lifecycle, so leaving the screen cancels the load, and that
        // cancellation is not reported.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val listApps = ArrayList<Any>()
                val listMedia = viewModel.loadApps().map {
                    listApps.add(it)
                }
                // Ascending by summed item size, with a null size counted as 0; an app with items
                // of 5 MB and null sorts before one with 12 MB.
                listApps.sortBy {
                    (it as AppInfo).medias.sumOf { it2 -> (it2 as MediaItem).size ?: 0L }
                }
                // Setting the value here triggers the appsLiveData observer above, which fills the
                // list.
                viewModel.appsLiveData.value = listApps

                // The callback runs in viewModelScope, so reloads continue after this view is
                // gone.
                val vm = viewModel
                if (viewModel.contentObserver == null) {
                    viewModel.contentObserver =
                        viewModel.getApplication<Application>().contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                            vm.viewModelScope.launch {
                                try {
                                    val listMedia = vm.loadApps()
                                    // An empty reload is ignored, so the shown list is kept rather
                                    // than cleared.
                                    if (listMedia.isNotEmpty()) {
                                        vm.appsLiveData.value = listMedia
                                    }
                                } catch (ex: Exception) {
                                    // Cancellation when the ViewModel scope ends is expected and
                                    // not reported.
                                    if (ex !is CancellationException) {
                                        SelectionCache.errorReporter.report(ex)
                                    }
                                }
                            }
                        }
                }
            } catch (ex: Exception) {
                // The trace is printed for every failure, cancellation included, but only other
                // exceptions are reported.
                ex.printStackTrace()
                if (ex !is CancellationException) {
                    SelectionCache.errorReporter.report(ex)
                }
            }
        }
    }

    /**
     * Called by the adapter, which receives this fragment as its handler. Select-all is checked
     * only when the selected count equals the app count: with 3 apps, 3 selected checks it and 2
     * clears it.
     */
    override fun onSelectionChanged() {
        SelectionStore.applyMode(SelectionStore.mode)
        (listener as NorneRexActivity?)?.updateSelectionUi()
        binding.checkBoxSelectAllApps.isChecked = SelectionStore.selectedItems.size == appList.size
    }
}
