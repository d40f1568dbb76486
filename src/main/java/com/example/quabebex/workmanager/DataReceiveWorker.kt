/*
 * Receives files from a peer device as a foreground WorkManager coroutine worker. doWork posts an
 * ongoing notification, then either hands the whole transfer to a WebSocket session through
 * connectWebSocket or loops over plain sockets to ReceiveActivity.ipAddress:8080, one connection
 * per file, reading a header and then the body. Each body is written to the path from
 * createReceiveFile, which keeps names inside the Downloads/QuabeBex folder. Progress goes to the
 * UI as local broadcasts and to the notification through buildProgressNotification. The outcome
 * decides between Result.success and Result.retry, and a stop broadcast tells the UI the transfer
 * ended.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.example.quabebex.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaScannerConnection
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.receive.WebSocketReceiveLoop
import app.util.getFileTypeByExtension
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.niam.quabebex.phonecloneapp.easytransfer.R
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.HttpMethod
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.Socket
import java.net.SocketException
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletionHandlerException

/**
 * Instance fields carry state across the files of one doWork run; a retried run gets a new worker
 * and starts again from these initial values.
 */
class DataReceiveWorker(val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    /**
     * Replaced on every buildProgressNotification call, so it holds the notification that was
     * built last.
     */
    var builder: NotificationCompat.Builder? = null
    @JvmField val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Reassigned for each file, so the finally block in doWork closes only the most recent
     * connection.
     */
    var socket: Socket? = null
    val logTag = "DataReceiverWorker"
    /**
     * Post-incremented into the COUNTER extra, so the first finished file reports 1, the second 2.
     */
    var fileCounter = 1
    /**
     * Sum of the header lengths of finished files, not of the bytes actually read.
     */
    var totalBytes = 0L
    /**
     * Set only after the WebSocket loop returns normally; connectWebSocket reads it to choose
     * success or retry.
     */
    var isWorkStopped: Boolean = false
    /** Set by the WebSocket loop when the sender's end_transfer is answered. */
    var transferCompleted = false
    var fileOutputStream: FileOutputStream? = null
    /**
     * Built in doWork and reused by buildProgressNotification, so doWork must set it before any
     * progress notification is built.
     */
    var contentIntent : PendingIntent? = null

    companion object{
        /**
         * Static and shared by all instances; cancelWork does nothing while it is null.
         */
        @JvmField
        var sessionUuid : UUID? = null

        /** Cancels the receive work that EnqueueReceiveWorkJob started, if any. */
        fun cancelWork(context: Context) {
            sessionUuid?.let { WorkManager.getInstance(context).cancelWorkById(it) }
        }
    }

    /**
     * Registers a Wi-Fi P2P channel on the main looper and discards the channel it returns;
     * devices without the service skip this.
     */
    init {
        val manager = applicationContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
        if (manager != null) {
            manager.initialize(applicationContext, Looper.getMainLooper(), null)
        }
    }

    override suspend fun doWork(): Result {
        val intent = Intent(appContext, SearchNetwork::class.java)
        contentIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // The channel id must equal the one created a few lines below, or the notification has no
        // channel to post to.
        builder = NotificationCompat.Builder(applicationContext, "Receiver Notification")
        builder!!.setContentTitle("Acme Phone Mover")
        builder!!.setContentIntent(contentIntent)
        builder!!.setSmallIcon(R.mipmap.ic_launcher)
        builder!!.setOngoing(true)
        // Created on each run; creating a channel with an existing id does not add a second
        // channel.
        val channel = NotificationChannel("Receiver Notification", "Receiver Service", NotificationManager.IMPORTANCE_LOW)
        channel.description = "Channel for data receive notifications"
        notificationManager.createNotificationChannel(channel)

        if (builder != null) {
            // From API 34 a foreground worker must give a service type, so the special-use type is
            // passed there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                setForegroundAsync(ForegroundInfo(1, builder!!.build()))
            } else {
                setForegroundAsync(ForegroundInfo(1, builder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE))
            }
        }

        /////////////////////   RECEIVING FILES OVER WEBSOCKET   ///////////////////////
        if (SearchNetwork.toIphone)
            // The WebSocket path produces its own Result, and the plain-socket counters below are
            // not used for it.
            return connectWebSocket()

        // Overwritten from each header; the loop repeats while the latest value is positive.
        var totalFilesToSend = 0
        var totalFilesSent = 0
        var totalFiles = 0

        /////////////////////   RECEIVING FILES OVER A PLAIN SOCKET, ONE CONNECTION PER FILE   ///////////////////////
        return try {
            // Each pass opens a new connection, reads one header, then reads the body until the
            // sender closes the stream.
            do {
                try {
                    socket = Socket(ReceiveActivity.ipAddress, 8080)
                    val inputStream = socket!!.getInputStream()
                    val dataIns = DataInputStream(inputStream)
                    val buffer = ByteArray(512 * 1024)
                    // The header must be read in the sender's write order: an unused int, the
                    // count checked by the loop, name, extension, a long length and the total file
                    // count.
                    dataIns.readInt()
                    totalFilesToSend = dataIns.readInt()
                    val fullFileName: String = dataIns.readUTF()
                    val extension: String = dataIns.readUTF()
                    // toInt keeps only the low 32 bits, so a length above Int.MAX_VALUE becomes a
                    // different, possibly negative, number.
                    val fileLen: Int = dataIns.readLong().toInt()
                    totalFiles = dataIns.readInt()
                    // The 6-minute read timeout is set after the header reads, so only the body
                    // reads are bounded by it.
                    socket?.soTimeout = 360000
                                ////////////  SEND PROGRESS BAR SIZE   ////////////
                    val intent2 = Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1")
                    intent2.putExtra("MAX_PROGRESS_BAR", fileLen)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent2)
                                ////////////   RECEIVE FILE   ///////////////
                    var bytesRead: Int
                    var totalBytesReceived = 0
                    // createReceiveFile returns null for rejected names and for errors while
                    // building the path.
                    val destFile = createReceiveFile(fullFileName, extension) ?: File("")
                    fileOutputStream = FileOutputStream(destFile)
                    // The end of the body is found by end-of-stream, not by fileLen, so the sender
                    // has to close the connection after each file.
                    while (!this.isStopped) {
                        bytesRead = dataIns.read(buffer)
                        if (bytesRead <= 0) {
                            break
                        }
                        fileOutputStream?.write(buffer, 0, bytesRead)
                        totalBytesReceived += bytesRead
                        // Sent after every chunk of up to 512 KiB, carrying the running byte count
                        // and the number of files finished so far.
                        val intent3 = Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2")
                        intent3.putExtra("RECEIVED_PROGRESS", totalBytesReceived)
                        intent3.putExtra("FINAL_I", totalFilesSent)
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent3)
                    }
                    // A stopped worker counts the partial file and leaves the do-while, which
                    // reaches the normal finish below and returns success.
                    if (this.isStopped) {
                        totalFilesSent++
                        break
                    }
                    fileOutputStream?.flush()
                    fileOutputStream?.close()
                    dataIns.close()
                    inputStream.close()

                                /////////////////////   SEND DATA TO UI   ///////////////////////
                    totalBytes += fileLen
                    // The value before incrementing is kept, so the first file sends COUNTER 1
                    // while fileCounter becomes 2.
                    val counter = fileCounter++
                    MediaScannerConnection.scanFile(appContext, arrayOf(destFile.path.toString()), null, null)

                    val intent5 = Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3")
                    intent5.putExtra("PROGRESS_BAR_", fileLen)
                    intent5.putExtra("READ_UTF", "$fullFileName.$extension")
                    intent5.putExtra("COUNTER", counter)
                    intent5.putExtra("items_size", totalBytes)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent5)
                    // The percentage is computed in doubles: 3 of 12 files gives 3.0 / 12 * 100 =
                    // 25. With a total of 0 the result is NaN or Infinity, which toInt turns into
                    // 0 or Int.MAX_VALUE.
                    totalFilesSent++
                    setForegroundAsync(
                        buildProgressNotification(
                            (totalFilesSent.toDouble() / totalFiles * 100).toInt(),
                            "$fullFileName.${destFile.extension}",
                            "$totalFilesSent/$totalFiles"
                        )
                    )
                } catch (e: SocketException) {
                    // Rethrown so the outer catch ends the whole transfer, instead of skipping one
                    // file like the catch below does.
                    throw e
                } catch (e: Exception) {
                    // a file that fails for any other reason is counted and skipped
                    totalFilesSent++
                }
            } while (totalFilesToSend > 0) //END LOOP FOR EVERY FILE
            // This is the normal finish: the socket is closed and a stop broadcast marks the files
            // as successful.
            socket?.close()
            val intent4 = Intent()
            intent4.setAction("com.example.quabebex.ACTION_STOP_MEASURING_SPEED")
            intent4.putExtra("IS_ACTIVITY_FINISH", true)
            intent4.putExtra("files_success", true)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent4)
            Result.success()

        } catch (e: SocketException) /////////////////////   IF CONNECTION LOST   ///////////////////////
        {
            // Reached also when a new connection is refused after the sender has finished, because
            // ConnectException is a SocketException.
            e.printStackTrace()
            notificationManager.cancel(1)
            val intent4 = Intent()
            intent4.setAction("com.example.quabebex.ACTION_STOP_MEASURING_SPEED")
            // Success only when every announced file was counted: a total of 5 with 5 counted
            // succeeds, while 4 counted leads to a retry.
            intent4.putExtra("files_success", totalFiles > 0 && totalFilesSent >= totalFiles)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent4)
            if (totalFiles > 0 && totalFilesSent >= totalFiles) Result.success() else Result.retry()

        } catch (e: Exception) {
            // Any other error is reported as failed and the work is retried.
            e.printStackTrace()
            notificationManager.cancel(1)
            val intent4 = Intent()
            intent4.setAction("com.example.quabebex.ACTION_STOP_MEASURING_SPEED")
            intent4.putExtra("files_success", false)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent4)
            Result.retry()
        } finally {
            // Runs after every path, including the normal finish, so on success receivers get a
            // second stop broadcast, this time carrying IS_ACTIVITY_FINISH.
            val openSocket = socket
            if (openSocket != null) {
                try {
                    openSocket.close()
                    notificationManager.cancel(1)
                    val intent6 = Intent()
                    intent6.setAction("com.example.quabebex.ACTION_STOP_MEASURING_SPEED")
                    intent6.putExtra("IS_ACTIVITY_FINISH", true)
                    intent6.putExtra("files_success", totalFiles > 0 && totalFilesSent >= totalFiles)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent6)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Builds the destination under Downloads/QuabeBex/<type folder>/name.extension and returns
     * null when the path would leave that tree or when an error occurs.
     */
    fun createReceiveFile(fileName: String, extension: String): File? {
        return try {
            val baseDir = File(Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/QuabeBex")
            // The subfolder name comes from getFileTypeByExtension, so the extension from the
            // header decides the folder.
            val path = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/QuabeBex/" + applicationContext.getFileTypeByExtension(extension)
            val directory = File(path)
            val file = File(directory, "$fileName.$extension")
            // Both checks use canonical paths, so a name such as "../../x" resolves outside the
            // directory and is rejected before any folder is created.
            if ((directory.canonicalPath != baseDir.canonicalPath && !isInsideDirectory(baseDir, directory)) ||
                !isInsideDirectory(directory, file)
            ) {
                Log.w(logTag, "Rejected file name outside of receive folder: $fileName.$extension")
                return null
            }
            // The result of mkdirs is not checked; a failure only shows up when the stream is
            // opened on the file.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            Log.d(logTag, "Creating file at path: ${file.absolutePath}")
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * canonicalPath resolves ".." segments and symbolic links, so the prefix test below compares
     * real locations.
     */
    private fun isInsideDirectory(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // The trailing separator stops a sibling folder from matching by prefix:
        // ".../QuabeBexX/a" does not start with ".../QuabeBex/". A path equal to base is not
        // counted as inside.
        return targetPath.startsWith(basePath + File.separator)
    }


    /////////////////////   RECEIVE FILES OVER WEBSOCKET   ///////////////////////
    suspend fun connectWebSocket(): Result {
        try {
            // The loop keeps the announced file's name and size in these holders.
            val fullFileName = Ref.ObjectRef<String>().apply { element = "" }
            val dataRead = Ref.LongRef()

            val client = HttpClient(CIO) {
                install(WebSockets)
            }

            // Connects to the same host and port as the plain-socket path, on the path "/sender".
            client.webSocket(method = HttpMethod.Get, host = ReceiveActivity.ipAddress, port = 8080, path = "/sender") {

                /////////////////  proccess received jobs  /////////////////
                // Announced "name,size" files are written, their bytes counted, until end_transfer.
                WebSocketReceiveLoop(client, this@DataReceiveWorker, fullFileName, dataRead).run(this)
                // The flag is set once the loop's session has ended without an escaping error.
                isWorkStopped = true
                client.close()
            }
        } catch (e: CompletionHandlerException) {
        }
        // A CompletionHandlerException is swallowed and leads to retry unless the flag was already
        // set; any other exception propagates out of doWork.
        return if (isWorkStopped) Result.success() else Result.retry()
    }


                /////////////////   BUILD PROGRESS NOFICATION   /////////////////
    fun buildProgressNotification(progress: Int, filename: String, progressFiles : String): ForegroundInfo {
        // A new builder is created on each call, so the title set in doWork does not carry over to
        // progress notifications.
        builder = NotificationCompat.Builder(applicationContext, "Receiver Notification")
        builder!!.setContentText(progressFiles)
        // The maximum is 100 because doWork passes a percentage.
        builder!!.setProgress(100, progress, false)
        builder!!.setSmallIcon(R.mipmap.ic_launcher)
        builder!!.setContentIntent(contentIntent)
        builder!!.setStyle(NotificationCompat.BigTextStyle().bigText(filename))
        builder!!.setOngoing(true)
        // Follows the same API 34 rule as doWork, and keeps id 1 so this replaces the notification
        // that is already shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return ForegroundInfo(1, builder!!.build())
        }
        return ForegroundInfo(1, builder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    }


}
