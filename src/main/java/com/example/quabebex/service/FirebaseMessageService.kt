/*
 * Turns each message Firebase delivers to this service into a local system notification.
 * onMessageReceived reads the title and body from the message's notification payload and makes
 * sure the channel exists. It then builds an auto-cancelling notification and posts it under one
 * fixed id, once the notification permission check passes. onNewToken receives refreshed
 * registration tokens but keeps and sends nothing.
 */
package com.example.quabebex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.niam.quabebex.phonecloneapp.easytransfer.R

class  FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Title and body are null for a data-only message, and the notification is then built with
        // no title or text.
        val title: String? = message.notification?.title

        val body: String? = message.notification?.body

        // From API 26 this channel id must be registered, or the system drops the notification;
        // creating it again changes nothing.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel("MyFirebaseChannel", "MyFirebaseChannel", NotificationManager.IMPORTANCE_DEFAULT)
        )
        // The channel id here must match the one registered above, or the notification is posted
        // to a channel that does not exist.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "MyFirebaseChannel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)

        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
        // Below API 33 the notification is always posted. From 33 on, it is posted only if the
        // runtime POST_NOTIFICATIONS permission is granted, because the system refuses it
        // otherwise.
        if (Build.VERSION.SDK_INT < 33 || (if (Build.VERSION.SDK_INT >= 33) ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED else NotificationManagerCompat.from(this).areNotificationsEnabled())
        ) {
            // Reusing id 101 makes each new message replace the notification still shown rather
            // than stack beside it.
            notificationManagerCompat.notify(101, builder.build())
        }
    }

    override fun onNewToken(token: String) {

    }
}
