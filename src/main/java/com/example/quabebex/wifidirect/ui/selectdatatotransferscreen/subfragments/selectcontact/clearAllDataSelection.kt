/*
 * Clears the select-all flag, shows the empty header circle and sets blockProcess back to false.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.niam.quabebex.phonecloneapp.easytransfer.R

fun SelectContactDataFragment.clearAllDataSelection(){
    isAllDataSelected  =  false
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)

    blockProcess = false
}
