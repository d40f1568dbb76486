/*
 * Registers a notification channel with lights, vibration and sound set from the arguments. The id
 * and name default to those of the Wi-Fi Direct notification channel.
 */
package com.example.quabebex.wifidirect.utils.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import com.niam.quabebex.phonecloneapp.easytransfer.R

object NotiManager {


        fun makeNotiChannel(
            uri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            context: Context,
            notificationManager: NotificationManager,
            ls: LongArray? = longArrayOf(1000, 1000),
            name: String = "Wifi Direct Notification",
            id: String = "190"
        ) {
            val notificationChannel: NotificationChannel =
                NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT).apply {

                    lightColor = Color.GRAY
                    enableLights(true)
                    enableVibration(true)
                    // The default pattern waits 1000 ms and then vibrates for 1000 ms; a null
                    // argument is passed through unchanged.
                    vibrationPattern = ls
                    description = context.resources.getString(R.string.app_name)
                    // A null uri registers the channel without a sound.
                    setSound(
                        uri,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
            // This call, like NotificationChannel itself, needs API 26 or higher. If a channel
            // with this id already exists, Android keeps its earlier sound, vibration and light
            // settings.
            notificationManager.createNotificationChannel(notificationChannel)
        }

}
