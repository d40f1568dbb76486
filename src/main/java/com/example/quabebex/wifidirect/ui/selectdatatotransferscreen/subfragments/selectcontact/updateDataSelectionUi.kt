/*
 * Refreshes the screen after the shared selection changes: relabels the transfer button with the
 * count, redraws all rows and resets the header toggle to empty.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.wifidirect.utils.extensions.hide

fun SelectContactDataFragment.updateDataSelectionUi(){
    homeFragment?.mBinding?.btnTransferFiles?.text = "Share(" + (homeFragment?.mViewModel?.selectedDataList?.size
        ?: 0) + ")"
    mBinding.allContactsRec.adapter?.notifyDataSetChanged()
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)

    // Only hides the button; a null list leaves it as it was.
    if (homeFragment?.mViewModel?.selectedDataList?.isEmpty() == true) {
        homeFragment?.mBinding?.btnTransferFiles?.hide()
    }
}
