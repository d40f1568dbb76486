/*
 * Decides where the splash screen goes after a Wi-Fi Direct connection check reports back. When
 * connected, it asks for group info, sends the group owner to the receive screen and the other
 * peer to the send screen. When not connected, it passes false on to the supplied callback.
 */
package com.example.smartswitch.ui.fragments

import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

internal class CheckDeviceConnectedListener(
    private val isDeviceConnected: (connected: Boolean) -> Unit,
    private val wifiManager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val fragment: SplashFragment
) : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        if (connected) {
            // The group role is only known after this asynchronous query, so all navigation
            // happens inside its callback.
            wifiManager.requestGroupInfo(channel) { wifiGroup ->
                if (!wifiGroup.isGroupOwner) {
                    // launchWhenResumed holds navigation until the view is resumed; popping first
                    // drops the current destination so Back does not return to it.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        fragment.findNavController().popBackStack()
                        fragment.findNavController().navigate(Uri.parse("https://quabeBex/wifidirect/sendscreen"))
                    }
                } else {
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        fragment.findNavController().popBackStack()
                        fragment.findNavController().navigate(Uri.parse("https://quabeBex/wifidirect/receivescreen"))
                    }

                }
            }

        } else {
            // Only the not-connected case reaches the callback; connected results end in
            // navigation here instead.
            isDeviceConnected(false)
        }
    }
}
