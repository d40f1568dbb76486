/*
 * A screen that lists videos and lets the user pick them for transfer, keeping the picked items in
 * the parent SelectDataScreenFragment's view model list instead of its own. onCreateView builds
 * the binding from required child views and throws if any is missing; onViewCreated then checks
 * storage permission and wires the permission button and the select-all container. Each tap in
 * clickItems edits the shared selectedDataList, updates the parent's transfer button and calls
 * updateVideoState. updateVideoState chooses one of three branches, and each background pass it
 * starts replaces the previous pass of the same kind. Those passes run on Dispatchers.Default in
 * the view's lifecycle scope, so they end when the view is destroyed.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidconnection.ui.BaseFragment
import app.binding.ContactsPanelBinding
import app.client.AdListenerHolder
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.workspec.db.NoPermissionBinding
import app.apps.fragment.OwnerCreationExtrasProvider
import app.apps.fragment.OwnerViewModelProvider
import app.handlers.UiCallback
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.includes.FragmentReceivedAllAppsBinding
import androidx.lifecycle.lifecycleScope
import app.selectvideo.addVideosToSelectionCoroutine
import app.selectvideo.filterSelectedVideosCoroutine
import app.selectvideo.SelectAllClickHandler
import app.selectvideo.MediaItemViewHolder
import app.selectvideo.VideoDataViewModel
import com.example.smartswitch.wifidirect.models.SharingDataModel
import androidx.viewbinding.ViewBindings

class SelectVideoDataFragment : BaseFragment() {
    lateinit var binding: ContactsPanelBinding
    /**
     * Resolved on first access, not at construction; the run block only builds the delegate from
     * the three owner-based producers.
     */
    val viewModel: VideoDataViewModel by run {
        // One owner lazy shared by the store, extras and factory producers
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
        AdListenerHolder.createViewModelLazy(
            this,
            VideoDataViewModel::class,
            OwnerViewModelProvider(ownerLazy, 21) as () -> ViewModelStore,
            OwnerCreationExtrasProvider(ownerLazy, 16) as () -> CreationExtras,
            OwnerViewModelProvider(ownerLazy, 11) as () -> ViewModelProvider.Factory
        )
    }
    /**
     * Set in onViewCreated from parentFragment; every use is a safe call, so with no parent the
     * selection and button updates are skipped.
     */
    var parentScreen: SelectDataScreenFragment? = null
    @JvmField
    var alertDialog: AlertDialog? = null
    /**
     * Holds the filter pass started when updateVideoState is asked to filter, so a new request can
     * cancel the old one.
     */
    var checkJob: Job? = null
    /**
     * Holds the pass started by updateVideoState's fallback branch; cancelled only when that
     * branch runs again.
     */
    var permissionJob: Job? = null
    /**
     * Cancelled by the dialog's cancel button alongside checkJob.
     */
    var videoJob: Job? = null
    @JvmField
    var isAllowed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.select_video_fragment, container, false)
        // nid always holds the ID being looked up, so the exception names the first view that is
        // missing; for example, if allvideorec is found but include is not, the message names
        // include.
        var nid = R.id.allvideorec
        (ViewBindings.findChildViewById<View>(rootView, R.id.allvideorec) as RecyclerView?)?.let { recyclerView ->
            val cl = (rootView as ConstraintLayout)
            nid = R.id.include
            ViewBindings.findChildViewById<View>(rootView, R.id.include)?.let {
                val layoutAllApps = FragmentReceivedAllAppsBinding.bind(it)
                nid = R.id.noDataFoundTextView3
                (ViewBindings.findChildViewById<View>(rootView, R.id.noDataFoundTextView3) as TextView?)?.let { noDataFoundTextView3 ->
                    nid = R.id.nopermissionView
                    ViewBindings.findChildViewById<View>(rootView, R.id.nopermissionView)?.let {
                        val actionHandler = NoPermissionBinding.bind(it)
                        binding = ContactsPanelBinding(cl, recyclerView, layoutAllApps, noDataFoundTextView3, actionHandler, 3)
                        // Reached only when all four lookups succeed; any miss falls through to
                        // the throw below.
                        return binding.root
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(nid)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity attached, the permission check and both click handlers are skipped.
        activity?.let { context ->
            parentScreen = parentFragment as SelectDataScreenFragment?
            parentScreen?.mViewModel
            PermissionManager.checkForStoragePermissions(context, UiCallback(19, this, context))
            i_2.J(binding.nopermissionView.permissionBtn as Button, null, null, UiCallback(18, this, context), 7)
            i_2.J(binding.include.mainCOns as ConstraintLayout, null, null, SelectAllClickHandler(this, context), 7)
        }
    }

    /**
     * shouldFilter outranks hasPermission: (true, true) runs only the filter pass and leaves
     * isAllowed unchanged, while (false, false) starts the add pass.
     */
    fun updateVideoState(hasPermission: Boolean, shouldFilter: Boolean) {
        when {
            shouldFilter -> {
                // Cancelling before relaunching keeps at most one filter pass held in checkJob.
                checkJob?.cancel()
                // viewLifecycleOwner throws if there is no view, so this may only be called
                // between onCreateView and onDestroyView.
                checkJob = viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Default,
                    block = { filterSelectedVideosCoroutine(this@SelectVideoDataFragment) }
                )
            }

            hasPermission -> {
                isAllowed = true
                (binding.include.checkIcon as ImageView).setImageResource(R.drawable.ic_check_filled)
                alertDialog?.dismiss()
            }

            else -> {
                permissionJob?.cancel()
                permissionJob = viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Default,
                    block = { addVideosToSelectionCoroutine(this@SelectVideoDataFragment) }
                )
            }
        }
    }

    /** The wait dialog's cancel button: stops the running select or deselect pass and closes the dialog. */
    fun handleDialogCancel() {
        videoJob?.cancel()
        checkJob?.cancel()
        alertDialog?.dismiss()
    }

    /** A video row was tapped: toggles it in the screen's selection, then refreshes the row, the select-all state and the transfer button. */
    fun clickItems(data: SharingDataModel, holder: MediaItemViewHolder) {
        // Null when the parent or its view model is missing; contains then fails and the else
        // branch marks the row checked without adding to any list.
        val selected = parentScreen?.mViewModel?.selectedDataList
        if (selected?.contains(data) == true) {
            selected.remove(data)
            holder.binding.selectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
        } else {
            selected?.add(data)
            holder.binding.selectionSwitch.setImageResource(R.drawable.ic_check_filled)
        }
        // An empty or null list makes the button INVISIBLE, so it keeps its layout space; after
        // removing the last item, the text reads Share(0).
        parentScreen?.mBinding?.btnTransferFiles?.visibility = if (selected.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        parentScreen?.mBinding?.btnTransferFiles?.text = "Share(${selected?.size ?: 0})"
        // With both flags false, this takes the fallback branch and starts a new pass in
        // permissionJob.
        updateVideoState(false, false)
    }

    /** Called as the selected-video count changes: the screen's transfer button shows the selection total. */
    fun onSelectionCountChanged(context: Context, count: Any?) {
        // Neither argument is read; the count comes from the shared list's size.
        parentScreen?.mBinding?.btnTransferFiles?.text = "Share(${parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"
    }

    companion object {
        /**
         * Lets code outside the class reach the lazily created view model.
         */
        fun getViewModel(fragment: SelectVideoDataFragment): VideoDataViewModel {
            return fragment.viewModel
        }
    }
}
