/*
 * Shows the photo grid on the data-selection screen and drives its select-all toggle against the
 * parent's shared selectedDataList. Layout binding and the storage permission flow follow the same
 * steps as the file and audio tabs, loading through LoadImagesFromStorageAction on Dispatchers.IO.
 * Select-all here shows a cancellable progress dialog and may load images first. It keeps loadJob,
 * selectJob and deselectJob so that a cancel, a new tap or updateSelection can stop or order the
 * work in flight. Selection and removal run on Dispatchers.Default and then set isSelectAllCalled
 * and selectedDataType to PHOTO on the parent view model.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.app.AlertDialog
import android.app.ProgressDialog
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
import app.selectphoto.CollectImageCountAction
import app.selectphoto.LoadImagesFromStorageAction
import app.selectphoto.SelectPhotoViewModel
import app.workspec.db.NoPermissionBinding
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectedDataType
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.example.quabebex.wifidirect.utils.managers.PermissionStatus
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class SelectPhotoDataFragment : BaseFragment() {
    /**
     * Assigned in onCreateView once all required views are found; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactsPanelBinding
    val viewModel: SelectPhotoViewModel by viewModels()

    /**
     * Created anew on each select-all tap and replaces the previous reference. It is dismissed in
     * onStop and by updateSelection when a checked state arrives, or it ends when the user cancels
     * it.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * Each job is kept so that a later cancel, tap or update can stop work that is still running.
     */
    private var loadJob: Job? = null
    private var selectJob: Job? = null
    private var deselectJob: Job? = null
    /**
     * Filled from parentFragment in onViewCreated. Every use goes through ?., so a null parent
     * passes a null list and skips the flag writes.
     */
    var parentScreen: SelectDataScreenFragment? = null

    /**
     * Toggle state flipped on each tap of the select-all row and forced to true by
     * updateSelection.
     */
    var isAllSelected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.select_photo_fragment, container, false)
        // Binds the inflated layout; missingId is the view reported when a required one is absent
        var missingId = R.id.allphotorec
        // Nested lookups: each view is searched only after the previous one was found, so
        // missingId names the first missing view.
        val allphotorec = ViewBindings.findChildViewById<View>(view, R.id.allphotorec) as RecyclerView?
        if (allphotorec != null) {
            // Unchecked cast; a root of any other type throws ClassCastException.
            val root = view as ConstraintLayout
            missingId = R.id.include
            val include = ViewBindings.findChildViewById<View>(view, R.id.include)
            if (include != null) {
                val includeBinding = FragmentReceivedAllAppsBinding.bind(include)
                missingId = R.id.noDataFound
                val noDataFound = ViewBindings.findChildViewById<View>(view, R.id.noDataFound) as TextView?
                if (noDataFound != null) {
                    missingId = R.id.nopermissionView
                    val nopermissionView = ViewBindings.findChildViewById<View>(view, R.id.nopermissionView)
                    if (nopermissionView != null) {
                        val noPermissionBinding = NoPermissionBinding.bind(nopermissionView)
                        binding = ContactsPanelBinding(
                            root,
                            allphotorec,
                            includeBinding,
                            noDataFound,
                            noPermissionBinding,
                            2
                        )
                        return binding.root
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the saved id is turned into a resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStop() {
        super.onStop()
        // Closing the dialog on stop keeps it from outliving the visible screen. The select and
        // load jobs are left to the view lifecycle scope.
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only with an attached activity, which is this inside apply and is handed to the
        // permission helpers and the image loader.
        activity?.apply {
            parentScreen = parentFragment as SelectDataScreenFragment?
            viewLifecycleOwner.lifecycleScope.launch { CollectImageCountAction(this@SelectPhotoDataFragment, this@apply).invoke() }
            val dataViewModel = parentScreen?.mViewModel
            // A grant hides the button, shows the text and the select-all row, and loads images on
            // IO; a denial shows only the button.
            PermissionManager.checkForStoragePermissions(this) { grantResult ->
                binding.nopermissionView.run {
                    if (grantResult) {
                        permissionBtn.setVisibility(View.GONE)
                        binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                        binding.include.root.setVisibility(View.VISIBLE)
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadImagesFromStorageAction(this@SelectPhotoDataFragment, this@apply).invoke() }
                    } else {
                        permissionBtn.setVisibility(View.VISIBLE)
                        binding.noDataFoundTextView.setVisibility(View.GONE)
                        binding.include.root.setVisibility(View.GONE)
                    }
                }
            }
            // Click listener with the helper's default options
            kotlin.jvm.internal.i_2.J(binding.nopermissionView.permissionBtn, null, null, {
                // A false return from requestStoragePermissions makes the trailing block ask for
                // all-files access instead.
                if (!PermissionManager.requestStoragePermissions(this) { permissionGranted, permissionStatus ->
                        binding.nopermissionView.run {
                            if (permissionGranted == true) {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadImagesFromStorageAction(this@SelectPhotoDataFragment, this@apply).invoke() }


                            } else {
                                val openSettings = permissionStatus
                                // Only SHOW_SETTINGS opens the settings dialog, and its callback
                                // restores the denied layout.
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
                    // Only a true result runs the granted path and starts loading.
                    requestAllfileAccessPermission {
                        if (it == true) {
                            binding.nopermissionView.run {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadImagesFromStorageAction(this@SelectPhotoDataFragment, this@apply).invoke() }
                            }
                        }

                    }
                }
            }, 7)
            kotlin.jvm.internal.i_2.J(binding.include.mainCOns, null, null, {
                // Flipped before the branch, so the new value chooses between selecting and
                // removing.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)
                    // Arguments are context, no title, message, indeterminate and cancelable;
                    // because it can be cancelled, the back key triggers the cancel listener.
                    loadingDialog = ProgressDialog.show(
                        this,
                        null,
                        "${getString(R.string.preparing_data)}...",
                        true,
                        true
                    )
                    // Touches outside the dialog do not cancel it; only the cancel path does.
                    loadingDialog?.setCanceledOnTouchOutside(false)
                    // Cancelling reverts the toggle and icon, decrements the data loader, and
                    // cancels the first unfinished job of select and deselect, and the load job.
                    loadingDialog?.setOnCancelListener {
                        isAllSelected = false
                        binding.include.checkIcon.setImageResource(R.drawable.uncheck_icon)
                        viewModel.decrementDataLoader()
                        if (selectJob?.isCompleted == false) {
                            selectJob?.cancel()
                        } else if (deselectJob?.isCompleted == false) {
                            deselectJob?.cancel()
                        }
                        // loadJob is cancelled in every case. Cancelling a job that has already
                        // finished has no effect.
                        loadJob?.cancel()
                    }
                    // When getDataLoader is true, images are loaded first on IO and selection
                    // starts only after the load returns.
                    if (viewModel.getDataLoader()) {
                        loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            LoadImagesFromStorageAction(this@SelectPhotoDataFragment, this@apply).invoke()
                            // Throws CancellationException if loadJob was cancelled during the
                            // load, so a cancelled request never starts selectAllPhotos.
                            ensureActive()
                            // Launched in the lifecycle scope rather than as a child of loadJob.
                            // Cancelling loadJob after this point does not stop it; only
                            // cancelling selectJob does.
                            selectJob =
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                                    viewModel.selectAllPhotos(parentScreen?.mViewModel?.selectedDataList)
                                    parentScreen?.mViewModel?.isSelectAllCalled = true
                                    parentScreen?.mViewModel?.selectedDataType = SelectedDataType.PHOTO
                                }
                        }
                    } else {
                        // With items empty, no selection job is started in this branch.
                        if (viewModel.items.isNotEmpty()) {
                            // The current deselectJob is captured before launching and joined
                            // first, so a removal in flight finishes before selectAllPhotos runs.
                            // Example: a fast off-then-on tap lets the removal complete, then the
                            // select starts.
                            val pendingRemoval = deselectJob
                            selectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                                pendingRemoval?.join()
                                viewModel.selectAllPhotos(parentScreen?.mViewModel?.selectedDataList)
                                parentScreen?.mViewModel?.isSelectAllCalled = true
                                parentScreen?.mViewModel?.selectedDataType = SelectedDataType.PHOTO
                            }
                        }

                    }
                } else {
                    // Turning off resets the icon, decrements the data loader, and cancels at most
                    // one unfinished job, checked in the order select, deselect, load.
                    binding.include.checkIcon.setImageResource(R.drawable.uncheck_icon)
                    viewModel.decrementDataLoader()
                    if (selectJob?.isCompleted == false) {
                        selectJob?.cancel()
                    } else if (deselectJob?.isCompleted == false) {
                        deselectJob?.cancel()
                    } else if (loadJob?.isCompleted == false) {
                        loadJob?.cancel()
                    }
                    // Any earlier removal is cancelled before the new one replaces it, so only the
                    // newest removal keeps running.
                    deselectJob?.cancel()
                    deselectJob =
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            viewModel.removePhotoSelection(parentScreen?.mViewModel?.selectedDataList)
                            parentScreen?.mViewModel?.isSelectAllCalled = true
                            parentScreen?.mViewModel?.selectedDataType = SelectedDataType.PHOTO
                        }

                }

            }, 7)
        }
    }

    /**
     * isAllDeselected is checked first. A true value stores a removal job in selectJob, so a later
     * turn-off tap cancels it through the selectJob branch. A true checkSelection ticks the icon
     * and dismisses the dialog. Otherwise any running removal is cancelled and a new one started.
     * It uses viewLifecycleOwner, so the view must exist.
     */
    fun updateSelection(checkSelection: Boolean, isAllDeselected: Boolean) {
        if (isAllDeselected) {
            selectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                viewModel.removePhotoSelection(parentScreen?.mViewModel?.selectedDataList)
            }
        } else if (checkSelection) {
            isAllSelected = true
            binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)
            loadingDialog?.dismiss()
        } else {
            deselectJob?.cancel()
            deselectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                viewModel.removePhotoSelection(parentScreen?.mViewModel?.selectedDataList)
            }
        }
    }


}
