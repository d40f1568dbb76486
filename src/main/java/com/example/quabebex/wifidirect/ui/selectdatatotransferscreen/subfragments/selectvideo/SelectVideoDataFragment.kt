package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.k1_2
import androidx.recyclerview.widget.RecyclerView
import androidconnection.ui.BaseFragment
import app.binding.ContactsPanelBinding
import app.client.AdListenerHolder
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import common.NoPermissionViewBinding
import delegates.LazyDelegate
import app.apps.fragment.OwnerCreationExtrasProvider
import app.apps.fragment.OwnerViewModelProvider
import app.apps.fragment.ViewModelFactoryLambda
import app.handlers.UiCallback
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layouts.FragmentReceivedAllAppsBinding
import scopes.lifecycleScope
import app.selectvideo.AddVideosToSelectionCoroutine
import app.selectvideo.FilterSelectedVideosCoroutine
import app.selectvideo.SelectAllClickHandler
import app.selectvideo.VideoDataViewModel

/**
 * Video selection tab. It shows a no-permission view until storage access is confirmed. Its
 * buttons are wired only once a context is available.
 */
class SelectVideoDataFragment : BaseFragment() {
    lateinit var binding: ContactsPanelBinding
    val viewModel: VideoDataViewModel by run {
        // One owner lazy shared by the store, extras and factory producers
        val ownerLazy = d_2.Q(LazyThreadSafetyMode.NONE, LazyDelegate(k1_2(25, this), 23))
        AdListenerHolder.createViewModelLazy(
            this,
            VideoDataViewModel::class,
            OwnerViewModelProvider(ownerLazy, 21),
            OwnerCreationExtrasProvider(ownerLazy, 16),
            ViewModelFactoryLambda(this, ownerLazy, 11)
        )
    }
    var parentFragment: SelectDataScreenFragment? = null
    var alertDialog: AlertDialog? = null
    var checkJob: Job? = null
    var permissionJob: Job? = null
    var videoJob: Job? = null
    var isAllowed = false

    /**
     * Each required view is looked up in turn. The binding is built only when every one of them is
     * present.
     */
    override fun S(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = C().inflate(R.layout.select_video_fragment, container, false)
        // nid is updated before each lookup, so on failure it holds the id of the first view that
        // was absent.
        var nid = R.id.allvideorec
        (c_2.Y(rootView, R.id.allvideorec) as RecyclerView?)?.let { recyclerView ->
            val cl = (rootView as ConstraintLayout)
            nid = R.id.include
            c_2.Y(rootView, R.id.include)?.let {
                val layoutAllApps = FragmentReceivedAllAppsBinding.bind(it)
                nid = R.id.noDataFoundTextView3
                (c_2.Y(rootView, R.id.noDataFoundTextView3) as TextView?)?.let { noDataFoundTextView3 ->
                    nid = R.id.nopermissionView
                    c_2.Y(rootView, R.id.nopermissionView)?.let {
                        val actionHandler = NoPermissionViewBinding.bind(it)
                        binding = ContactsPanelBinding(cl, recyclerView, layoutAllApps, noDataFoundTextView3, actionHandler, 3)
                        return binding.root
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The exception names that resource
        // instead of failing later on a lateinit access.
        val missingId = rootView.resources.getResourceName(nid)
        throw NullPointerException("Missing required view with ID: ".concat(missingId))
    }

    override fun f0(view: View, savedInstanceState: Bundle?) {
        super.f0(view, savedInstanceState)
        z()?.let { context ->
            parentFragment = O as SelectDataScreenFragment?
            parentFragment?.dataViewModel
            // The permission check starts before the buttons are wired. Its callback may run
            // before any click.
            PermissionManager.checkForStoragePermissions(context, UiCallback(19, this, context))
            i_2.J(binding.nopermissionView.permissionBtn as Button, null, null, UiCallback(18, this, context), 7)
            i_2.J(binding.include.mainCOns as ConstraintLayout, null, null, SelectAllClickHandler(this, context), 7)
        }
    }

    /**
     * Branches are tried in order, so shouldFilter wins over hasPermission whatever hasPermission
     * is.
     */
    fun updateVideoState(hasPermission: Boolean, shouldFilter: Boolean) {
        when {
            shouldFilter -> {
                // Cancelling the previous job first keeps at most one filter pass from this method
                // running.
                checkJob?.cancel()
                checkJob = H().lifecycleScope().launch(
                    Dispatchers.Default,
                    block = FilterSelectedVideosCoroutine(this, null)
                )
            }

            hasPermission -> {
                // The flag is set before the dialog is dismissed, so a dismiss listener sees the
                // granted state.
                isAllowed = true
                (binding.include.checkImage as ImageView).setImageResource(R.drawable.ic_check_filled)
                alertDialog?.dismiss()
            }

            else -> {
                // This is the same one-job-at-a-time rule as the filter branch, for adding videos.
                permissionJob?.cancel()
                permissionJob = H().lifecycleScope().launch(
                    Dispatchers.Default,
                    block = AddVideosToSelectionCoroutine(this, null)
                )
            }
        }
    }

    companion object {
        /**
         * This exposes the view model to helper classes outside the fragment.
         */
        fun getViewModel(fragment: SelectVideoDataFragment): VideoDataViewModel {
            return fragment.viewModel
        }
    }
}
