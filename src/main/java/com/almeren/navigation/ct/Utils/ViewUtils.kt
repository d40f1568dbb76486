/*
 * Helpers that check whether the device is in a Wi-Fi Direct group and convert bitmaps to and from
 * Base64 text. The connection check answers through a callback once the group lookup finishes.
 */
package com.almeren.navigation.ct.Utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.p2p.WifiP2pManager
import android.util.Base64
import androidx.core.app.ActivityCompat
import java.io.ByteArrayOutputStream

object ViewUtils {
    fun checkIfDeviceIsConnected(manager: WifiP2pManager?, channel:WifiP2pManager.Channel?,context:Context, isConnected: (Boolean)->Unit){

        val isLocationPermissionGranted = ActivityCompat.checkSelfPermission(
            context, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without fine location permission the method returns silently, and the callback is never
        // invoked.
        if (isLocationPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            return
        }
        manager?.requestGroupInfo(channel) { group ->
            if (group != null) {
                val isMemberOfAConnectedGroupAndAcknowledged =
                    group.isGroupOwner && !group.clientList.isNullOrEmpty()
                // A client in any group counts as connected, while a group owner counts only once
                // at least one client has joined.
                if (isMemberOfAConnectedGroupAndAcknowledged || !group.isGroupOwner) {
                    isConnected(true)
                    return@requestGroupInfo
                }
            }
            // Reached for a null group or an owner with no clients.
            isConnected(false)
        }
    }

    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun toBitmap(avatarName: String): Bitmap? {
        // Flag 0 matches Base64.DEFAULT, so this reverses the encoding above; decodeByteArray
        // returns null when the bytes are not an image.
        val imageBytes: ByteArray = Base64.decode(avatarName, 0)
        val decodedImage: Bitmap? =
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        return decodedImage
    }
}
