/*
 * Runs two background jobs for receiving data and keeps itself in the foreground while they are
 * pending. Each start command takes an optional JSON string from the intent. It enqueues a
 * SocketServerWorker that gets that string as input and a ClientServerWorker with no input, both
 * held until a network connection exists, and records their work ids. Those ids link the calls:
 * the next start cancels the previous pair, and onDestroy cancels the latest pair. A bound client
 * gets the service instance through MyBinder and can read the notification it last posted.
 */
package com.example.quabebex.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.workmanager.ClientServerWorker
import java.util.UUID
import unnamed.SocketServerWorker

class FileReceiverService : Service() {
    private val NOTIFICATION_ID = 101
    /**
     * Id of the ClientServerWorker from the last start; null until the first onStartCommand.
     */
    private var taskId: UUID? = null
    /**
     * Id of the SocketServerWorker from the last start; null until the first onStartCommand.
     */
    private var taskId2: UUID? = null
    var notification: Notification? = null
    private val myBinder = MyBinder()

    inner class MyBinder : Binder() {
        fun getService(): FileReceiverService {
            return this@FileReceiverService
        }
    }


    override fun onCreate() {
        super.onCreate()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        val jsonData = intent?.getStringExtra("JSONDATA")



        val data: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // If the extra is missing, jsonData is null and toString() turns it into the text "null",
        // so the worker always receives a non-null string.
        val backgroundInputData = Data.Builder().putString("JSONDATA", jsonData.toString()).build()



        //------------------------Socket Server----------------------------------//

        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SocketServerWorker>().setConstraints(data)
                .setInputData(backgroundInputData)
                .addTag("RECEIVER WORK MANAGER").build()



        // Cancels the pair enqueued by an earlier start before the ids are overwritten, so a
        // repeated or redelivered intent cancels the old workers rather than leaving them next to
        // the new ones.
        taskId2?.let { WorkManager.getInstance(this@FileReceiverService).cancelWorkById(it) }
        taskId?.let { WorkManager.getInstance(this@FileReceiverService).cancelWorkById(it) }
        taskId2 = workRequest.id
        WorkManager.getInstance(this@FileReceiverService).enqueue(workRequest)



        //------------------------Client Server----------------------------------//

        val workRequest2: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ClientServerWorker>().setConstraints(data).build()



        WorkManager.getInstance(this@FileReceiverService).enqueue(workRequest2)



        taskId = workRequest2.id



        val notification = createNotification()
        this.notification = notification

        // When the intent is null, both workers are enqueued but the service does not enter the
        // foreground.
        try {
            if (intent != null) {
                startForeground(NOTIFICATION_ID, notification)
            }

        } catch (e: Exception) {
            Log.i("service_exception", "onStartCommand: error = $e")
        }

        // The system recreates the service after killing it and calls onStartCommand with the
        // last delivered intent.
        return START_REDELIVER_INTENT
    }


    /**
     * Repeating this on every start does not add channels, because creating a channel with an
     * existing id does not add a second one. Tapping the notification opens ReceiveActivity with
     * SERVICE_RUNNING set to true.
     */
    private fun createNotification(): Notification {
        val notificationIntent: Intent = Intent(this, ReceiveActivity::class.java)
        notificationIntent.putExtra("SERVICE_RUNNING", true)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = "Receiver Notification"
        val channelName = "Receiver Service"
        val channelImportance: Int = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, channelImportance)

        val notificationManager = getSystemService(NotificationManager::class.java)

        notificationManager?.createNotificationChannel(notificationChannel)
        // This id must match channelId above, the channel that was just created.
        return NotificationCompat.Builder(
            this,
            "Receiver Notification"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setContentTitle("Novus Data Transfer")
            .setContentText("Background service is running")
            .build()
    }


    override fun onBind(intent: Intent?): IBinder {
        return myBinder
    }


    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
        stopForeground(true)

        // Each cancellation waits on result.get() until WorkManager reports the operation finished
        // before onDestroy moves on.
        taskId?.let {
            WorkManager.getInstance(applicationContext).cancelWorkById(it).result.get()
                    as Operation.State.SUCCESS
        }

        taskId2?.let {
            WorkManager.getInstance(applicationContext).cancelWorkById(it).result.get()
                    as Operation.State.SUCCESS
        }
    }


}
