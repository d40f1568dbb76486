package com.example.quabebex.wifidirect.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import permissionrequest.LocationPermissionListener

/** Debounced click; a non-empty [eventName] is logged as an analytics event after each click. */
fun View.clicked(eventName: String? = null, context: Context? = null, onClick: (View) -> Unit) {
    kotlin.jvm.internal.i_2.J(this, eventName, context, onClick, 7)
}

fun View.hideViewCompat() {
    visibility = View.GONE
}

fun View.showSnackbar(message: String) {
    kotlin.jvm.internal.i_2.M(this, message)
}

fun FragmentActivity.finishActivity() {
    finish()
}

/** Asks for the location permissions Wi-Fi Direct needs and reports a refusal to [listener]. */
fun FragmentActivity.requestLocationPermission(listener: LocationPermissionListener) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    activityResultRegistry.register("location_permission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
        listener.onResult(
            result.values.all { it },
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
        )
    }.launch(permissions)
}
