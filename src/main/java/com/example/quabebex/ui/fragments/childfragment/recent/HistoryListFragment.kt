/*
 * Shows one side of a transfer history, sent or received, in a single RecyclerView: audio rows
 * through MusicAdapter when the view type is "LINEAR", and a media grid through PhotoGridAdapter
 * for any other value. The four lists, the view type and the tab string come from the arguments
 * bundle that newInstance builds, and onCreate reads them once. On every resume, setValues picks
 * the starting side from the "is_sent_checked" preference. initialization then subscribes to the
 * nav-graph-scoped view model, so each later value of _changeFragmentData builds a new adapter for
 * the chosen side. onStop halts any audio the linear adapter is playing.
 */
package com.example.quabebex.ui.fragments.childfragment.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.quabebex.R
import com.example.quabebex.adapters.MusicAdapter
import com.example.quabebex.adapters.PhotoGridAdapter
import com.example.quabebex.databinding.FragmentListHistoryBinding
import com.example.quabebex.interfaces.FileAdapterListener
import com.example.quabebex.model.AudioMedia
import com.example.quabebex.model.Media
import com.example.quabebex.utils.FilePickerConst
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible

/**
 * The fragment is handed to the adapters as their listener. Its callback bodies are empty, so
 * selection events from the adapters change nothing here.
 */
