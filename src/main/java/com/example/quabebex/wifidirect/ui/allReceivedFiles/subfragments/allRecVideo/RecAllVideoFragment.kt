/*
 * Builds the view that lists received videos. Inflation, the check for three required views and
 * hiding the no-permission view all happen in onCreateView. The views are then wrapped in a
 * binding, and loading starts in a coroutine bound to the view lifecycle. A view model is obtained
 * lazily from a navigation back stack entry. If a required view is absent, an exception reports
 * its resource name.
 */
package com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidconnection.ui.BaseFragment
import app.binding.TextRecyclerBinding
import app.mediascan.TransferViewModel
import app.ui.adapter.loadVideoList
import app.workspec.db.NoPermissionViewHelper
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.launch

class RecAllVideoFragment : BaseFragment() {

    // The view model is shared by all fragments of the received-files navigation graph
    private val backStackEntry by lazy {
        // Evaluated lazily; throws if the received-files graph is not on the back stack when first
        // read.
        findNavController().getBackStackEntry(R.id.graph_receivedfiles)
    }

    /**
     * All three lambdas read the same back stack entry, so the instance outlives this fragment
     * while that entry exists.
     */
    val  viewModel: TransferViewModel by createViewModelLazy(
        TransferViewModel::class,
        {
            backStackEntry.viewModelStore
        },
        {
            backStackEntry.defaultViewModelCreationExtras
        },
        {
            backStackEntry.defaultViewModelProviderFactory
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_received__all_videos, container, false)
        // Tracks which lookup is in progress, so the thrown message names the first missing view.
        var id = R.id.allVIdeoRece_NoDataFound
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.allVIdeoRece_NoDataFound)
        if (textView != null) {
            id = R.id.allvideorec
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.allvideorec)
            if (recyclerView != null) {
                // Throws ClassCastException unless the layout root is a ConstraintLayout.
                val container2 = view as ConstraintLayout
                val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.nopermissionView)
                if (frameLayout != null) {
                    NoPermissionViewHelper.hide(frameLayout)
                    this.mBinding = TextRecyclerBinding(container2, textView, recyclerView, 2)
                    val activity = activity
                    if (activity != null) {
                        // Cancelled automatically when the view is destroyed; skipped entirely
                        // when no activity is attached.
                        viewLifecycleOwner.lifecycleScope.launch {
                            loadVideoList(this@RecAllVideoFragment, activity)
                        }
                    }
                    return this.mBinding.root
                }
                id = R.id.nopermissionView
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Set only on the success path; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TextRecyclerBinding
}
