/*
 * Shows the device's videos in a selectable grid and handles the storage permission needed to list
 * them. onCreate turns on the options menu only when PickerManager allows select-all, and creates
 * the Glide request manager. onViewCreated then shows the spinner, sets the grid columns, wires
 * the click listeners and calls videoObserver. videoObserver asks VMMediaPicker for media when
 * storage permission is granted and sends each LiveData result to updateList, which builds the
 * grid adapter once and refreshes it after that. Without permission, a settings button opens a
 * dialog, and the two result launchers resume loading or notify the pager when the user returns.
 */
package com.example.quabebex.ui.fragments.childfragment.video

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.quabebex.R
import com.example.quabebex.adapters.PhotoGridAdapter
import com.example.quabebex.databinding.FragmentPhotoPickerBinding
import com.example.quabebex.interfaces.FileAdapterListener
import com.example.quabebex.interfaces.PhotoPickerFragmentListener
import com.example.quabebex.model.Media
import com.example.quabebex.ui.fragments.callback.ViewPagerUpdateCallback
import com.example.quabebex.ui.fragments.childfragment.image.VMMediaPicker
import com.example.quabebex.utils.AndroidLifecycleUtils
import com.example.quabebex.utils.DialogUtils
import com.example.quabebex.utils.FilePickerConst
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.Utils
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host activity must implement PhotoPickerFragmentListener. Adapter selections are forwarded
 * to it, and the adapter's selected count is used to clear the select-all checkbox.
 */
