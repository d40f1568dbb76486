/*
 * Receives files over Wi-Fi from a sender at ReceiveActivity.ipAddress on port 8080 as a
 * WorkManager task, saves them under Download/QuabeBex, and reports progress through local
 * broadcasts. doWork picks one of two paths from SearchNetwork.toIphone. One is a Ktor WebSocket
 * client: it reads a text header "name,size" and then binary chunks for each file, until it gets
 * "end_transfer". It runs on a coroutine whose Job sits in the companion so that onStopped can
 * cancel it. The other is a blocking Socket loop that reads a DataInputStream header and then raw
 * bytes. Both paths send the same three UI update actions and end with a stop or connection-error
 * broadcast, and every written path goes through storageFile.
 */
package com.example.quabebex.workmanager

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.SingletonCImpl
import com.example.quabebex.ios.ktor.KtorServer
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.fileStoreIn
import dagger.hilt.internal.GeneratedComponentManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.ws
import io.ktor.http.HttpMethod
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.NoRouteToHostException
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Worker subclass, so WorkManager calls doWork on a background thread. The iPhone path leaves that
 * thread at once, while the Android path blocks it until the whole transfer ends.
 */
class ClientServerWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and each doWork on the iPhone
         * path overwrites it. onStopped and the coroutine's own end-of-transfer and error branches
         * cancel whatever job it holds.
         */
        var receiveJob: Job? = null
    }

    /**
     * Used only by the Android path, and reassigned to a new stream for each received file.
     */
    private var fileOutputStream: FileOutputStream? = null
    /**
     * This class never assigns it, so every cancel call below targets notification id 0 unless a
     * caller sets the field.
     */
    var notificationId = 0
    /**
     * Post-incremented into the COUNTER extra, so the first finished file on the Android path
     * reports 1.
     */
    private var counter: Int = 1
    /**
     * Running sum of the declared sizes of finished files on the Android path.
     */
    private var itemSize: Long = 0

    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Nullable cast, so the safe call on the next line leaves channel null when the service is
     * missing.
     */
    var manager: WifiP2pManager? =
        applicationContext.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?

    var channel = manager?.initialize(applicationContext, Looper.getMainLooper(), null)

    /** The app's one KtorServer (the singleton component's), which the transfer stops when the link is gone. */
    private val server: KtorServer
        get() = ((applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).ktorServerProvider.get() as KtorServer

    /**
     * The iPhone branch returns success as soon as the coroutine is launched, while the transfer
     * keeps running in its own IO scope. The Android branch returns only after receiveFromAndroid
     * finishes, with that method's result.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun doWork(): Result {
        return if (SearchNetwork.toIphone) {
            // Stored so that onStopped, and the coroutine itself on end_transfer or a lost Wi-Fi
            // address, can cancel the same job.
            receiveJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    receiveFromIphone()
                } catch (e: CompletionHandlerException) {
                    // A CompletionHandlerException that escapes the receive loop cancels the job
                    // and is only logged.
                    receiveJob?.cancel()
                    e.printStackTrace()
                }
            }
            // Reported even though no file has arrived yet, so WorkManager treats this path as
            // done right away.
            Result.success()
        } else {
            receiveFromAndroid()
        }
    }

    /**
     * Cancels the WebSocket coroutine. On the Android path, isStopped turns true and both while
     * loops in receiveFromAndroid check it before their next pass.
     */
    override fun onStopped() {
        receiveJob?.cancel()
        super.onStopped()
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun receiveFromIphone() {
        // The WebSockets plugin has to be installed before client.ws can open a session.
        val client = HttpClient(CIO) {
            install(WebSockets)
        }
        try {

            withContext(Dispatchers.IO) {

                // State carried across frames. fileName and fileSize come from the latest header,
                // and fileOutputStreamDir is non-null only while a file is open. ii counts
                // finished files and curProgress counts bytes of the current file, so
                // "fileOutputStreamDir == null" later means no file was left half-written.
                var fileName = ""
                var fileSize: Long = 0
                var strings: List<String>
                var filePath: String
                var fileOutputStreamDir: OutputStream? = null
                var ii = 0
                var curProgress = 0L
                // Opens a WebSocket with GET to ReceiveActivity.ipAddress:8080/sender and runs the
                // block below as the session.
                client.ws(
                    method = HttpMethod.Get,
                    host = ReceiveActivity.ipAddress,
                    port = 8080,
                    path = "/sender"
                ) { // this: WebSocketSession
                    // The session starts by sending this text, and only then are incoming frames
                    // consumed.
                    send(Frame.Text("start_receiving"))
                    try {
                        // Frames are handled one at a time in arrival order. Text frames carry a
                        // file header or the terminator, and binary frames carry content for the
                        // file opened by the latest header.
                        incoming.consumeEach { frame ->
                            when (frame) {
                                is Frame.Text -> {
                                    val text = frame.readText()
                                    // On the terminator the session replies "Success", closes the
                                    // client, cancels the notification and broadcasts stop.
                                    // files_success is true only when no file stream is still
                                    // open.
                                    if (text == "end_transfer") {
                                        send(Frame.Text("Success"))
                                        client.close()
                                        notificationManager.cancel(notificationId)
                                        val intent = Intent()
                                        intent.action =
                                            "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                                        intent.putExtra(
                                            "files_success",
                                            fileOutputStreamDir == null
                                        )
                                        LocalBroadcastManager.getInstance(applicationContext)
                                            .sendBroadcast(
                                                intent
                                            )
                                        receiveJob?.cancel()
                                        // This only leaves the lambda for the current frame. The
                                        // cancel just above is what ends the loop, through a
                                        // CancellationException at the next suspension point.
                                        return@consumeEach
                                    } else {
                                        // Example: "photo.jpg, 2048000" gives fileName "photo.jpg"
                                        // and fileSize 2048000. A text with no comma is ignored,
                                        // and a size that is not a number throws
                                        // NumberFormatException, which reaches the generic catch
                                        // below.
                                        strings = text.split(",")
                                        if (strings.size >= 2) {
                                            fileName = strings[0].trim()
                                            fileSize = strings[1].trim().toLong()
                                            // The size is sent as an Int, so sizes above
                                            // Int.MAX_VALUE come out truncated in the max value.
                                            val updateProgressBarIntent = Intent(
                                                "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1"
                                            )
                                            updateProgressBarIntent.putExtra(
                                                "MAX_PROGRESS_BAR",
                                                fileSize.toInt()
                                            )
                                            LocalBroadcastManager.getInstance(
                                                applicationContext
                                            )
                                                .sendBroadcast(
                                                    updateProgressBarIntent
                                                )
                                            // The last dot segment picks the folder, as in
                                            // "a.b.jpg" going to fileStoreIn("jpg")/a.b.jpg. A
                                            // name without a dot, such as "notes", becomes its own
                                            // last segment, so it goes to
                                            // fileStoreIn("notes")/notes. A trailing dot, as in
                                            // "file.", leaves an empty segment and the file lands
                                            // directly in the base directory.
                                            val fileExtension = fileName.split(".")

                                            filePath =
                                                if (fileExtension.isNotEmpty() && fileExtension.last()
                                                        .isNotEmpty()
                                                ) {
                                                    storageFile(
                                                        applicationContext.fileStoreIn(
                                                            fileExtension.last()
                                                        ) + File.separator + fileName
                                                    ).path
                                                } else {
                                                    storageFile(fileName).path
                                                }


                                            // Opens the output for this header. Binary frames
                                            // after it are appended here until the declared size
                                            // is reached.
                                            fileOutputStreamDir = FileOutputStream(File(filePath))
                                        }
                                    }
                                }

                                is Frame.Binary -> {

                                    val wifiMgr =
                                        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                    val _String =
                                        InetAddress.getByAddress(
                                            ByteBuffer.allocate(java.lang.Integer.BYTES)
                                                .order(ByteOrder.LITTLE_ENDIAN)
                                                .putInt(wifiMgr.connectionInfo.ipAddress).array()
                                        )
                                            .hostAddress

                                    // With no address, the code stops the UI timer, closes the
                                    // client, cancels the job and stops the server. Cancelling
                                    // only marks the job, so this chunk is still written below,
                                    // and the withContext after that throws CancellationException.
                                    if ("0.0.0.0".equals(_String, ignoreCase = true)) {
                                        withContext(Dispatchers.Main) {
                                            notificationManager.cancel(notificationId)
                                            val intent = Intent()
                                            intent.action =
                                                "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                                            LocalBroadcastManager.getInstance(
                                                applicationContext
                                            ).sendBroadcast(
                                                intent
                                            )
                                        }
                                        client.close()
                                        receiveJob?.cancel()
                                        try {
                                            server.stopServer()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                    // readBytes copies the frame payload. curProgress counts bytes
                                    // of the current file only.
                                    val bytes = frame.readBytes()
                                    curProgress += bytes.size
                                    fileOutputStreamDir?.write(bytes)


                                    // The progress broadcast runs on the main thread. FINAL_I
                                    // carries ii, the 0-based index of the file in progress.
                                    withContext(Dispatchers.Main) {
                                        val updateProgressBarIntent = Intent(
                                            "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2"
                                        )

                                        updateProgressBarIntent.putExtra(
                                            "RECEIVED_PROGRESS",
                                            curProgress.toInt()
                                        )
                                        updateProgressBarIntent.putExtra("FINAL_I", ii)
                                        LocalBroadcastManager.getInstance(applicationContext)
                                            .sendBroadcast(
                                                updateProgressBarIntent
                                            )
                                        // A file is done once the counted bytes reach the header
                                        // size. For example, with size 10000 and chunks of 4096,
                                        // 4096 and 1808, the third chunk reaches exactly 10000.
                                        if (curProgress >= fileSize) {
                                            fileOutputStreamDir?.close()
                                            fileOutputStreamDir?.flush()

                                            // Clearing the stream marks that no file is open,
                                            // which the files_success extra relies on.
                                            fileOutputStreamDir = null
                                            // After this increment, ii is the 1-based count of
                                            // finished files that COUNTER reports. Because
                                            // curProgress is reset first, PROGRESS_BAR_ is always
                                            // 0 on this path.
                                            ii++
                                            curProgress = 0
                                            val updateProgressBarIntent = Intent(
                                                "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3"
                                            )
                                            updateProgressBarIntent.putExtra(
                                                "PROGRESS_BAR_",
                                                curProgress.toInt()
                                            )
                                            updateProgressBarIntent.putExtra(
                                                "READ_UTF",
                                                fileName
                                            )
                                            updateProgressBarIntent.putExtra("COUNTER", ii)
                                            LocalBroadcastManager.getInstance(applicationContext)
                                                .sendBroadcast(
                                                    updateProgressBarIntent
                                                )
                                        }
                                    }
                                }
                                else -> {
                                }
                            }

                            // No Wi-Fi address left: the connection is gone, so stop the transfer
                            val wifiManager =
                                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            // The same address check runs after every frame of any type, including
                            // text headers and the terminator.
                            val hostAddress =
                                InetAddress.getByAddress(
                                    ByteBuffer.allocate(java.lang.Integer.BYTES)
                                        .order(ByteOrder.LITTLE_ENDIAN)
                                        .putInt(wifiManager.connectionInfo.ipAddress).array()
                                )
                                    .hostAddress

                            if ("0.0.0.0".equals(hostAddress, ignoreCase = true)) {
                                withContext(Dispatchers.Main) {
                                    notificationManager.cancel(notificationId)
                                    val intent = Intent()
                                    intent.action =
                                        "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                                    LocalBroadcastManager.getInstance(
                                        applicationContext
                                    ).sendBroadcast(
                                        intent
                                    )
                                }
                                client.close()
                                receiveJob?.cancel()
                                try {
                                    server.stopServer()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Reached when the incoming channel ends without a cancellation, for
                        // example when the sender closes the session. It reports stop with
                        // files_success set from whether a file was left open.
                        withContext(Dispatchers.Main) {
                            notificationManager.cancel(notificationId)
                            val intent = Intent()
                            intent.action =
                                "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                            intent.putExtra("files_success", fileOutputStreamDir == null)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(
                                    intent
                                )
                            receiveJob?.cancel()
                            client.close()
                        }
                    } catch (e: CompletionHandlerException) {
                        client.close()
                        receiveJob?.cancel()
                    } catch (e: Exception) {
                        client.close()
                        receiveJob?.cancel()
                        withContext(Dispatchers.Main) {
                            notificationManager.cancel(notificationId)
                            val intent = Intent()
                            // The job's own cancel calls end up here as CancellationException and
                            // are reported as a normal stop. Any other error is reported as a
                            // connection error.
                            if (e is CancellationException) {
                                intent.action =
                                    "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                                intent.putExtra("files_success", fileOutputStreamDir == null)

                            } else {
                                intent.action = "com.example.quabebex.ACTION_CONNECTION_ERROR"
                            }
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                                intent
                            )

                        }
                    }
                }
            }

        } catch (e: CompletionHandlerException) {
            // Cancels the job without closing the client or sending a broadcast.
            receiveJob?.cancel()

        } catch (e: IOException) {
            // The sender could not be reached, so no frame was exchanged
            client.close()
            // The broadcast runs on the main thread and tells the UI that the connection failed.
            withContext(Dispatchers.Main) {
                notificationManager.cancel(notificationId)
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(Intent("com.example.quabebex.ACTION_CONNECTION_ERROR"))
            }
        }

    }


    /**
     * Each pass of the outer loop opens a new socket and receives one file. The sender writes an
     * Int flag, a UTF name and a Long size, then raw bytes until it closes the stream. The loop
     * goes on while the flag is positive and the worker has not been stopped.
     */
    private fun receiveFromAndroid(): Result {
        var client: Socket? = null
        var ii = 0
        try {
            while (!isStopped) {
                // A new connection to the same address and port is made for every file.
                client = Socket(ReceiveActivity.ipAddress, 8080)
                val inputStream = client.getInputStream()
                val clientData = DataInputStream(inputStream)
                val buffer = ByteArray(4096)
                var read: Int
                // A positive flag means more files follow. Zero or less marks this as the last
                // file, and the loop breaks after it is saved.
                val fileExists = clientData.readInt()
                val fileName: String = clientData.readUTF()
                // The Long size is truncated to Int and is used only for the progress extras and
                // itemSize. The content is read until end of stream, not by this size.
                val fileSize = clientData.readLong().toInt()
                // The timeout is set after the header is read, so header reads can block without
                // limit. A gap of more than 3000 ms in the content throws SocketTimeoutException
                // into the catch below.
                client.soTimeout = 3000
                val updateProgressBarIntent =
                    Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1")
                updateProgressBarIntent.putExtra("MAX_PROGRESS_BAR", fileSize)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                    updateProgressBarIntent
                )

                val fileExtension = fileName.split(".")
                var curProgress = 0


                // The folder is used only when a second dot segment exists and is non-empty.
                // "a.tar.gz" goes to fileStoreIn("gz"). "notes" has no index 1, and "file." has an
                // empty one, so both land directly in the base directory.
                fileOutputStream =
                    if (fileExtension.isNotEmpty() && fileExtension.getOrNull(1)?.isNotEmpty() == true && fileExtension.last()
                            .isNotEmpty()
                    ) FileOutputStream(
                        storageFile(
                            applicationContext.fileStoreIn(
                                fileExtension.last()
                            ) + File.separator + fileName
                        )
                    )
                    else fileOutputStreamDir(fileName)
                while (!isStopped) {
                    // Reads up to 4096 bytes at a time. The read returns -1 when the sender closes
                    // the stream, which ends this file.
                    read = clientData.read(buffer)
                    if (read <= 0) {
                        break
                    }
                    fileOutputStream?.write(buffer, 0, read)
                    curProgress += read
                    val updateProgressBarIntent =
                        Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2")

                    updateProgressBarIntent.putExtra("RECEIVED_PROGRESS", curProgress)
                    // FINAL_I is the 0-based index of the file being received.
                    updateProgressBarIntent.putExtra("FINAL_I", ii)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                        updateProgressBarIntent
                    )

                }
                // The stream is flushed before it is closed, then the socket streams are closed.
                // The socket itself is closed only on the last file or in the error and exit
                // paths.
                fileOutputStream?.flush()
                fileOutputStream?.close()
                clientData.close()
                inputStream.close()
                itemSize += fileSize
                val updateProgressBarIntent2 =
                    Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3")
                updateProgressBarIntent2.putExtra("PROGRESS_BAR_", fileSize)
                updateProgressBarIntent2.putExtra("READ_UTF", fileName)
                // COUNTER uses the post-increment of counter, which starts at 1, so the first file
                // reports 1 and the second reports 2.
                updateProgressBarIntent2.putExtra("COUNTER", counter++)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                    updateProgressBarIntent2
                )
                ii++
                if (fileExists <= 0) {
                    client.close()
                    break
                }
            }

        } catch (e: Exception) {
            // Any failure ends the whole transfer. Network errors (ConnectException,
            // SocketTimeoutException, NoRouteToHostException, SocketException) and other
            // IOExceptions send a plain stop. Only errors that are not IOExceptions add
            // IS_ACTIVITY_FINISH to this first broadcast.
            e.printStackTrace()
            notificationManager.cancel(notificationId)

            val intent = Intent()

            if ((e is ConnectException) || (e is SocketTimeoutException) || (e is NoRouteToHostException) || (e is SocketException)) {

                intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
            } else {
                intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                if (e !is IOException) {
                    intent.putExtra("IS_ACTIVITY_FINISH", true)
                }
            }

            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                intent
            )
            // When a socket was opened, a second stop broadcast follows with IS_ACTIVITY_FINISH.
            // It marks files_success only for errors outside the four network types. For example,
            // the IOException from storageFile is sent with files_success true, and a
            // SocketTimeoutException is sent without it.
            if (client != null) {
                try {
                    client.close()

                    notificationManager.cancel(notificationId)
                    // This is a new intent that shadows the one already broadcast above.
                    val intent = Intent()
                    intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                    intent.putExtra("IS_ACTIVITY_FINISH", true)

                    if ((e !is ConnectException) && (e !is SocketTimeoutException) && (e !is NoRouteToHostException) && (e !is SocketException)) {
                        intent.putExtra("files_success", true)
                    }
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                        intent
                    )

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // A failure result is returned after any exception, whichever broadcasts were sent.
            return Result.failure()

        }

        // Normal exit is reached by the last-file flag or by isStopped. files_success is true only
        // when the worker was not stopped.
        try {
            client?.close()

            notificationManager.cancel(notificationId)
            val intent = Intent()
            intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
            intent.putExtra("IS_ACTIVITY_FINISH", true)
            intent.putExtra("files_success", !isStopped)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                intent
            )

        } catch (e: Exception) {
            e.printStackTrace()

        }
        return Result.success()
    }

    /**
     * Opens a file named readUTF directly in the base directory, through the same containment
     * check.
     */
    private fun fileOutputStreamDir(readUTF: String): FileOutputStream {
        return FileOutputStream(storageFile(readUTF))
    }

    /**
     * Resolves a path under Download/QuabeBex on external storage. Both paths are canonicalized
     * first, so ".." segments and symlinks are resolved before the check. For example, "../x.jpg"
     * resolves outside the base directory and throws an IOException.
     */
    private fun storageFile(relativePath: String): File {
        // Canonicalizing the base as well keeps both sides of the prefix comparison in the same
        // resolved form, even if the storage path itself goes through a symlink.
        val baseDir = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/Download/QuabeBex/"
        ).canonicalFile
        // File(parent, child) joins an absolute child under the parent, so "/etc/x" becomes
        // base/etc/x and passes. "photos/a.jpg" becomes base/photos/a.jpg.
        val target = File(baseDir, relativePath).canonicalFile
        // The separator is appended so that a sibling such as "QuabeBex2" cannot pass as a
        // prefix match, and the base directory itself is also rejected.
        if (!target.path.startsWith(baseDir.path + File.separator)) {
            // The IOException ends the transfer. On the iPhone path it leads to a connection-error
            // broadcast, and on the Android path the generic catch returns failure.
            throw IOException("Invalid file name: $relativePath")
        }
        return target
    }
}
