package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.example.quabebex.R

/**
 * Counterpart of clearAllDataSelection: blockProcess is set to false here too.
 */
fun SelectContactDataFragment.selectAllDataSelection(){
    allDataSelected  =  true
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)

    blockProcess = false

}
