/*
 * Shows the file list on the data-selection screen and ties its select-all toggle to the parent
 * screen's shared selectedDataList. onCreateView finds four required views and wraps them in a
 * ContactsPanelBinding. onViewCreated starts a selection-flow collector and runs the storage
 * permission check. On a grant it launches LoadFilesAction on Dispatchers.IO, and on a denial it
 * shows the permission button. Tapping the select-all row flips isAllSelected and asks
 * FileListViewModel to select or remove all files, then sets isSelectAllCalled and
 * selectedDataType to FILE on the parent view model. updateSelection applies a selection state
 * reported from outside.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidconnection.ui.BaseFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactsPanelBinding
import app.includes.FragmentReceivedAllAppsBinding
import app.selectfile.CollectSelectionFlowCoroutine
import app.selectfile.FileListViewModel
import app.selectfile.LoadFilesAction
import app.workspec.db.NoPermissionBinding
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectedDataType
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.example.quabebex.wifidirect.utils.managers.PermissionStatus
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class SelectFileDataFragment : BaseFragment() {
    /**
     * Set in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactsPanelBinding
    /**
     * Filled from parentFragment in onViewCreated. Callers use ?., so a null parent gives the view
     * model a null list and leaves the parent flags untouched.
     */
    var parentScreen: SelectDataScreenFragment? = null
    /**
     * Fragment-scoped through viewModels(), so it survives configuration changes but is separate
     * from the parent's view model.
     */
    val viewModel: FileListViewModel by viewModels()

    /**
     * Current state of the select-all toggle; each tap on the row inverts it, and updateSelection
     * can set it to true.
     */
    var isAllSelected = false

    /**
     * A true value blocks the turn-off branch of the toggle. In this class it is written only by
     * updateSelection, which sets it to false.
     */
    var isAllDeselected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.select_file_fragment, container, false)
        // Binds the inflated layout; missingId is the view reported when a required one is absent
        var missingId = R.id.allfilerec
        // The lookups are nested, so a later view is searched only when the earlier one exists,
        // and missingId always holds the first missing id.
        val allfilerec = ViewBindings.findChildViewById<View>(view, R.id.allfilerec) as RecyclerView?
        if (allfilerec != null) {
            // Casts the inflated root without a check; any other root type throws
            // ClassCastException.
            val root = view as ConstraintLayout
            missingId = R.id.include
            val include = ViewBindings.findChildViewById<View>(view, R.id.include)
            if (include != null) {
                // Binding the include separately exposes its checkIcon and mainCOns for the
                // select-all row.
                val includeBinding = FragmentReceivedAllAppsBinding.bind(include)
                missingId = R.id.noDataFoundTextView
                val noDataFoundTextView = ViewBindings.findChildViewById<View>(view, R.id.noDataFoundTextView) as TextView?
                if (noDataFoundTextView != null) {
                    missingId = R.id.nopermissionView
                    val nopermissionView = ViewBindings.findChildViewById<View>(view, R.id.nopermissionView)
                    if (nopermissionView != null) {
                        val noPermissionBinding = NoPermissionBinding.bind(nopermissionView)
                        binding = ContactsPanelBinding(
                            root,
                            allfilerec,
                            includeBinding,
                            noDataFoundTextView,
                            noPermissionBinding,
                            1
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id is turned into its resource name for the error
        // text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below runs only with an attached activity. this inside apply is that
        // activity, which is passed to the permission helpers and loaders.
        activity?.apply {
            // A null parentFragment leaves parentScreen null, and a parent of another type throws
            // ClassCastException.
            parentScreen = parentFragment as SelectDataScreenFragment?
            viewLifecycleOwner.lifecycleScope.launch { CollectSelectionFlowCoroutine(this@SelectFileDataFragment, this@apply).invoke() }
            val dataViewModel = parentScreen?.mViewModel
            // The grant result chooses the layout. True hides the button, shows the text and the
            // select-all row, and starts the load. False shows only the button.
            PermissionManager.checkForStoragePermissions(this) { grantResult ->
                binding.nopermissionView.run {
                    if (grantResult) {
                        permissionBtn.setVisibility(View.GONE)
                        binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                        binding.include.root.setVisibility(View.VISIBLE)
                        // LoadFilesAction runs on Dispatchers.IO under the view lifecycle scope,
                        // receiving this fragment, the activity and null.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadFilesAction(this@SelectFileDataFragment, this@apply, null).invoke(this, null) }
                    } else {
                        permissionBtn.setVisibility(View.VISIBLE)
                        binding.noDataFoundTextView.setVisibility(View.GONE)
                        binding.include.root.setVisibility(View.GONE)
                    }
                }
            }
            // Click listener with the helper's default options
            kotlin.jvm.internal.i_2.J(binding.nopermissionView.permissionBtn, null, null, {
                // A false return from requestStoragePermissions sends control to the trailing
                // block, which asks for all-files access instead.
                if (!PermissionManager.requestStoragePermissions(this) { permissionGranted, permissionStatus ->
                        binding.nopermissionView.run {
                            // Compared with true, so a null grant is handled like a denial.
                            if (permissionGranted == true) {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadFilesAction(this@SelectFileDataFragment, this@apply, null).invoke(this, null) }
                            } else {
                                val openSettings = permissionStatus
                                // Only SHOW_SETTINGS opens the settings dialog, whose callback
                                // puts back the denied layout. Any other status leaves the views
                                // unchanged.
                                if (openSettings != null && openSettings == PermissionStatus.SHOW_SETTINGS) {
                                    PermissionManager.showOpenSettingsDialog(this@apply) {
                                        permissionBtn.setVisibility(View.VISIBLE)
                                        binding.noDataFoundTextView.setVisibility(View.GONE)
                                        binding.include.root.setVisibility(View.GONE)
                                    }
                                }
                            }
                        }
                    }) {
                    // Only an exact true result runs the granted path; any other result leaves the
                    // permission button in place.
                    requestAllfileAccessPermission {
                        if (it == true) {
                            binding.nopermissionView.run {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadFilesAction(this@SelectFileDataFragment, this@apply, null).invoke(this, null) }
                            }
                        }

                    }
                }
            }, 7)
            kotlin.jvm.internal.i_2.J(binding.include.mainCOns, null, null, {
                // Inverted before the check, so the branch follows the new value. Example: true
                // becomes false, which takes the removal path.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)
                    // Selection work runs on the main thread and stops when the view is
                    // destroyed. The parent flags are set after selectAllFiles returns.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.selectAllFiles(parentScreen?.mViewModel?.selectedDataList)
                        parentScreen?.mViewModel?.isSelectAllCalled = true
                        parentScreen?.mViewModel?.selectedDataType = SelectedDataType.FILE
                    }
                } else {
                    // While isAllDeselected is true this branch does nothing, yet isAllSelected
                    // has already become false.
                    if (isAllDeselected.not()) {
                        binding.include.checkIcon.setImageResource(R.drawable.uncheck_icon)
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Parent flags are written only after removeFileSelection returns, in
                            // the same order as for select-all.
                            viewModel.removeFileSelection(parentScreen?.mViewModel?.selectedDataList)
                            parentScreen?.mViewModel?.isSelectAllCalled = true
                            parentScreen?.mViewModel?.selectedDataType = SelectedDataType.FILE
                        }

                    }
                }
            }, 7)
        }
    }

    /**
     * The checks run in order: isAllDeselected, then checkSelection. (true, any) launches
     * removeFileSelection. (false, true) only updates the icon and flags without touching the view
     * model. (false, false) launches selectAllFiles. The parameter hides the field, which is why
     * the field is written through this. It needs an existing view because it uses
     * viewLifecycleOwner.
     */
    fun updateSelection(checkSelection: Boolean, isAllDeselected: Boolean) {
        if (isAllDeselected) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removeFileSelection(parentScreen?.mViewModel?.selectedDataList)
            }
        } else if (checkSelection) {
            isAllSelected = true
            binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)
            this.isAllDeselected = false
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectAllFiles(parentScreen?.mViewModel?.selectedDataList)
            }
        }
    }
}
