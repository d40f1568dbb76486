/*
 * Lists the device's audio files in a single column for selection, but only once storage
 * permission is granted. After the view is created, the spinner is shown, the list is set up to
 * pause image loading on fast scrolls, and then either media is requested from the view model or a
 * permission prompt is shown that leads to system settings. Results come back through LiveData
 * into updateList, which builds the adapter on first use and afterwards only passes new data and
 * PickerManager's current selection to it. The select-all checkbox and the adapter's callbacks
 * share the flag field and the checkbox state.
 */
package com.example.quabebex.ui.fragments.childfragment.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.quabebex.R
import com.example.quabebex.adapters.MusicAdapter
import com.example.quabebex.databinding.FragmentMusicBinding
import com.example.quabebex.interfaces.FileAdapterListener
import com.example.quabebex.interfaces.PhotoPickerFragmentListener
import com.example.quabebex.model.AudioMedia
import com.example.quabebex.ui.fragments.callback.ViewPagerUpdateCallback
import com.example.quabebex.utils.AndroidLifecycleUtils
import com.example.quabebex.utils.DialogUtils
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.Utils
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hilt entry point that is also the adapter's listener, so item selections and selected counts are
 * reported back here.
 */
@AndroidEntryPoint
class AudioDetailPickerFragment() : Fragment(), FileAdapterListener, MusicAdapter.CheckLinearSelectItem {

    private var musicAdapter: MusicAdapter? = null
    private lateinit var navController: NavController
    private lateinit var binding: FragmentMusicBinding
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a host that implements the interface.
     */
    private var mListener: PhotoPickerFragmentListener? = null
    private var selectAllItem: MenuItem? = null
    private lateinit var mGlideRequestManager: RequestManager
    private var loadingLayout: RelativeLayout? = null
    private val viewModel: MusicViewModel by viewModels()
    private lateinit var prefUtil: PrefUtil
    /**
     * Initial select-all state given to the adapter; initView sets it to false, and while it is
     * null updateList creates no adapter.
     */
    var flag: Boolean? = null

    /**
     * Set only by the secondary constructor; when the no-argument constructor is used it stays
     * null and the all-files screen's result is not forwarded.
     */
    private var viewPagerUpdateCallback: ViewPagerUpdateCallback? = null

