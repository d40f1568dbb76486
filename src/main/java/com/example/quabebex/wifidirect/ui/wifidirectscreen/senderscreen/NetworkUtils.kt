/*
 * Answers two yes/no checks about the device: whether the active network offers internet, read
 * from ConnectivityManager, and whether location is on, which GPSManager decides.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.quabebex.wifidirect.utils.managers.GPSManager

/** The network and location checks the sender screen makes before it looks for peers. */
object NetworkUtils {
    fun isConnectedToInternet(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // With no active network the capabilities come back null, so no connection gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isLocationEnabled(context: Context?): Boolean = GPSManager.checkIfGpsIsOn(context)
}
