/*
 * Keeps a persistent, high-priority notification with a custom layout on screen as a launcher for
 * the app's main actions. The notification is built and the service put in the foreground once, in
 * onCreate, after which a local broadcast announces the start, and onDestroy broadcasts the
 * matching stop action. The exit button sends ACTION_STOP_SERVICE back to this service, where
 * onStartCommand stops it, so pressing exit leads to onDestroy and the stop broadcast. The other
 * buttons open activities or a text share through immutable pending intents.
 */
package com.example.quabebex.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.ui.activities.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyNotificationService : Service() {

    override fun onCreate() {
        super.onCreate()
        Log.i("YourServiceTAG", "onCreate service: ")

        // Posting here ties the notification to the service instance, so later start commands,
        // including the exit action, do not post it again.
        val notification = handleNotificationInteractions().build()
        startForeground(
            102,
            notification
        )
        // LocalBroadcastManager only delivers to receivers registered in this app's process.
        val intent = Intent(ACTION_START_SERVICE)
        LocalBroadcastManager.getInstance(this@MyNotificationService).sendBroadcast(intent)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
        stopForeground(true)

        val intent = Intent(ACTION_STOP_SERVICE)
        LocalBroadcastManager.getInstance(this@MyNotificationService).sendBroadcast(intent)

        Log.i("YourServiceTAG", "onDestroy")
    }

    companion object {
        const val ACTION_START_SERVICE: String = "action_start_service"
        const val ACTION_STOP_SERVICE: String = "action_stop_service"
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only an intent carrying ACTION_STOP_SERVICE stops the service; any other start, or a
        // null intent, just logs and keeps it running.
        if (ACTION_STOP_SERVICE == intent?.action) {
            Log.i("YourServiceTAG", "stop service: ")
            stopSelf()
        }
        Log.i("YourServiceTAG", "onStartCommand: ")

        return START_REDELIVER_INTENT
    }

    /**
     * Builds a number from the current day, hour, minute and second: on day 07 at 14:03:09 the
     * text is 07140309, parsed as 7140309. The largest possible value, 31235959, fits in an Int.
     */
    fun createID(): Int {
        val now = Date()
        val id = SimpleDateFormat("ddHHmmss", Locale.US).format(now).toInt()
        return id
    }

    @SuppressLint("LaunchActivityFromNotification")
    private fun handleNotificationInteractions(): NotificationCompat.Builder {

        val browseApp = Intent(
            this@MyNotificationService,
            NorneRexActivity::class.java
        )
        browseApp.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Every pending intent here uses request code 0; they stay distinct because their intents
        // differ in target component or action.
        val browsePendingIntent = PendingIntent.getActivity(
            this@MyNotificationService,
            0,
            browseApp,
            PendingIntent.FLAG_IMMUTABLE
        )

        val sendApp = Intent(
            this@MyNotificationService,
            MainActivity::class.java
        )
        sendApp.putExtra("current", true)
        sendApp.putExtra("from_service", true)
        // The clear-task flags start MainActivity in a fresh task instead of on top of an existing
        // one, carrying the two extras above.
        sendApp.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        val sendPendingIntent = PendingIntent.getActivity(
            this@MyNotificationService,
            0,
            sendApp,
            PendingIntent.FLAG_IMMUTABLE
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out my app at: https://play.google.com/store/apps/details?id=com.niam.quabebex.phonecloneapp.easytransfer"
        )
        shareIntent.setType("text/plain")
        browseApp.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val shareInviteIntent = PendingIntent.getActivity(
            this@MyNotificationService,
            0,
            shareIntent,
            PendingIntent.FLAG_IMMUTABLE
        )


        // Targets this service itself, so the exit button arrives in onStartCommand rather than
        // opening a screen.
        val exitApp = Intent(this@MyNotificationService, MyNotificationService::class.java)
        exitApp.action = ACTION_STOP_SERVICE

        val exitPendingIntent = PendingIntent.getService(
            this@MyNotificationService,
            0,
            exitApp,
            PendingIntent.FLAG_IMMUTABLE
        )


        // The id "quabebex" is repeated in the builder below and in setChannelId; all three must
        // match.
        val channel = NotificationChannel(
            "quabebex",
            "quabebex_channle_name",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "quabebex is great"
        val notificationManager: NotificationManager =
            this@MyNotificationService.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)


        // Both layouts are wired with the same view ids, so each needs llExitMini, llSendMini,
        // llReceiveMini, llInviteMini and llFilesMini for every button to respond.
        val notificationMiniLayout = RemoteViews(packageName, R.layout.custom_notification)
        val customHeadsUpContentView =
            RemoteViews(packageName, R.layout.custom_notification_headsup)



        notificationMiniLayout.setOnClickPendingIntent(R.id.llExitMini, exitPendingIntent)
        // The send and files buttons both open NorneRexActivity; the receive button opens
        // MainActivity.
        notificationMiniLayout.setOnClickPendingIntent(R.id.llSendMini, browsePendingIntent)
        notificationMiniLayout.setOnClickPendingIntent(R.id.llReceiveMini, sendPendingIntent)
        notificationMiniLayout.setOnClickPendingIntent(R.id.llInviteMini, shareInviteIntent)
        notificationMiniLayout.setOnClickPendingIntent(R.id.llFilesMini, browsePendingIntent)


        customHeadsUpContentView.setOnClickPendingIntent(R.id.llExitMini, exitPendingIntent)
        customHeadsUpContentView.setOnClickPendingIntent(R.id.llSendMini, browsePendingIntent)
        customHeadsUpContentView.setOnClickPendingIntent(R.id.llReceiveMini, sendPendingIntent)
        customHeadsUpContentView.setOnClickPendingIntent(R.id.llInviteMini, shareInviteIntent)
        customHeadsUpContentView.setOnClickPendingIntent(R.id.llFilesMini, browsePendingIntent)


        // The custom views replace the standard content; ongoing and no auto-cancel mark the
        // notification as persistent and keep a tap from removing it.
        return NotificationCompat.Builder(this@MyNotificationService, "quabebex")
            .setSmallIcon(R.drawable.ic_bulb)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_CALL)
            .setStyle(NotificationCompat.BigTextStyle())
            .setCustomBigContentView(notificationMiniLayout)
            .setCustomContentView(notificationMiniLayout)
            .setCustomHeadsUpContentView(customHeadsUpContentView)
            .setChannelId("quabebex")
            .setOngoing(true)
            .setAutoCancel(false)
    }

}
