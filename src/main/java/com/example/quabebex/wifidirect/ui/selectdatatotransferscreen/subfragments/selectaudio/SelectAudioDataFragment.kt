/*
 * Shows the audio list on the data-selection screen and keeps its select-all toggle in step with
 * the parent screen's shared selection. onCreateView binds the layout into a ContactsPanelBinding
 * by hand. onViewCreated then starts a collector job and checks storage permission. It either
 * starts the audio load on the IO dispatcher or shows the permission button. A tap on the
 * select-all row flips isAllSelected and asks AudioListViewModel to add or remove every audio item
 * in the parent view model's selectedDataList, then marks the parent's isSelectAllCalled and
 * selectedDataType. updateSelection lets outside code push a selection state back into the toggle.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio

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
import app.selectaudio.jobs.AudioListViewModel
import app.selectaudio.jobs.CollectAudioListJob
import app.selectaudio.jobs.LoadAudioCoroutine
import app.workspec.db.NoPermissionBinding
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectedDataType
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.example.quabebex.wifidirect.utils.managers.PermissionStatus
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class SelectAudioDataFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView, and only after all four required views are found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactsPanelBinding
    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but is
     * not shared with the parent screen.
     */
    val viewModel: AudioListViewModel by viewModels()

    /**
     * Set in onViewCreated from parentFragment. Every later use goes through ?., so while it is
     * null the view model receives a null list and the parent flags are not written.
     */
    var parentScreen: SelectDataScreenFragment? = null
    /**
     * Local state of the select-all toggle; each tap on the row flips it, and updateSelection can
     * force it to true.
     */
    var isAllSelected = false
    /**
     * While true, turning the toggle off skips both the icon change and the removal. In this class
     * only updateSelection writes the field, and it writes false.
     */
    var isAllDeselected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.select_audio_fragment, container, false)
        // Binds the inflated layout; missingId is the view reported when a required one is absent
        var missingId = R.id.allAdudioRec
        // The lookups are nested, so each view is searched only after the previous one was found;
        // missingId therefore names the first absent view.
        val allAdudioRec = ViewBindings.findChildViewById<View>(view, R.id.allAdudioRec) as RecyclerView?
        if (allAdudioRec != null) {
            // Unchecked cast: a layout whose root is not a ConstraintLayout throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            missingId = R.id.include
            val include = ViewBindings.findChildViewById<View>(view, R.id.include)
            if (include != null) {
                // The included row gets its own binding so that checkIcon and mainCOns can be
                // reached later through binding.include.
                val includeBinding = FragmentReceivedAllAppsBinding.bind(include)
                missingId = R.id.noDataFoundTextView4
                val noDataFoundTextView4 = ViewBindings.findChildViewById<View>(view, R.id.noDataFoundTextView4) as TextView?
                if (noDataFoundTextView4 != null) {
                    missingId = R.id.nopermissionView
                    val nopermissionView = ViewBindings.findChildViewById<View>(view, R.id.nopermissionView)
                    if (nopermissionView != null) {
                        val noPermissionBinding = NoPermissionBinding.bind(nopermissionView)
                        binding = ContactsPanelBinding(
                            root,
                            allAdudioRec,
                            includeBinding,
                            noDataFoundTextView4,
                            noPermissionBinding,
                            0
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while an activity is attached. Inside apply, this refers to the
        // activity, which the permission calls and the loaders receive.
        activity?.apply {
            // A null parentFragment leaves parentScreen null, while a parent of another type
            // throws ClassCastException.
            parentScreen = parentFragment as SelectDataScreenFragment?
            viewLifecycleOwner.lifecycleScope.launch { CollectAudioListJob(this@SelectAudioDataFragment, this@apply).run() }
            val dataViewModel = parentScreen?.mViewModel
            // The callback gets the current grant. Granted shows the text and the select-all row,
            // hides the button and starts loading; denied does the reverse.
            PermissionManager.checkForStoragePermissions(this) { grantResult ->
                binding.nopermissionView.run {
                    if (grantResult) {
                        permissionBtn.setVisibility(View.GONE)
                        binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                        binding.include.root.setVisibility(View.VISIBLE)
                        // Loading runs on Dispatchers.IO within the view lifecycle scope, so it is
                        // cancelled when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadAudioCoroutine(this@SelectAudioDataFragment, this@apply, null).invoke(this, null) }
                    } else {
                        permissionBtn.setVisibility(View.VISIBLE)
                        binding.noDataFoundTextView.setVisibility(View.GONE)
                        binding.include.root.setVisibility(View.GONE)
                    }
                }
            }
            // Click listener with the helper's default options
            kotlin.jvm.internal.i_2.J(binding.nopermissionView.permissionBtn, null, null, {
                // The block asks for storage permission. If requestStoragePermissions returns
                // false, the trailing block falls back to requesting all-files access instead.
                if (!PermissionManager.requestStoragePermissions(this) { permissionGranted, permissionStatus ->
                        binding.nopermissionView.run {
                            // The result is compared with true, so a null result takes the denied
                            // path.
                            if (permissionGranted == true) {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadAudioCoroutine(this@SelectAudioDataFragment, this@apply, null).invoke(this, null) }

                            } else {
                                val openSettings = permissionStatus
                                // Only a SHOW_SETTINGS status leads anywhere: the settings dialog
                                // opens, and its callback restores the denied layout. Other
                                // denials leave the views unchanged.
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
                    // Only a true result from the all-files request runs the granted path; false
                    // or null changes nothing.
                    requestAllfileAccessPermission {
                        if (it == true) {
                            binding.nopermissionView.run {
                                permissionBtn.setVisibility(View.GONE)
                                binding.noDataFoundTextView.setVisibility(View.VISIBLE)
                                binding.include.root.setVisibility(View.VISIBLE)
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadAudioCoroutine(this@SelectAudioDataFragment, this@apply, null).invoke(this, null) }
                            }
                        }

                    }
                }
            }, 7)

            kotlin.jvm.internal.i_2.J(binding.include.mainCOns, null, null, {
                // The flag is flipped before the branch, so the branch acts on the new state.
                // Example: false becomes true, which leads to select-all.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)

                    // Runs on the main thread and is cancelled with the view's lifecycle. The
                    // parent flags are written only after selectAllAudio returns.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.selectAllAudio(parentScreen?.mViewModel?.selectedDataList)
                        parentScreen?.mViewModel?.isSelectAllCalled = true
                        parentScreen?.mViewModel?.selectedDataType = SelectedDataType.AUDIO
                    }
                } else {
                    // When turning off is skipped here, isAllSelected has still been flipped to
                    // false.
                    if (isAllDeselected.not()) {
                        binding.include.checkIcon.setImageResource(R.drawable.uncheck_icon)
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The parent flags are set after the removal returns, in the same way
                            // as for select-all.
                            viewModel.removeAudioSelection(parentScreen?.mViewModel?.selectedDataList)
                            parentScreen?.mViewModel?.isSelectAllCalled = true
                            parentScreen?.mViewModel?.selectedDataType = SelectedDataType.AUDIO
                        }

                    }
                }
            }, 7)
        }
    }

    /**
     * isAllDeselected is checked first, then checkSelection. (true, any) launches
     * removeAudioSelection. (false, true) only ticks the icon, sets isAllSelected and clears the
     * field isAllDeselected. (false, false) launches selectAllAudio. The parameter shadows the
     * field, which is why the field is written through this. It uses viewLifecycleOwner, so it
     * must be called only while the view exists.
     */
    fun updateSelection(checkSelection: Boolean, isAllDeselected: Boolean) {
        if (isAllDeselected) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removeAudioSelection(parentScreen?.mViewModel?.selectedDataList)
            }
        } else if (checkSelection) {
            isAllSelected = true
            binding.include.checkIcon.setImageResource(R.drawable.ic_check_filled)
            this.isAllDeselected = false
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectAllAudio(parentScreen?.mViewModel?.selectedDataList)
            }
        }
    }
}
