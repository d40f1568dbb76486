/*
 * Sets the select-all flag, shows the filled check on the header toggle and sets blockProcess to
 * false.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.niam.quabebex.phonecloneapp.easytransfer.R

fun SelectContactDataFragment.selectAllDataSelection(){
    isAllDataSelected  =  true
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)

    blockProcess = false

}