    /**
     * Handles the return from the app details screen: it checks storage permission again and, if
     * granted, hides the prompt and requests media.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.let {
                if (Utils.checkSelfPermissionForStorage(it)) viewModelObserver()
            }
        }

    /**
     * Handles the return from the all-files access screen: it notifies the callback whatever the
     * user chose there, without checking permission here.
     */
    private val manageStorageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewPagerUpdateCallback?.onPermissionAllowed()
        }

    constructor(viewPagerUpdateCallback: ViewPagerUpdateCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        prefUtil = PrefUtil(requireActivity().applicationContext)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PhotoPickerFragmentListener) {
            this.mListener = context
        } else {
            // A host that does not implement the listener is rejected at attach time, before any
            // view exists.
            throw RuntimeException(context.toString() + " must implement PhotoPickerFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        this.mListener = null
    }

    override fun onItemSelected() {
        if (mListener != null) {
            mListener!!.onItemSelected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled only when PickerManager allows select-all.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpAudioRecyclerView()
        // initView must run first, because it sets flag to false and shows the spinner before any
        // data can arrive in updateList.
        viewModelObserver()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // The settings button is visible only after permission was found missing, so this
            // reloads only when the user granted it outside the app and came back.
            if (binding.btnOpenSetting.isVisible && Utils.checkSelfPermissionForStorage(it)) viewModelObserver()
        }
    }

    private fun viewModelObserver() {
        val permissionGranted = activity?.let {
            Utils.checkSelfPermissionForStorage(it)
        } ?: false

        if (permissionGranted) {
            binding.tvNoDataPermission.hide()
            binding.btnOpenSetting.hide()
            // Uses the same media type and size arguments as the reload below, so a refresh
            // returns the same kind of list.
            viewModel.getMedia(mediaType = 4, fileSize = 0x0000000f)
        } else {
            binding.rlNoFiles.visible()
            binding.spinKit.hide()
            binding.tvNoDataPermission.text = this.resources.getString(R.string.permission_required)
            binding.tvNoDataPermission.visible()
            binding.btnOpenSetting.visible()
        }

        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            updateList(it)
        }
        // Any change signal triggers a full fetch; the emitted value is not used.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) { reloadMedia ->
            viewModel.getMedia(mediaType = 4, fileSize = 0x0000000f)
        }
    }

    private fun setOnClickListener() {
        binding.checkboxSelectAllAudio.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.checkboxSelectAllAudio.isPressed) return@setOnCheckedChangeListener
            flag = isChecked
            musicAdapter?.setSelectAll(isChecked)
            musicAdapter?.notifyDataSetChanged()
        }

        binding.btnOpenSetting.setOnClickListener {
            activity?.let {
                DialogUtils.showOpenSettingDialogDialog(it, { openSettings() }, {})
            }
        }
    }

    private fun openSettings() {
        // The all-files access screen is used only on Android 11 (R) and later when that access is
        // missing; in every other case the app details screen opens instead.
        if (activity?.let { Utils.hasNotManagePermission(it) } == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manageStoragePermission()
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            permissionLauncher.launch(intent)
        }
    }

    private fun manageStoragePermission() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(String.format("package:%s", requireActivity().packageName))
            manageStorageLauncher.launch(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            manageStorageLauncher.launch(intent)
        }
    }

    private fun setUpAudioRecyclerView() {
        // A span count of 1 gives a single vertical column.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.recyclerview.layoutManager = staggeredGridLayoutManager
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step is compared in pixels: dy = 45 pauses Glide loads, while dy =
                // 10 resumes them, and resuming is skipped if images can no longer be loaded.
                if (abs(dy) > SCROLL_THRESHOLD) {
                    mGlideRequestManager.pauseRequests()
                } else {
                    resumeRequestsIfNotDestroyed()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed()
                }
            }
        })
    }

    private fun initView() {
        binding.checkboxSelectAllAudio.hide()
        binding.textView2.hide()
        flag = false
        navController = findNavController()
        binding.spinKit.visible()
        binding.recyclerview.hide()
        loadingLayout = binding.loadingLayout.rlLoading
        loadingLayout?.hide()
    }

    private fun updateList(medias: List<AudioMedia>) {
        // Stops when the view is already gone, since every step below touches view bindings.
        if (view == null) return

        binding.spinKit.hide()

        if (medias.isNotEmpty()) {
            binding.recyclerview.visible()
            loadingLayout?.hide()
            binding.rlNoFiles.hide()
        } else {
            binding.rlNoFiles.visible()
            // An empty result reuses the permission text view to show the no-files message and
            // hides the settings button.
            binding.tvNoDataPermission.text = this.resources.getString(R.string.no_files_found)
            binding.btnOpenSetting.hide()
        }

        if (context == null) return

        if (musicAdapter != null) {
            musicAdapter?.setData(medias, PickerManager.getSelectedMedia())
        } else {
            musicAdapter = try {
                // With flag null the adapter stays null, so nothing is attached to the list.
                flag?.let {
                    MusicAdapter(
                        medias,
                        PickerManager.getSelectedMedia(),
                        this,
                        it, this, null, false, lifecycleScope
                    )
                }
            } catch (e: Exception) {
                // A failed construction leaves the adapter null, so the next updateList call tries
                // to build it again.
                e.printStackTrace()
                null
            }
        }

        // The adapter is attached once; the cache size comes from that first list (for example 120
        // items gives 120 cached views) and is not changed by later setData calls.
        if (binding.recyclerview.adapter == null) {
            binding.recyclerview.adapter = musicAdapter
            binding.recyclerview.setItemViewCacheSize(medias.size)
        }
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Guards against resuming a request manager whose fragment can no longer load images.
        if (!AndroidLifecycleUtils.canLoadImage(this)) return
        mGlideRequestManager.resumeRequests()
    }

    override fun checkLinearItem(size: Int) {
        // When the adapter reports zero selected items, the select-all box is cleared; because
        // this happens from code, the checked-change listener ignores it.
        if (size == 0) {
            binding.checkboxSelectAllAudio.isChecked = false
        }
    }

    companion object {
        /**
         * Pixels per scroll event above which image requests are paused.
         */
        private const val SCROLL_THRESHOLD = 30
    }
}
