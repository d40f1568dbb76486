/*
 * Delegates contact loading to the fragment's view model, passing the given activity to
 * getMeAllContactData.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.fragment.app.FragmentActivity

fun SelectContactDataFragment.loadAllContactData(activity: FragmentActivity){
    selectContactDataViewModel.getMeAllContactData(activity)
}
