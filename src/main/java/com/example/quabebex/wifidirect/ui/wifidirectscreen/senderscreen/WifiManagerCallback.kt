package com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen

/** What the sender screen hears from its WifiManager: peers were found, a peer is connected. */
interface WifiManagerCallback {
    fun onServiceFound(ipAddress: String)

    fun onDeviceConnected(deviceIp: String)
}
