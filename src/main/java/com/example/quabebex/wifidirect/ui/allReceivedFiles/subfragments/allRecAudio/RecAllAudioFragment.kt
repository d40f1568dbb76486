/*
 * Shows the received audio files. onCreateView checks for the recycler, the no-permission view and
 * the no-data text, in that order, and wraps the recycler and text in a TextRecyclerBinding. It
 * then starts loadAudioFiles in a coroutine tied to the view lifecycle. A missing view stops
 * creation with a NullPointerException naming it.
 */
package com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecAudio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.audiolist.loadAudioFiles
import app.binding.TextRecyclerBinding
import app.mediascan.TransferViewModel
import androidconnection.ui.BaseFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.launch
import nopermission.NoPermissionViewBinding
import androidx.viewbinding.ViewBindings

class RecAllAudioFragment : BaseFragment() {

    lateinit var mBinding: TextRecyclerBinding
    /**
     * Scoped to the graph_receivedfiles navigation graph, so fragments in that graph share one
     * TransferViewModel instance while the graph is on the back stack.
     */
    val viewModel: TransferViewModel by navGraphViewModels(R.id.graph_receivedfiles)

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // Inflate the layout and bind its views
        val view = layoutInflater.inflate(R.layout.fragment_received_allaudio, container, false)
        // Holds the id currently being looked up, so the error at the end reports the first view
        // that is absent.
        var missingId = R.id.allAdudioRec
        val allAudioRecycler = ViewBindings.findChildViewById(view, R.id.allAdudioRec) as RecyclerView?
        if (allAudioRecycler != null) {
            val rootLayout = view as ConstraintLayout
            missingId = R.id.nopermissionView
            val noPermissionView: View? = ViewBindings.findChildViewById(view, R.id.nopermissionView)
            if (noPermissionView != null) {
                // The binding returned here is not stored, and the no-permission view is not kept
                // in mBinding.
                NoPermissionViewBinding.bind(noPermissionView)
                missingId = R.id.receivedAllAudio_NoDataFOund
                val noDataText = ViewBindings.findChildViewById(view, R.id.receivedAllAudio_NoDataFOund) as TextView?
                if (noDataText != null) {
                    mBinding = TextRecyclerBinding(rootLayout, allAudioRecycler, noDataText)

                    activity?.let { safeActivity ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            loadAudioFiles(this@RecAllAudioFragment, safeActivity)
                        }
                    }

                    return mBinding.rootLayout
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id is placed in the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