@AndroidEntryPoint
class VideoDetailPickerFragment() : Fragment(), FileAdapterListener,
    PhotoGridAdapter.CheckGridSelectItem {
    /**
     * viewModels() scopes VMMediaPicker to this fragment, so each instance loads and observes its
     * own media.
     */
    private val viewModel: VMMediaPicker by viewModels()

    private lateinit var binding: FragmentPhotoPickerBinding
    private var photoGridAdapter: PhotoGridAdapter? = null
    private var selectAllItem: MenuItem? = null
    /**
     * Mirrors the select-all checkbox. initView sets it to false before videoObserver runs, which
     * updateList's flag!! relies on.
     */
    var flag: Boolean? = null
    lateinit var medias: List<Media>
    private var navController: NavController? = null
    private lateinit var mGlideRequestManager: RequestManager
    private var mListener: PhotoPickerFragmentListener? = null
    /**
     * Launchers are registered at field initialisation because registerForActivityResult must be
     * called before the fragment is created. This one ignores the result and only tells the pager
     * callback to re-check, if a callback was given.
     */
    private val manageStorageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewPagerUpdateCallback?.onPermissionAllowed()
    }
    /**
     * After the app-details settings screen closes, storage permission is checked again, and
     * videos load only if it is now granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activity?.let {
            if (Utils.checkSelfPermissionForStorage(it)) {
                videoObserver()
            }
        }
    }

    private var viewPagerUpdateCallback: ViewPagerUpdateCallback? = null
    private var prefUtil: PrefUtil? = null
    /**
     * The callback is only set through this constructor. A fragment rebuilt with the no-arg
     * constructor keeps it null, which is why every use of it is null-safe.
     */
    constructor(viewPagerUpdateCallback: ViewPagerUpdateCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
        prefUtil = PrefUtil(requireActivity().applicationContext)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here, when the fragment is attached,
        // rather than later when a selection happens.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once the reference is cleared, onItemSelected calls after detach do nothing.
        mListener = null
    }

    override fun onItemSelected() {
        mListener?.onItemSelected()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpVideoRecyclerView()
        setOnClickListener()
        videoObserver()

    }

    override fun onResume() {
        super.onResume()
        // A visible settings button means permission was missing on the last check. Checking again
        // on resume picks up permission granted while the user was away.
        if (binding.btnOpenSetting.visibility == View.VISIBLE) {
            activity?.let {
                if (Utils.checkSelfPermissionForStorage(it)) {
                    videoObserver()
                }
            }
        }
    }

    private fun videoObserver() {
        // The observers are registered whether or not permission is granted, so a load started
        // later by a launcher or onResume still reaches updateList.
        if (activity?.let { Utils.checkSelfPermissionForStorage(it) } == true) {
            hide(binding.tvNoDataPermission)
            hide(binding.btnOpenSetting)
            viewModel.getMedia(includedFiles = 3)
        } else {
            visible(binding.rlNoFiles)
            hide(binding.spinKit)
            binding.tvNoDataPermission.text =
                resources.getString(R.string.permission_required)
            visible(binding.tvNoDataPermission)
            visible(binding.btnOpenSetting)
        }

        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            updateList(it)
        }

        // Any change signal reloads the media with the same includedFiles argument as the first
        // request.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia(includedFiles = 3)
        }
    }

    fun openSettings() {
        // On API 30 or higher, when Utils reports the manage permission missing, this opens the
        // all-files access screen. Otherwise it opens the app-details settings; for example, a
        // device below API 30 always takes the else branch.
        if (activity?.let {
                Utils.hasNotManagePermission(it)
            } == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manageStoragePermission()
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            permissionLauncher.launch(intent)
        }
    }


    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageStoragePermission() {
        // The per-app all-files access screen is tried first, using a package URI. If launching it
        // throws, the general all-files access list is opened instead.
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

    private fun setOnClickListener() {
        binding.checkBoxSelectAllPhotos.setOnCheckedChangeListener { buttonView, isChecked ->
            // Check if the checkbox is pressed
            if (binding.checkBoxSelectAllPhotos.isPressed) {
                flag = isChecked
                photoGridAdapter?.setSelectAll(isChecked)
            }
        }

        binding.btnOpenSetting.setOnClickListener {
            activity?.let {
                // The positive action opens settings, and the negative action does nothing.
                DialogUtils.showOpenSettingDialogDialog(
                    it,
                    { openSettings() },
                    {})
            }
        }
    }

    private fun setUpVideoRecyclerView() {
        // Takes the column count from PickerManager's span map and uses 3 when no DETAIL_SPAN
        // entry exists.
        val columns =
            PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 3
        val layoutManager = GridLayoutManager(activity, columns)
        binding.recyclerview.layoutManager = layoutManager
    }

    /**
     * The grid stays hidden behind the spinner until updateList receives data. Select-all and
     * textView2 start hidden in this fragment.
     */
    private fun initView() {
        hide(binding.checkBoxSelectAllPhotos)
        hide(binding.textView2)
        flag = false
        navController = findNavController()
        visible(binding.spinKit)
        hide(binding.recyclerview)
    }

    companion object {
        private const val SCROLL_THRESHOLD = 30
    }

    private fun updateList(medias: List<Media>) {
        // Check if the fragment is still active
        if (view != null) {
            hide(binding.spinKit)

            if (medias.isNotEmpty()) {
                hide(binding.rlNoFiles)
                visible(binding.recyclerview)
            } else {
                hide(binding.recyclerview)
                visible(binding.rlNoFiles)
                binding.tvNoDataPermission.text =
                    resources.getString(R.string.no_files_found)
                hide(binding.btnOpenSetting)
            }

            context?.let { context ->
                photoGridAdapter?.let {
                    // An existing adapter gets the new list together with the current
                    // PickerManager selection, and the stored select-all state is applied again.
                    it.setData(medias, PickerManager.getSelectedMedia())
                    it.setSelectAll(flag!!)
                } ?: run {
                    try {
                        // If construction throws, or if flag is null, photoGridAdapter stays null
                        // and the next update tries again.
                        photoGridAdapter = flag?.let { it1 ->
                            PhotoGridAdapter(
                                context,
                                medias,
                                PickerManager.getSelectedMedia(),
                                this,
                                it1,
                                this,
                                binding.spinKit,
                                null,
                                false,
                                lifecycleScope
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The adapter is attached only once. Later updates change its data instead of
                // replacing it.
                if (binding.recyclerview.adapter == null) {
                    binding.recyclerview.adapter = photoGridAdapter
                }
            }
        }
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Glide requests resume only when AndroidLifecycleUtils reports that images can still load
        // for this fragment.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    override fun checkGridItem(size: Int) {
        // When the adapter reports zero selected items, the select-all box is unchecked. Because
        // isPressed is false here, the change does not go back to the adapter. Any other count
        // leaves the box as it is.
        if (size == 0) {
            binding.checkBoxSelectAllPhotos.isChecked = false
        }
    }
}
