package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** Navigation actions of the select-data screen. */
class SelectDataScreenFragmentDirections private constructor() {
    companion object {
        fun actionSelectDataToTransferClickedData(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectData_to_transferClickedData)
    }
}
