package com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** The sender screen's navigation actions in graph_wifidirect. */
class SendScreenFragmentDirections private constructor() {
    companion object {
        fun actionWifiSenderScreenFragmentToSelectStorageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wifiSenderScreenFragment_to_selectStorageFragment)

        fun actionWifiSenderScreenFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wifiSenderScreenFragment_self)
    }
}
