/*
 * Shows all received files in the same way as the audio tab, but its lookup order is no-data text,
 * then recycler, then no-permission view. After binding, it creates a LoadReceivedFiles from this
 * fragment and its activity and runs loadReceivedFiles in a coroutine tied to the view lifecycle.
 * Any absent view stops creation with a NullPointerException naming that view.
 */
package com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecFiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextRecyclerBinding
import app.files.list.LoadReceivedFiles
import app.mediascan.TransferViewModel
import androidconnection.ui.BaseFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.launch
import nopermission.NoPermissionViewBinding
import androidx.viewbinding.ViewBindings

class RecAllFilesFragment: BaseFragment() {

    lateinit var mBinding: TextRecyclerBinding
    /**
     * Shared through the graph_receivedfiles navigation graph with the other fragments scoped to
     * it.
     */
    val viewModel: TransferViewModel by navGraphViewModels(R.id.graph_receivedfiles)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout and bind its views
        val view = layoutInflater.inflate(R.layout.fragment_received__all_files, container, false)
        // Updated before each lookup, so the final error names whichever required view was not
        // found first.
        var missingId = R.id.allFIleRec_NoDataFound
        val noDataText = ViewBindings.findChildViewById(view, R.id.allFIleRec_NoDataFound) as TextView?
        if (noDataText != null) {
            missingId = R.id.allfilerec
            val allFilesRecycler = ViewBindings.findChildViewById(view, R.id.allfilerec) as RecyclerView?
            if (allFilesRecycler != null) {
                val rootLayout = view as ConstraintLayout
                missingId = R.id.nopermissionView
                val noPermissionView: View? = ViewBindings.findChildViewById(view, R.id.nopermissionView)
                if (noPermissionView != null) {
                    NoPermissionViewBinding.bind(noPermissionView)
                    // Unlike the audio tab, this call passes the text before the recycler and adds
                    // a trailing 0.
                    mBinding = TextRecyclerBinding(rootLayout, noDataText, allFilesRecycler, 0)

                    // Without an attached activity no load is started, but the bound root is still
                    // returned.
                    activity?.let { safeActivity ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Cancelled together with the view lifecycle scope if the view is
                            // destroyed before loading finishes.
                            LoadReceivedFiles(this@RecAllFilesFragment, safeActivity).loadReceivedFiles()
                        }
                    }

                    return mBinding.rootLayout
                }
            }
        }
        // Runs only after a failed lookup and converts the recorded id into a resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
