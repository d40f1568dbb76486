/*
 * Runs a foreground service that streams the files listed in the companion's filePaths to another
 * device over one of two transports. When SearchNetwork.toIphone is set, a coroutine opens a Ktor
 * WebSocket client, waits for a "start_transfer" text frame, then sends each file as a "name,size"
 * text frame followed by binary chunks. Otherwise a background thread listens on ServerSocket port
 * 8080 and writes each file to its own accepted connection behind a DataOutputStream header. Both
 * paths report through local broadcasts: ACTION_1 carries a file's length, ACTION_2 each chunk's
 * size and file index, and ACTION_3 the final result or an abort.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.example.quabebex.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.ios.ktor.KtorServer
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.createApkFileWithProperName
import com.example.quabebex.utils.getLocalIpAddress
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.ws
import io.ktor.http.HttpMethod
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

@AndroidEntryPoint
class FileSenderService : Hilt_FileSenderService() {

    /**
     * State shared with the activities for the whole process; filePaths is read once when a
     * transfer begins, so callers must fill it before starting the service.
     */
    companion object {
        /**
         * Set to true when either transfer path starts and back to false in onDestroy.
         */
        var IS_FILE_SENDER_SERVICE_RUNNING = false
        /**
         * Set to true once a peer is reached, when "start_transfer" arrives or a socket is
         * accepted; createNotification reads it to pick the notification's target screen.
         */
        var connection_established = false
        /**
         * Holds the WebSocket coroutine so that onDestroy and the completion and abort branches
         * can cancel it; the socket path never assigns it.
         */
        var senderJob: Job? = null
        var filePaths: ArrayList<String> = arrayListOf()
        var filesSizeList: ArrayList<Long> = arrayListOf()
    }

    private val TAG = "MyForegroundService"
    var notification: Notification? = null
    private val NOTIFICATION_ID = 101
    /**
     * Starts as an unconnected Socket so onDestroy can close it even if no connection was
     * accepted; each accept in sendToAndroid replaces it.
     */
    private var socket: Socket? = Socket()
    private var serverSocket: ServerSocket? = null
    /**
     * Written by both paths and reported as files_success; it is true only when every file's sent
     * byte count equalled its length.
     */
    private var allFilesSent = false

    @Inject
    lateinit var ktorServer: KtorServer

    /**
     * Installed on the WebSocket scope, so an uncaught exception from the sender coroutine is
     * printed instead of reaching the thread's default handler.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private val myBinder = MyBinder()

    /**
     * Promotes the service to the foreground before any work starts, then chooses the transport;
     * both branches return START_STICKY, and every start command begins a new transfer.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        this.notification = notification
        startForeground(NOTIFICATION_ID, notification)

        return when (SearchNetwork.toIphone) {
            true -> {
                IS_FILE_SENDER_SERVICE_RUNNING = true
                // sendToIphone only launches a coroutine, so this catch sees failures in setting
                // it up, not errors thrown later during the transfer.
                try {
                    sendToIphone()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                START_STICKY
            }

            false -> {
                sendToAndroid()
            }
        }
    }

    /**
     * Returns as soon as the coroutine is launched. Inside it, only text frames equal to
     * "start_transfer" act: with sendingToIphone set the files are streamed on the same socket;
     * otherwise ReceiveActivity is opened with SERVICE_RUNNING false and TO_IPHONE true.
     */
    private fun sendToIphone() {
        val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        senderJob = scope.launch {
            if (isActive) {
                try {
                    val client = HttpClient(CIO) {   // creating client
                        install(WebSockets)
                    }

                    client.ws(
                        method = HttpMethod.Get,
                        host = "0.0.0.0",
                        port = 8080, path = "/sender"
                    ) {
                        try {
                            for (frame in incoming) {
                                // Binary and control frames are skipped; only text frames are
                                // compared against the command.
                                frame as? Frame.Text ?: continue
                                val receivedText = frame.readText()
                                if (receivedText == "start_transfer") {
                                    if (SearchNetwork.sendingToIphone) {
                                        connection_established = true
                                        try {
                                            startSendingFiles(
                                            outgoing = outgoing,
                                            incoming = incoming
                                            )
                                        } catch (e: CompletionHandlerException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        Intent(
                                            applicationContext,
                                            ReceiveActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "SERVICE_RUNNING",
                                                false
                                            )
                                            putExtra("TO_IPHONE", true)
                                            startActivity(this)
                                        }
                                    }
                                }
                            }
                        } catch (e: CompletionHandlerException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: CompletionHandlerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Per file it sends a header frame, binary frames of up to 256 KiB and then pauses for 400 ms.
     * After the last file it sends "end_transfer" and keeps reading frames until "Success"
     * arrives. For example, a 614400-byte file goes out as chunks of 262144, 262144 and 90112
     * bytes, each followed by an ACTION_2 broadcast with POSITION equal to that file's index.
     */
    suspend fun startSendingFiles(
        outgoing: SendChannel<Frame>,
        incoming: ReceiveChannel<Frame>
    ) {
        try {
            // Reset so that a result left over from an earlier run is not reported for this one.
            allFilesSent = false
            val files = mutableListOf<File>()

            filePaths.forEach { filePath ->
                files.add(File(filePath))
            }

            var filesWrittenSuccessfully = 0

            try {
                for ((index, selectedFile) in files.withIndex()) {

                    var modifiedFile: File

                    // Checked before each file: once the coroutine is cancelled the loop breaks,
                    // and the remaining files are skipped.
                    if (coroutineContext.isActive) {
                        selectedFile.let { file ->

                            var fileNameSend = false

                            val totalSize = file.length()
                            var totalSent = 0L

                            var editedFile: File? = null

                            // A file named base.apk, compared without regard to case, is swapped
                            // for the copy that createApkFileWithProperName returns; fileNameSend
                            // marks that copy as temporary. A null return sends the original file.
                            if (file.name.equals("base.apk", true)) {
                                editedFile = createApkFileWithProperName(this, file)
                            }

                            if (editedFile != null) {
                                fileNameSend = true
                                modifiedFile = editedFile
                            } else {
                                modifiedFile = file
                            }

                            try {
                            val intent = Intent()
                            intent.action = "com.example.quabebex.ACTION_1"
                            intent.putExtra("LENGTH", totalSize.toInt())
                            LocalBroadcastManager.getInstance(this@FileSenderService)
                                .sendBroadcast(intent)

                            // The header joins the name of the file being streamed and the
                            // original file's length with a comma.
                            outgoing.send(Frame.Text(modifiedFile.name + "," + totalSize))

                            val localIpAddress = getLocalIpAddress(this)

                            if (localIpAddress != null && localIpAddress.equals("0.0.0.0", true)) {
                                senderJob?.cancel()
                                val intent = Intent()
                                intent.action = "com.example.quabebex.ACTION_3"
                                intent.putExtra("connection_aborted", true)
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(intent)
                            } else {
                                FileInputStream(modifiedFile).use { fis ->
                                    var bytesRead: Int
                                    val buffer = ByteArray(256 * 1024)

                                    while (fis.read(buffer).also { bytesRead = it } != -1) {

                                        // Copied because Frame.Binary takes the whole array, and
                                        // the last read usually fills only part of the buffer.
                                        val data = buffer.copyOfRange(0, bytesRead)

                                        totalSent += data.size

                                        outgoing.send(Frame.Binary(true, data))

                                        // Each chunk costs at least 110 ms, so a 10 MiB file (40
                                        // chunks) takes at least 4.4 s; the delay is also a
                                        // suspension point where cancellation takes effect.
                                        delay(110)

                                        val intent = Intent()
                                        intent.action = "com.example.quabebex.ACTION_2"
                                        intent.putExtra("READ", bytesRead)
                                        intent.putExtra("POSITION", index)
                                        LocalBroadcastManager.getInstance(this@FileSenderService)
                                            .sendBroadcast(intent)
                                    }
                                }
                            }

                            // A file counts as sent only when the bytes read match the original
                            // file's length.
                            if (totalSent == totalSize) {
                                filesWrittenSuccessfully++
                            }
                            } finally {
                            // Runs even when sending throws, so the temporary renamed copy is
                            // always removed.
                            if (fileNameSend) {
                                modifiedFile.delete()
                            }
                            }
                        }
                    } else {
                        break
                    }
                    //File completed
                    delay(400)
                }
            } catch (e: CompletionHandlerException) {
                e.printStackTrace()
            }
            allFilesSent = filesWrittenSuccessfully == files.size
            outgoing.send(Frame.Text("end_transfer"))

            //Receiving success
            for (frame in incoming) {
                // Cancelling senderJob also cancels this coroutine, so the loop ends at its next
                // suspension after the files_success broadcast.
                if ((frame as? Frame.Text)?.readText() == "Success") {
                    senderJob?.cancel()
                    val intent = Intent()
                    intent.action = "com.example.quabebex.ACTION_3"
                    intent.putExtra("files_success", allFilesSent)
                    LocalBroadcastManager.getInstance(this@FileSenderService)
                        .sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the job is not reported as a failure; any
            // other exception, such as a closed channel, becomes a connection_aborted broadcast.
            if (e is CancellationException) throw e
            val intent = Intent()
            intent.action = "com.example.quabebex.ACTION_3"
            intent.putExtra("connection_aborted", true)
            LocalBroadcastManager.getInstance(this@FileSenderService)
                .sendBroadcast(intent)
        }
    }

    /**
     * Takes the server role on a plain thread and returns START_STICKY at once. Each file uses its
     * own connection: accept blocks until the receiver connects, then the header and the bytes are
     * written and the stream is closed.
     */
    private fun sendToAndroid(): Int {
        IS_FILE_SENDER_SERVICE_RUNNING = true
        val senderThread = Thread {
            var dos: DataOutputStream? = null
            try {
                allFilesSent = false

                val files = mutableListOf<File>()

                filePaths.forEach { filePath ->
                    files.add(File(filePath))
                }

                // If port 8080 is already bound this throws an IOException, which the catch below
                // reports as an abort.
                serverSocket = ServerSocket(8080)

                if (serverSocket?.isClosed == true) {
                    val intent = Intent()
                    intent.action = "com.example.quabebex.ACTION_3"
                    LocalBroadcastManager.getInstance(this@FileSenderService)
                        .sendBroadcast(intent)
                }

                // Counts down, so with three files the second header field carries 2, 1 and 0.
                var index = files.size
                var filesWrittenSuccessfully = 0

                for ((position, selectedFile) in files.withIndex()) {
                    val file = selectedFile
                    var fileNameSend = false
                    // Blocks until a peer connects; closing serverSocket in onDestroy makes this
                    // throw a SocketException, which is caught as an IOException.
                    socket = serverSocket?.accept()
                    connection_established = true

                    var modifiedFile: File // Store the modified file if any
                    val intent = Intent()
                    intent.action = "com.example.quabebex.ACTION_1"
                    intent.putExtra("LENGTH", file.length().toInt())
                    LocalBroadcastManager.getInstance(this@FileSenderService)
                        .sendBroadcast(intent)

                    val totalSize = file.length()
                    var totalSent = 0L

                    var editedFile: File? = null

                    if (file.name.equals("base.apk", true)) {
                        editedFile = createApkFileWithProperName(this, file)
                    }

                    if (editedFile != null) {
                        fileNameSend = true
                        modifiedFile = editedFile
                    } else {
                        modifiedFile = file // No modification needed, use the original file
                    }

                    val outputStream =
                        socket?.getOutputStream()
                    dos =
                        DataOutputStream(outputStream)

                    val fis =
                        FileInputStream(modifiedFile)

                    // Write data using dos
                    dos.writeInt(position)
                    dos.writeInt(--index) // number of files left after this one
                    // writeUTF writes a two-byte length followed by modified UTF-8, so a name or
                    // extension that encodes to more than 65535 bytes throws
                    // UTFDataFormatException, an IOException.
                    dos.writeUTF(modifiedFile.nameWithoutExtension)
                    dos.writeUTF(modifiedFile.extension)

                    // The length comes from the file actually streamed, so for a renamed apk copy
                    // it matches the bytes that follow.
                    dos.writeLong(modifiedFile.length())
                    dos.writeInt(files.size)

                    var n = 0
                    var justCount = 0L
                    // Every read triggers one ACTION_2 broadcast, so a 1 MiB file produces 256 of
                    // them.
                    val buff = ByteArray(4096)

                    while (fis.read(buff).also { n = it } > 0) {

                        justCount += n.toLong()

                        dos.write(buff, 0, n)

                        val intent = Intent()
                        intent.action = "com.example.quabebex.ACTION_2"
                        intent.putExtra("READ", n)
                        intent.putExtra("POSITION", position)
                        LocalBroadcastManager.getInstance(this@FileSenderService)
                            .sendBroadcast(intent)
                    }

                    dos.flush()
                    // Closing the stream of a socket also closes the socket, so the receiver sees
                    // end of stream after exactly the declared bytes.
                    dos.close()
                    outputStream?.close()
                    fis.close() // Close the FileInputStream
                    // Compared against the original file's length even when a renamed copy was
                    // streamed.
                    if (justCount == totalSize) {
                        filesWrittenSuccessfully++
                    }

                    if (fileNameSend) {
                        modifiedFile.delete()
                    }
                }
                allFilesSent = filesWrittenSuccessfully == files.size

            } catch (e: IOException) {
                // Any IO failure (bind, accept, write or read) ends the whole loop, so files after
                // the failing one are not sent.
                socket?.close()
                socket = null

                val intent = Intent()
                intent.action = "com.example.quabebex.ACTION_3"
                intent.putExtra("connection_aborted", true)
                LocalBroadcastManager.getInstance(this@FileSenderService)
                    .sendBroadcast(intent)
            } finally {
                // After a normal finish, socket holds the last connection, so files_success is
                // broadcast. After the catch has cleared it, this broadcast follows only if
                // serverSocket was closed, for example by onDestroy during accept.
                if (socket != null || serverSocket?.isClosed == true) {
                    try {
                        socket?.close()

                        val intent = Intent()
                        intent.action = "com.example.quabebex.ACTION_3"
                        intent.putExtra(
                            "files_success",
                            allFilesSent
                        )
                        LocalBroadcastManager.getInstance(this@FileSenderService)
                            .sendBroadcast(intent)

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    dos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        senderThread.start()

        return START_STICKY
    }

    /**
     * The tap target depends on connection_established at start time: SearchNetwork with
     * SERVICE_RUNNING true, otherwise MainActivity with check true in a cleared new task.
     */
    private fun createNotification(): Notification {

        val activity = if (connection_established) {
            val notificationIntent = Intent(this, SearchNetwork::class.java)
            notificationIntent.putExtra("SERVICE_RUNNING", true)
            PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.putExtra("check", true)
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        }

        val channel = NotificationChannel(
            "Sender Notification",
            "Sender Service",
            NotificationManager.IMPORTANCE_HIGH
        )

        // Creating a channel that already exists under this id changes nothing, so calling this on
        // every start is harmless.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(this, "Sender Notification")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(activity)
            .setContentTitle("Novus Data Transfer")
            .setContentText("Background service is running")
            .build()

        return notification
    }

    /**
     * Closing serverSocket unblocks a pending accept, and cancelling senderJob stops the WebSocket
     * coroutine at its next suspension point.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopSelf()
        stopForeground(true)
        IS_FILE_SENDER_SERVICE_RUNNING = false
        socket?.close()
        senderJob?.cancel()
        serverSocket?.close()
    }

    override fun onBind(intent: Intent?): IBinder {
        return myBinder
    }

    /**
     * Gives clients bound in the same process a direct reference to the running service.
     */
    inner class MyBinder : Binder() {
        val service: FileSenderService
            get() = this@FileSenderService
    }

}
