package com.example.quabebex.wifidirect.utils.managers

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/** Tells whether location (GPS) is switched on; Wi-Fi Direct discovery needs it. */
object GPSManager {
    fun checkIfGpsIsOn(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
