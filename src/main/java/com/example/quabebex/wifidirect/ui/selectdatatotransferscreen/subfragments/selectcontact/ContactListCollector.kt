/*
 * Collects the contact list flow for SelectContactDataFragment and switches its views. A null or
 * empty list shows the no-data text and hides the contact panel and progress bar. A non-empty list
 * hides the empty, progress and no-permission views, shows the panel and attaches a new adapter
 * built from that list.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.util.Log
import com.example.quabebex.wifidirect.utils.extensions.hide
import com.example.quabebex.wifidirect.utils.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ContactListCollector(
    private val fragment: SelectContactDataFragment
) : FlowCollector<ArrayList<SelectContactDataViewModel.AllContactDataModel>?> {
    override suspend fun emit(value: ArrayList<SelectContactDataViewModel.AllContactDataModel>?) {
        Log.d("ContactsLogcat", "onCreateView: $value")
        if (value?.size == 0 || value == null) {
            fragment.mBinding.noDataFoundTextView.visible()
            fragment.mBinding.include.mainCOns.hide()
            fragment.mBinding.selectContactProgressBar.hide()
        } else {
            fragment.mBinding.noDataFoundTextView.hide()
            fragment.mBinding.selectContactProgressBar.hide()
            fragment.mBinding.nopermissionView.mainCOns.hide()
            fragment.mBinding.include.mainCOns.visible()
            // If the fragment has no activity, let is skipped, the whole expression is null and
            // the recycler is left with no adapter.
            fragment.mBinding.allContactsRec.adapter = fragment.activity?.let {
                fragment.AllContactDataAdapter(it, value)
            }
        }
    }
}
