/*
 * Shows one history category as a vertical list or a grid. The category comes from the "current"
 * argument and the layout from "current_view", both read in onCreate before onStart. Each
 * titleLiveData emission reruns showHistory. It copies the category's sent and unsent lists from
 * FileCategories into its shared grid or linear slots, uses the "is_sent_checked" preference to
 * choose one, then attaches a PhotoAdapter or AudioAdapter or shows the empty view. onStop stops
 * playback through the linear adapter's selection helper.
 */
package app.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.FileCategories
import app.dialogs.ScanState
import app.dialogs.SpanType
import app.media.model.MediaItem
import app.ui.transfer.AudioAdapter
import app.ui.transfer.CheckGridSelectListener
import app.ui.transfer.FileItemListener
import app.ui.transfer.PhotoAdapter
import app.utils.hideView
import app.utils.makeVisible
import app.workspec.db.PrefUtil
import com.bumptech.glide.Glide
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.FragmentListHistoryBinding

class RecentFilesFragment : ScopedInjectFragment(), ActionHandler, FileItemListener,
    CheckGridSelectListener {
    /**
     * Scoped to main_nav_graph, so every destination in that graph shares this view model and its
     * titleLiveData.
     */
    private val viewModel: RecentFragmentViewModel by navGraphViewModels(R.id.main_nav_graph) { defaultViewModelProviderFactory }
    /**
     * Expected to be one of the six type strings; any other value matches no branch in
     * showHistory.
     */
    private var currentTab: String? = null
    var preferences: PrefUtil? = null
    /**
     * Read only when setGridAdapter or setLinearAdapter builds a new adapter.
     */
    var selectable: Boolean = false
    /**
     * Holds only the linear adapter, so onStop reaches the selection helper only in list mode.
     */
    var adapter: AudioAdapter? = null
    private var binding: FragmentListHistoryBinding? = null
    /**
     * Exactly "LINEAR" selects the list; any other value, null included, selects the grid.
     */
    private var currentView: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentListHistoryBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Null when no activity is attached; the sent checks then fail and the unsent lists are
        // shown.
        preferences = activity?.let { PrefUtil(it) }
        currentView = arguments?.getString("current_view")
        currentTab = arguments?.getString("current")
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        Glide.with(this)
        // The list is shown again whenever the send/receive choice changes the title.
        viewModel.titleLiveData.removeObservers(viewLifecycleOwner)
        // Observers from an earlier onStart were removed just above, so restarts never stack
        // observers. LiveData also redelivers its current value, if it has one, once the view is
        // started, so the list is refreshed on every start.
        viewModel.titleLiveData.observe(viewLifecycleOwner) { showHistory() }
    }

    /**
     * Results depend on FileCategories, a static holder whose grid and linear slots keep their
     * values between calls and between tabs.
     */
    private fun showHistory() {
        // Select the sent/unsent lists of this page's category
        when (arrayOf("Image", "Video", "Audio", "File", "Application", "Contact").indexOf(currentTab)) {
            // Tabs 0 and 1 (Image, Video) fill only the grid slots, and tabs 2 to 5 fill only the
            // linear slots; for an unknown tab, indexOf returns -1 and all slots keep earlier
            // values.
            0 -> {
                FileCategories.setGridSent(FileCategories.getTab0Sent())
                FileCategories.setGridUnsent(FileCategories.getTab0Unsent())
            }

            1 -> {
                FileCategories.setGridSent(FileCategories.getTab1Sent())
                FileCategories.setGridUnsent(FileCategories.getTab1Unsent())
            }

            2 -> {
                FileCategories.setLinearSent(FileCategories.getTab2Sent())
                FileCategories.setLinearUnsent(FileCategories.getTab2Unsent())
            }

            3 -> {
                FileCategories.setLinearSent(FileCategories.getTab3Sent())
                FileCategories.setLinearUnsent(FileCategories.getTab3Unsent())
            }

            4 -> {
                FileCategories.setLinearSent(FileCategories.getTab4Sent())
                FileCategories.setLinearUnsent(FileCategories.getTab4Unsent())
            }

            5 -> {
                FileCategories.setLinearSent(FileCategories.getTab5Sent())
                FileCategories.setLinearUnsent(FileCategories.getTab5Unsent())
            }
        }

        // The check comes after the slots are filled, so FileCategories is updated even when there
        // is no view.
        if (binding == null) return

        // Shows the empty view only when all four slots are empty; with a null currentView,
        // linear-unsent items are ignored. Example: on the Audio tab, opened as LINEAR with 0 sent
        // and 3 unsent items and empty grid slots, this is false and the list shows 3 items.
        if (FileCategories.getLinearSent().isNullOrEmpty() && FileCategories.getGridSent()
                .isNullOrEmpty() && FileCategories.getGridUnsent()
                .isNullOrEmpty() && (FileCategories.getLinearUnsent()
                .isNullOrEmpty() || currentView == null)
        ) {

            binding?.rlNoFiles?.let { makeVisible(it) }
            binding?.pbPageLoading?.let { hideView(it) }
            binding?.rvReceive?.let { hideView(it) }
        } else {

            if (currentView == "LINEAR") {
                binding?.rvReceive?.run {
                    val linearLayoutManager = LinearLayoutManager(
                        activity, RecyclerView.VERTICAL, false
                    )
                    layoutManager = linearLayoutManager
                    // The sent list is chosen only when the preference is exactly true; false,
                    // missing or null preferences show the unsent list.
                    if (preferences?.getBoolean("is_sent_checked") == true) {

                        if (FileCategories.getLinearSent().isNullOrEmpty()) {

                            binding?.rlNoFiles?.let { makeVisible(it) }
                            // In list mode an empty selection hides the RecyclerView along with
                            // showing the empty view.
                            hideView(this)
                        } else {

                            setLinearAdapter(FileCategories.getLinearSent())
                            binding?.rlNoFiles?.let { hideView(it) }
                            makeVisible(this)
                        }
                    } else {

                        if (FileCategories.getLinearUnsent().isNullOrEmpty()) {

                            binding?.rlNoFiles?.let { makeVisible(it) }
                            hideView(this)
                        } else {

                            setLinearAdapter(FileCategories.getLinearUnsent())
                            binding?.rlNoFiles?.let { hideView(it) }
                            makeVisible(this)
                        }
                    }
                } ?: return
            } else {
                binding?.rvReceive?.run {

                    // The span count comes from the DETAIL_SPAN entry of ScanState.spanSizes and
                    // falls back to 3 columns when absent.
                    layoutManager = GridLayoutManager(
                        activity, ScanState.spanSizes[SpanType.DETAIL_SPAN] ?: 3
                    )

                    if (preferences?.getBoolean("is_sent_checked") == true) {

                        if (FileCategories.getGridSent().isNullOrEmpty()) {

                            // In grid mode an empty selection clears the adapter so old items
                            // disappear, but the RecyclerView's visibility is left unchanged.
                            setGridAdapter(null)
                            binding?.rlNoFiles?.let { makeVisible(it) }
                        } else {

                            binding?.rlNoFiles?.let { hideView(it) }
                            setGridAdapter(FileCategories.getGridSent())
                        }
                    } else {

                        if (FileCategories.getGridUnsent().isNullOrEmpty()) {

                            setGridAdapter(null)
                            binding?.rlNoFiles?.let { makeVisible(it) }
                        } else {

                            binding?.rlNoFiles?.let { hideView(it) }
                            setGridAdapter(FileCategories.getGridUnsent())
                        }
                    }
                } ?: return
            }
            // The loading indicator is hidden on both the list and grid paths, as in the empty
            // case.
            binding?.pbPageLoading?.let { hideView(it) } ?: return
        }
    }

    override fun onStop() {
        super.onStop()
        // Does nothing when no linear adapter was created.
        adapter?.selectionHelper?.apply {
            stopPlayback()
            dismiss()
        }
    }

    /**
     * Passing null, or calling while detached from the activity, sets a null adapter and clears
     * the grid. The PhotoAdapter gets the shared ScanState.items, this fragment as its listener,
     * the current tab and selectable.
     */
    private fun setGridAdapter(categoryList: ArrayList<MediaItem>?) {
        val listAdapter = activity?.let {
            categoryList?.let { mediaItems ->
                PhotoAdapter(
                    it,
                    mediaItems,
                    ScanState.items,
                    this,
                    currentTab,
                    selectable,
                    lifecycleScope
                )
            }
        }
        binding?.rvReceive?.adapter = listAdapter
    }

    /**
     * The adapter is kept in the field so onStop can stop its playback; a null list sets both the
     * field and the RecyclerView's adapter to null. The fragment is passed for both listener
     * parameters.
     */
    private fun setLinearAdapter(categoryList: ArrayList<MediaItem>?) {
        adapter =
            categoryList?.let {
                AudioAdapter(
                    it,
                    ScanState.items,
                    this@RecentFilesFragment,
                    this@RecentFilesFragment,
                    currentTab,
                    selectable,
                    lifecycleScope
                )
            }
        binding?.rvReceive?.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
