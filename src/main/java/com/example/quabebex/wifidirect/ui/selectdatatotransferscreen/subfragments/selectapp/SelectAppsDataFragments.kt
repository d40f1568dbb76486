/*
 * Apps tab of the select-data pager. It loads the installed apps on a background dispatcher
 * through its view model and collects the user-app flow into an AppListCollector that receives
 * this fragment. The select-all control either adds every app to the parent
 * SelectDataScreenFragment's shared selectedDataList or removes them all, depending on mIsChecked.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidconnection.ui.BaseFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.utils.clicked
import com.example.quabebex.wifidirect.utils.hideViewCompat
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.SelectAppsFragmentsFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.apps.AppListCollector

class SelectAppsDataFragments : BaseFragment() {

    private val mViewModel by viewModels<SelectAppsDataFragmentsViewModel>()

    lateinit var mBinding: SelectAppsFragmentsFragmentBinding

    /**
     * True from inflation until onStop.
     */
    private var mBindingReady = false

    /**
     * Set from parentFragment in onViewCreated; it stays null when the tab has no parent, and the
     * nullable cast throws if the parent is another fragment type.
     */
    var mDataFragment: SelectDataScreenFragment? = null

    var mIsLoading: Boolean = false

    /**
     * Decides what a click does: when set, a click removes all apps, otherwise it adds them; only
     * updateSelection sets it.
     */
    var mIsChecked: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = SelectAppsFragmentsFragmentBinding.inflate(layoutInflater, container, false)

        // The select-all row starts out hidden.
        mBinding.include.mainCOns.hideViewCompat()
        mBindingReady = true
        return mBinding.root
    }

    override fun onStop() {
        super.onStop()
        mBindingReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { act ->
            mDataFragment = parentFragment as SelectDataScreenFragment?
            mDataFragment?.args
            // The app query runs on Dispatchers.Default, while the collection below runs on
            // lifecycleScope's main dispatcher; both are cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                mViewModel.getInstalledApps(act)
            }
            viewLifecycleOwner.lifecycleScope.launch { mViewModel.myUserApps.collect(AppListCollector(0, this@SelectAppsDataFragments, act)) }
            mBinding.include.mainCOns.clicked {
                if(mIsChecked) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // If the parent list is null, null is passed through to the view model.
                        mViewModel.removeAllFiles(mDataFragment?.mViewModel?.selectedDataList)
                    }
                }else{
                    viewLifecycleOwner.lifecycleScope.launch {
                        mViewModel.addAllApps(mDataFragment?.mViewModel?.selectedDataList)
                    }
                }

            }
        }


    }


    /**
     * resetSelection takes priority over loadingCompleted. (true, true) clears the selection,
     * (false, true) marks the row checked and ends loading, and (false, false) adds every app to
     * the selection.
     */
    fun updateSelection(loadingCompleted: Boolean, resetSelection: Boolean) {
        when {
            resetSelection -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    mViewModel.removeAllFiles(mDataFragment?.mViewModel?.selectedDataList)
                }
            }

            loadingCompleted -> {
                mIsChecked = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                mIsLoading = false
            }

            else -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    mViewModel.addAllApps(mDataFragment?.mViewModel?.selectedDataList)
                }
            }
        }
    }
}
