package com.example.quabebex.wifidirect.ui.wifidirectscreen.sendorreceiveoptionselection

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.quabebex.wifidirect.utils.constants.RECEIVE
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * graph_wifidirect's start (nav_sendOrReceiveOptions): routes by its sendOrReceive argument to
 * the receiver screen ("receive") or to the sender screen.
 */
class SendOrReceiveOptionSelectionFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.nav_sendOrReceiveOptions) return
        val args = SendOrReceiveOptionSelectionFragmentArgs.fromBundle(requireArguments())
        navController.navigate(
            if (args.sendOrReceive == RECEIVE) {
                SendOrReceiveOptionSelectionFragmentDirections.actionNavSendOrReceiveOptionsToWifiReceiceScreen()
            } else {
                SendOrReceiveOptionSelectionFragmentDirections.actionNavSendOrReceiveOptionsToWifiDirectSendScreen()
            }
        )
    }
}
