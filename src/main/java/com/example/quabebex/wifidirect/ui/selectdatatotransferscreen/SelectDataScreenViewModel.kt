/*
 * Keeps selection state in a ViewModel, so it outlives configuration changes of its owner.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

import androidx.lifecycle.ViewModel

import com.example.smartswitch.wifidirect.models.SharingDataModel

class SelectDataScreenViewModel : ViewModel() {

     val selectedDataList = mutableListOf<SharingDataModel>()

     var isSelectAllCalled = false

     /**
      * Stays null until assigned.
      */
     var selectedDataType: SelectedDataType? = null

}
