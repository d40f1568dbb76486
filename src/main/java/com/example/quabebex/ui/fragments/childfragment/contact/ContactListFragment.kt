/*
 * Shows the device's contacts in a vertical single-column list for a picker screen, with a
 * select-all checkbox and a route to system settings when contact permission is missing. After the
 * view is created, the code shows a spinner, sets up the list and its listeners, then calls
 * contactObserver, which checks permission and asks ContactViewModel to load contacts. Each list
 * the view model emits goes to updateList, which builds ContactAdapter once and afterwards only
 * hands it new data. Coming back from a settings screen, or resuming while the permission prompt
 * is showing, runs contactObserver again. Glide image loads are paused during fast scrolls, and
 * the host activity must implement PhotoPickerFragmentListener.
 */
package com.example.quabebex.ui.fragments.childfragment.contact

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.example.quabebex.adapters.ContactAdapter
import com.example.quabebex.databinding.FragmentContactListBinding
import com.example.quabebex.interfaces.FileAdapterListener
import com.example.quabebex.interfaces.PhotoPickerFragmentListener
import com.example.quabebex.model.ContactMedia
import com.example.quabebex.ui.fragments.callback.ViewPagerUpdateCallback
import com.example.quabebex.utils.AndroidLifecycleUtils
import com.example.quabebex.utils.DialogUtils
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.Utils
import com.example.quabebex.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactListFragment() : Fragment(), FileAdapterListener, ContactAdapter.CheckSelectItem {

    companion object {
        /**
         * Largest vertical scroll step, in pixels per callback, that still lets images load: dy =
         * 45 pauses Glide, and dy = -12 resumes it.
         */
        private const val SCROLL_THRESHOLD: Int = 30
    }

    /**
     * Stores the pager callback. When the no-argument constructor is used, the callback stays null
     * and the storage-permission result below notifies no one.
     */
    constructor(viewPagerUpdateCallback: ViewPagerUpdateCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    private lateinit var binding: FragmentContactListBinding
    private var prefUtil: PrefUtil? = null
    private var mListener: PhotoPickerFragmentListener? = null
    private lateinit var mGlideRequestManager: RequestManager
    private var viewPagerUpdateCallback: ViewPagerUpdateCallback? = null

    private var selectAllItem: MenuItem? = null
    /**
     * Select-all state, set to false in initialization and then by user taps on the checkbox. It
     * is passed as isSelectAll when the adapter is first built; if it were null, flag?.let would
     * leave the adapter unbuilt.
     */
    var flag: Boolean? = null
    private var navController: NavController? = null
    private var adapter: ContactAdapter? = null
    private val contactViewModel: ContactViewModel by viewModels()


    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. The result contents are ignored; returning from the screen
     * only notifies the pager callback.
     */
    private val manageStorageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            viewPagerUpdateCallback?.onPermissionAllowed()
        }

    /**
     * After the app-details settings screen closes, contacts are reloaded only if contact
     * permission is now granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            context?.let { context ->
                if (Utils.hasContactPermission(context)) {
                    contactObserver()
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentContactListBinding.inflate(inflater, container, false)
        prefUtil = PrefUtil(requireActivity().applicationContext)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails at once instead of
        // failing later on a selection.
        if (context is PhotoPickerFragmentListener) mListener = context
        else throw  RuntimeException(
            "$context must implement PhotoPickerFragmentListener"
        )
    }


    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Notifies the parent [android.app.Activity]
     * if an item is selected for multi-select.
     */
    override fun onItemSelected() {
        if (mListener != null) {
            mListener?.onItemSelected()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(PickerManager.hasSelectAll())

        // Initialize Glide
        mGlideRequestManager = Glide.with(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spinKit.visible()
        initialization()
        setUpContactRecyclerView()
        setOnClickListener()
        contactObserver()

    }

    override fun onResume() {
        super.onResume()
        // btnOpenSetting is visible only in the no-permission state set by contactObserver, so the
        // permission is rechecked only while that prompt is on screen.
        if (binding.btnOpenSetting.visibility == View.VISIBLE) {
            context?.let {
                if (Utils.hasContactPermission(it)) {
                    contactObserver()
                }
            }

        }
    }

    private fun contactObserver() {
        // With permission, this hides the prompt and starts a load; the spinner stays up until
        // updateList runs. Without permission, it replaces the list with the settings prompt.
        if (context?.let { Utils.hasContactPermission(it) } == true) {
            binding.tvNoDataPermission.hide()
            binding.btnOpenSetting.hide()
            contactViewModel.getContact()
        } else {
            binding.contactRecyclerView.hide()
            binding.rlNoFiles.visible()
            binding.spinKit.hide()
            binding.tvNoDataPermission.text = resources.getString(R.string.permission_required)
            binding.tvNoDataPermission.visible()
            binding.btnOpenSetting.visible()
        }

        // Observers are bound to the view's lifecycle, so updates stop reaching updateList once
        // the view is destroyed.
        contactViewModel.lvMediaData.observe(viewLifecycleOwner) { list ->
            updateList(list)
        }

        // Any change signal, whatever its value, triggers a full reload, which returns through
        // lvMediaData.
        contactViewModel.lvDataChanged.observe(viewLifecycleOwner) {
            contactViewModel.getContact()
        }
    }


    private fun setOnClickListener() {

        binding.checkBoxSelectAllContacts.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.checkBoxSelectAllContacts.isPressed) {
                return@setOnCheckedChangeListener
            }
            flag = isChecked
            adapter?.setSelectAll(isChecked)
            // Every row is redrawn so each check mark matches the new select-all state.
            adapter?.notifyDataSetChanged()
        }

        binding.btnOpenSetting.setOnClickListener {
            activity?.let {
                DialogUtils.showOpenSettingDialogDialog(
                    it, { openSettings() }, { })
            }
        }
    }


    internal fun openSettings() {
        // On Android 11 (API 30) and later, missing all-files access sends the user to that screen
        // first. Otherwise the app-details page opens, where contact permission can be granted.
        if ((activity?.let { Utils.hasNotManagePermission(it) } == true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manageStoragePermission()
        } else {
            val intent = Intent()
            intent.action = (Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a URI of the form package:<name> so settings opens this app's page.
            val uri: Uri = Uri.fromParts("package", (activity?.packageName), null)
            intent.data = uri
            permissionLauncher.launch(intent)
        }
    }


    private fun manageStoragePermission() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(
                String.format(
                    "package:%s", requireActivity().packageName
                )
            )
            manageStorageLauncher.launch(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            manageStorageLauncher.launch(intent)
        }
    }

    private fun setUpContactRecyclerView() {
        // Uses span count 1 and vertical orientation, which gives a single column.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, 1)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.contactRecyclerView.layoutManager = staggeredGridLayoutManager

        // To reduce lag on scrolling
        binding.contactRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isSignificantDelta = Math.abs(dy) > SCROLL_THRESHOLD
                if (isSignificantDelta) {
                    mGlideRequestManager.pauseRequests()
                } else {
                    resumeRequestsIfNotDestroyed()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling stops, image loads resume even if the last step was above the
                // threshold.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed()
                }
            }
        })
    }

    private fun initialization() {
        binding.checkBoxSelectAllContacts.hide()
        binding.textView2.hide()
        flag = false
        navController = findNavController()
        binding.spinKit.visible()
        binding.contactRecyclerView.hide()
    }

    private fun updateList(medias: List<ContactMedia>) {
        // Returns before touching the binding when there is no view to update.
        if (view == null) {
            return
        }

        binding.spinKit.hide()


        // Hiding the spinner before this check means an empty result shows the no-files panel and
        // not an endless spinner.
        if (medias.isNotEmpty()) {
            binding.rlNoFiles.hide()
            binding.contactRecyclerView.visible()
        } else {
            binding.rlNoFiles.visible()
            binding.contactRecyclerView.hide()
        }

        if (context == null) {
            return
        }


        if (adapter != null) {
            // The adapter is reused, and the current selection from PickerManager is passed in so
            // contacts already picked stay checked after a reload.
            adapter?.setData(medias, PickerManager.getSelectedContact())
        } else {
            try {

                adapter =
                    flag?.let {
                        ContactAdapter(
                            context = requireContext(),
                            list = medias,
                            selectedList = PickerManager.getSelectedContact(),
                            listener = this,
                            isSelectAll = it,
                            this,
                            lifecycleScope = lifecycleScope
                        )
                    }

            } catch (e: Exception) {
                // If construction throws, the adapter stays null and the next emission tries
                // again.
                e.printStackTrace()
            }
        }

        // The adapter is attached only once; later lists reach the same instance through setData.
        if (binding.contactRecyclerView.adapter == null) {
            binding.contactRecyclerView.adapter = adapter
        }

    }

    private fun resumeRequestsIfNotDestroyed() {
        // Requests stay paused if the fragment can no longer load images.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    override fun checkItem(size: Int) {
        // Called by the adapter with the selection count. At 0 the select-all box is unchecked;
        // any other count leaves the box as it is.
        if (size == 0) {
            binding.checkBoxSelectAllContacts.isChecked = false
        }
    }

}
