/*
 * Shows the device's media in a grid when storage access is granted, and otherwise shows a
 * permission message with a button that leads to system settings. After the view is inflated,
 * initView shows the spinner and hides the grid, the grid gets its span, listeners are wired, and
 * mediaViewModelObserver either asks VMMediaPicker for media or shows the permission state. Media
 * from lvMediaData flows into updateList, which builds or refreshes PhotoGridAdapter using the
 * selection held by PickerManager. The adapter reports back through checkGridItem and
 * onItemSelected. Returning from settings re-checks permission through the activity-result
 * launchers.
 */
package com.example.quabebex.ui.fragments.childfragment.image

import android.content.Context
import android.content.Intent
import android.content.Intent.CATEGORY_DEFAULT
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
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
import com.example.quabebex.utils.DialogUtils
import com.example.quabebex.utils.FilePickerConst
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.Utils
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaDetailPickerFragment() : Fragment(), FileAdapterListener,
    PhotoGridAdapter.CheckGridSelectItem {
    private val viewModel: VMMediaPicker by viewModels()
    private var photoGridAdapter: PhotoGridAdapter? = null
    /**
     * Stays null until initView sets it to false, and updateList builds the adapter only when it
     * is non-null, so initView must run first; the select-all checkbox also updates it.
     */
    private var flag: Boolean? = null
    private var mListener: PhotoPickerFragmentListener? = null
    private lateinit var navController: NavController
    private lateinit var mGlideRequestManager: RequestManager
    private lateinit var binding: FragmentPhotoPickerBinding
    private lateinit var prefUtil: PrefUtil
    private var selectAllItem: MenuItem? = null
    private var viewPagerUpdateCallback: ViewPagerUpdateCallback? = null

    /**
     * Only this constructor sets the callback; a fragment recreated through the no-argument
     * constructor has none, so manageStorageLauncher's result then does nothing.
     */
    constructor(viewPagerUpdateCallback: ViewPagerUpdateCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
        prefUtil = PrefUtil(requireActivity().applicationContext)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement PhotoPickerFragmentListener, or attaching fails with
        // a RuntimeException.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(
                "$context must implement PhotoPickerFragmentListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Forwards the adapter's selection event to the host; after onDetach clears mListener this is
     * a no-op.
     */
    override fun onItemSelected() {
        mListener?.let { mListener ->
            mListener.onItemSelected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before mediaViewModelObserver, so the spinner is visible and flag is false
        // before any media can reach updateList.
        initView()
        setUpMediaDetailRecyclerView()
        setOnClickerListener()
        mediaViewModelObserver()
    }

    override fun onResume() {
        super.onResume()
        // The settings button is only shown while the storage permission is missing
        if (binding.btnOpenSetting.visibility == View.VISIBLE) {
            activity?.let {
                // The permission is re-checked here because the user may have granted it in
                // settings while the fragment was paused.
                if (Utils.checkSelfPermissionForStorage(it)) {
                    mediaViewModelObserver()
                }
            }
        }
    }

    /**
     * Observers are registered on viewLifecycleOwner in both branches, so they stop when the view
     * is destroyed; each change signalled by lvDataChanged repeats getMedia(null, 1).
     */
    private fun mediaViewModelObserver() {
        val activity = activity
        if (activity != null && Utils.checkSelfPermissionForStorage(activity)) {
            hide(binding.tvNoDataPermission)
            hide(binding.btnOpenSetting)
            viewModel.getMedia(null, 1)
        } else {
            // A visible btnOpenSetting marks the denied state, and onResume relies on it to decide
            // whether to retry loading.
            visible(binding.rlNoFiles)
            hide(binding.spinKit)
            binding.tvNoDataPermission.text = getString(R.string.permission_required)
            visible(binding.tvNoDataPermission)
            visible(binding.btnOpenSetting)
        }
        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            updateList(it)
        }

        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia(null, 1)
        }
    }


    /**
     * The result code is ignored: the callback is told every time, and checking whether access was
     * actually granted is left to it.
     */
    private val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewPagerUpdateCallback?.onPermissionAllowed()
    }

    /**
     * Unlike manageStorageLauncher, this launcher checks the permission itself and reloads media
     * only if access is now granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activity?.let {
            if (Utils.checkSelfPermissionForStorage(it)) {
                mediaViewModelObserver()
            }
        }
    }



    internal fun openSettings() {
        val activity = activity
        // The all-files screen is used only on Android R (API 30) or later when
        // Utils.hasNotManagePermission is true; otherwise the app-details screen opens, and both
        // paths return through a launcher.
        if (activity != null && Utils.hasNotManagePermission(
                activity
            ) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ) {
            manageStoragePermission()
        } else {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            permissionLauncher.launch(intent)

        }
    }

    /**
     * First tries the app-specific all-files access screen with a package URI; if building or
     * launching that intent throws, it falls back to the general all-files access screen, which
     * carries no data.
     */
    private fun manageStoragePermission() {
        try {
            val intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                addCategory(CATEGORY_DEFAULT)
            }
            intent.data = Uri.parse(String.format("package:%s", requireActivity().packageName))

            manageStorageLauncher.launch(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            manageStorageLauncher.launch(intent)
        }
    }


    private fun setOnClickerListener() {
        binding.checkBoxSelectAllPhotos.setOnCheckedChangeListener { compoundButton, isChecked ->
            // Only react to changes made by the user, not programmatic ones
            if (!binding.checkBoxSelectAllPhotos.isPressed)
                return@setOnCheckedChangeListener
            flag = isChecked
            photoGridAdapter?.setSelectAll(isChecked)
        }
        binding.btnOpenSetting.setOnClickListener {
            activity?.let {
                // The first lambda runs when the dialog is confirmed and opens settings; the
                // second, for dismissal, does nothing.
                DialogUtils.showOpenSettingDialogDialog(this.requireActivity(), {
                    openSettings()
                }, {})

            }
        }
    }


    private fun setUpMediaDetailRecyclerView() {
        // The column count comes from the DETAIL_SPAN entry of PickerManager's span map; with no
        // entry the grid falls back to 3 columns.
        val span = PickerManager.getSpanTypes()[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 3
        val layoutManager = GridLayoutManager(activity, span)
        binding.recyclerview.layoutManager = layoutManager
    }

    private fun initView() {
        hide(binding.checkBoxSelectAllPhotos)
        hide(binding.textView2)
        flag = false
        navController = findNavController()
        visible(binding.spinKit)
        hide(binding.recyclerview)
    }


    /**
     * Runs only while the view exists. An empty list hides the settings button as well, so
     * onResume will not reload for a user who has permission but no media.
     */
    private fun updateList(de_medias: List<Media>) {
        if (view != null) {
            hide(binding.spinKit)
            if (de_medias.isNotEmpty()) {
                visible(binding.recyclerview)
                hide(binding.rlNoFiles)
            } else {
                hide(binding.recyclerview)
                visible(binding.rlNoFiles)
                binding.tvNoDataPermission.text = getString(R.string.no_files_found)
                hide(binding.btnOpenSetting)
            }

            getContext()?.let {
                // After the first build, the adapter is reused and only its data and
                // PickerManager's current selection are replaced.
                if (photoGridAdapter != null) {
                    photoGridAdapter!!.setData(
                        de_medias, PickerManager.getSelectedMedia()
                    )
                } else {
                    try {
                        // If flag is null, or the constructor throws (the exception is only
                        // printed), the adapter stays null and the next update tries to build it
                        // again.
                        photoGridAdapter = flag?.let { flag ->
                            PhotoGridAdapter(

                                it,
                                de_medias,
                                PickerManager.getSelectedMedia(),
                                this,
                                flag,
                                this,
                                binding.spinKit,
                                null,
                                false,
                                lifecycleScope
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }

                // The adapter is attached once; later lists reach the grid through setData rather
                // than a new adapter.
                if (binding.recyclerview.adapter == null) binding.recyclerview.adapter =
                    photoGridAdapter
            }
        }
    }

    /**
     * The adapter reports how many items are selected; only a count of 0 unchecks select-all, and
     * any other count leaves the checkbox unchanged.
     */
    override fun checkGridItem(size: Int) {
        when (size) {
            0 -> {
                binding.checkBoxSelectAllPhotos.isChecked = false
            }
        }


    }
}
