/*
 * Supplies the two navigation actions out of the send-or-receive choice, one to the send screen
 * and one to the receive screen. Each is an action-only direction that passes no arguments.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.sendorreceiveoptionselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.niam.quabebex.phonecloneapp.easytransfer.R

class SendOrReceiveOptionSelectionFragmentDirections private constructor() {
    companion object {
        fun actionNavSendOrReceiveOptionsToWifiDirectSendScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_sendOrReceiveOptions_to_wifiDirectSendScreen)

        fun actionNavSendOrReceiveOptionsToWifiReceiceScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_sendOrReceiveOptions_to_wifiReceiceScreen)
    }
}