class HistoryListFragment : Fragment(), FileAdapterListener, MusicAdapter.CheckLinearSelectItem,
    PhotoGridAdapter.CheckGridSelectItem {

    private var binding: FragmentListHistoryBinding? = null
    private var historyListFragmentSentLinearList: List<AudioMedia>? = null
    private var historyListFragmentReceiveLinearList: List<AudioMedia>? = null
    private var historyListFragmentSentGridList: List<Media>? = null
    private var historyListFragmentReceiveGridList: List<Media>? = null
    /**
     * Written only by the observer in initialization. It is read when an adapter is constructed,
     * so an adapter gets the side that the observer last chose.
     */
    private var isFromSent: Boolean = false
    private var currentTab: String? = null

    private var viewType: String? = null

    private var mGlideRequestManager: RequestManager? = null
    /**
     * Scoped to main_nav_graph, so every fragment in that graph shares this instance and its
     * _changeFragmentData.
     */
    private val recentFragmentViewModel: RecentFragmentViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)
    private var linearViewAdapter: MusicAdapter? = null
    private var gridViewAdapter: PhotoGridAdapter? = null

    private var prefUtil: PrefUtil? = null
    /**
     * Never reassigned in this class, so both adapters always receive false.
     */
    private var flag = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the fragment has no activity. The getBool checks below then fail their
        // == true test and fall to the received side.
        prefUtil = activity?.let { PrefUtil(it) }

        // These keys must match those written in newInstance. A missing key leaves the list null,
        // which isNullOrEmpty treats the same as an empty list.
        historyListFragmentSentLinearList = arguments?.getParcelableArrayList("history_sent_audio")
        historyListFragmentReceiveLinearList =
            arguments?.getParcelableArrayList("history_receive_audio")

        historyListFragmentSentGridList = arguments?.getParcelableArrayList("history_sent_media")
        historyListFragmentReceiveGridList =
            arguments?.getParcelableArrayList("history_receive_media")

        viewType = arguments?.getString("current_view")
        currentTab = arguments?.getString("current")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in onViewCreated. Because of that, the observer
        // must be detached before it is attached again.
        initialization()
        setValues()
    }

    private fun initialization() {
        mGlideRequestManager = Glide.with(this)
        // Drops every observer bound to viewLifecycleOwner. Without this, each resume would add
        // one more observer, and a single emission would rebuild the adapter several times.
        recentFragmentViewModel._changeFragmentData.removeObservers(viewLifecycleOwner)
        recentFragmentViewModel._changeFragmentData.observe(viewLifecycleOwner) {
            // Compares against the localized R.string.send text. Any other value, null included,
            // takes the received branch.
            if (it == resources.getString(R.string.send)) {
                if (viewType == "LINEAR") {
                    isFromSent = true
                    if (!historyListFragmentSentLinearList.isNullOrEmpty()) {
                        setHistoryLinearAdapter(
                            historyListFragmentSentLinearList
                        )
                        binding?.rlNoFiles?.hide()
                        binding?.rvReceive?.visible()

                    } else {
                        binding?.rlNoFiles?.visible()
                        binding?.rvReceive?.hide()
                    }

                } else {
                    isFromSent = true
                    if (!historyListFragmentSentGridList.isNullOrEmpty()) {
                        setHistoryGridAdapter(
                            historyListFragmentSentGridList
                        )
                        binding?.rlNoFiles?.hide()
                        binding?.rvReceive?.visible()

                    } else {
                        binding?.rlNoFiles?.visible()
                        binding?.rvReceive?.hide()
                    }

                }
            } else {
                if (viewType == "LINEAR") {
                    isFromSent = false
                    if (!historyListFragmentReceiveLinearList.isNullOrEmpty()) {
                        setHistoryLinearAdapter(
                            historyListFragmentReceiveLinearList
                        )
                        binding?.rlNoFiles?.hide()
                        binding?.rvReceive?.visible()

                    } else {
                        binding?.rlNoFiles?.visible()
                        binding?.rvReceive?.hide()
                    }

                } else {
                    isFromSent = false
                    if (!historyListFragmentReceiveGridList.isNullOrEmpty()) {
                        setHistoryGridAdapter(
                            historyListFragmentReceiveGridList
                        )
                        binding?.rlNoFiles?.hide()
                        binding?.rvReceive?.visible()
                    } else {
                        binding?.rlNoFiles?.visible()
                        binding?.rvReceive?.hide()
                    }

                }
            }
        }


    }

    private fun setValues() {
        binding?.apply {
            // Shows the empty state only when the sent linear list, the sent grid list and the
            // received grid list are all empty, and the received linear list is also empty or
            // viewType is null. Example: viewType "LINEAR" with items only in the sent grid list
            // passes this check. setUpHistoryRecyclerView then finds the linear list empty and
            // shows rlNoFiles itself.
            if (historyListFragmentSentLinearList.isNullOrEmpty() && historyListFragmentSentGridList.isNullOrEmpty() && historyListFragmentReceiveGridList.isNullOrEmpty() && (historyListFragmentReceiveLinearList.isNullOrEmpty() || viewType == null)) {
                rlNoFiles.visible()
                pbPageLoading.hide()
                rvReceive.hide()
                // Returning here skips setUpHistoryRecyclerView, so no layout manager or adapter
                // is attached on this pass.
                return
            }

            setUpHistoryRecyclerView()

        }
    }


    private fun setUpHistoryRecyclerView() {

        if (viewType == "LINEAR") {
            // Inside run the receiver is rvReceive, so the bare visible() and hide() calls toggle
            // the RecyclerView.
            binding?.rvReceive?.run {

                layoutManager = LinearLayoutManager(activity)
                // The == true test sends both a stored false and a null prefUtil to the received
                // list.
                if (prefUtil?.getBool("is_sent_checked") == true) {
                    if (!historyListFragmentSentLinearList.isNullOrEmpty()) {
                        setHistoryLinearAdapter(
                            historyListFragmentSentLinearList
                        )
                        binding?.rlNoFiles?.hide()
                        visible()
                    } else {
                        binding?.rlNoFiles?.visible()
                        hide()
                    }
                } else {
                    if (!historyListFragmentReceiveLinearList.isNullOrEmpty()) {
                        setHistoryLinearAdapter(
                            historyListFragmentReceiveLinearList
                        )
                        binding?.rlNoFiles?.hide()
                        visible()
                    } else {
                        binding?.rlNoFiles?.visible()
                        hide()
                    }
                }

                binding?.pbPageLoading?.hide()
            }
        } else {
            // Takes the column count from PickerManager.spanTypes and falls back to 3 when the map
            // has no DETAIL_SPAN entry.
            val spanCount = PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 3
            binding?.rvReceive?.run {
                layoutManager = GridLayoutManager(activity, spanCount)
                if (prefUtil?.getBool("is_sent_checked") == true) {
                    // Unlike the linear branch, the grid branch leaves rvReceive's visibility as
                    // it was. An earlier hide() from setValues or from the observer stays in
                    // effect until the observer shows the list again.
                    if (!historyListFragmentSentGridList.isNullOrEmpty()) {
                        binding?.rlNoFiles?.hide()
                        setHistoryGridAdapter(historyListFragmentSentGridList)
                    } else {
                        binding?.rlNoFiles?.visible()
                    }

                } else {
                    if (!historyListFragmentReceiveGridList.isNullOrEmpty()) {
                        binding?.rlNoFiles?.hide()
                        setHistoryGridAdapter(historyListFragmentReceiveGridList)
                    } else {
                        binding?.rlNoFiles?.visible()
                    }

                }
                binding?.pbPageLoading?.hide()
            }
        }
    }

    private fun setHistoryGridAdapter(historyListFragmentGridList: List<Media>?) {
        // Captured once. If the fragment is detached, the adapter becomes null and the list below
        // is cleared.
        val context = activity
        gridViewAdapter =
            if (historyListFragmentGridList != null && context != null) PhotoGridAdapter(
                context,
                historyListFragmentGridList,
                PickerManager.selectedMedia,
                this@HistoryListFragment,
                flag,
                this@HistoryListFragment,
                binding?.pbPageLoading,
                currentTab,
                isFromSent,
                lifecycleScope
            ) else null
        // Assigning a null adapter empties the RecyclerView instead of keeping the previous items.
        binding?.rvReceive?.adapter = gridViewAdapter
    }

    private fun setHistoryLinearAdapter(historyListFragmentLinearList: List<AudioMedia>?) {
        // Shares PickerManager.selectedMedia with the adapter as the selection set. The fragment
        // fills two listener parameters, and isFromSent reflects the observer's last choice.
        linearViewAdapter =
            if (historyListFragmentLinearList != null) MusicAdapter(
                historyListFragmentLinearList,
                PickerManager.selectedMedia,
                this@HistoryListFragment,
                flag,
                this,
                currentTab,
                isFromSent,
                lifecycleScope
            ) else null


        binding?.rvReceive?.adapter = linearViewAdapter
    }

    /**
     * Intentionally empty: item selection needs no reaction in this view.
     */
    override fun onItemSelected() {
    }

    override fun checkLinearItem(size: Int) {

    }

    override fun checkGridItem(size: Int) {

    }

    /**
     * Stopping the audio here keeps playback from continuing once the fragment is no longer
     * visible.
     */
    override fun onStop() {
        super.onStop()
        // Only the linear adapter plays audio, so the grid adapter is not touched.
        linearViewAdapter?.stopAudio()
    }


    companion object {
        /**
         * Any list may be null and is stored under its key as null. Passing "LINEAR" as viewType
         * selects audio rows, and any other value, including null, selects the grid.
         */
        fun newInstance(
            historyListFragmentSentLinearList: ArrayList<AudioMedia>?,
            historyListFragmentReceiveLinearList: ArrayList<AudioMedia>?,
            historyListFragmentSentGridList: ArrayList<Media>?,
            historyListFragmentReceiveGridList: ArrayList<Media>?,
            viewType: String?,
            currentTab: String?
        ): HistoryListFragment {
            val fragment = HistoryListFragment()
            val args = Bundle()
            args.putParcelableArrayList("history_sent_audio", historyListFragmentSentLinearList)
            args.putParcelableArrayList(
                "history_receive_audio",
                historyListFragmentReceiveLinearList
            )
            args.putParcelableArrayList("history_sent_media", historyListFragmentSentGridList)
            args.putParcelableArrayList("history_receive_media", historyListFragmentReceiveGridList)
            args.putString("current_view", viewType)
            args.putString("current", currentTab)
            fragment.arguments = args
            return fragment
        }
    }


}
