/*
 * After a selection change, shows the home screen's transfer button with the selected item count,
 * redraws the contact list and calls makeDataSelection(true).
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.example.quabebex.wifidirect.utils.extensions.visible

fun SelectContactDataFragment.updateSelectAllState() {
    homeFragment?.mBinding?.btnTransferFiles?.visible()
    // Three selected items give "Share(3)", and a null list gives "Share(0)"; if homeFragment is
    // null, the assignment is skipped.
    homeFragment?.mBinding?.btnTransferFiles?.text =
        "Share(${homeFragment?.mViewModel?.selectedDataList?.size ?: 0})"
    mBinding.allContactsRec.adapter?.notifyDataSetChanged()
    makeDataSelection(true)
}
