/*
 * Receives files over a Ktor WebSocket session for a background worker: it sends a start request,
 * then reads frames until the incoming channel ends. Text frames either announce the next file or
 * carry the end marker, and binary frames carry the current file's bytes. Each announced name and
 * size is written into the shared holders, and the binary branch reads them back to compute
 * progress and to tell when a file is complete. Files are written under Download/QuabeBex on
 * external storage, and only when the resolved path stays inside that folder. Progress and the end
 * of the transfer are reported through the worker's notification and local broadcasts, and a Wi-Fi
 * address check runs after every frame.
 */
package app.receive

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Environment
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.workmanager.DataReceiveWorker
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import io.ktor.websocket.send
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext

/**
 * The name and size are kept in mutable Ref holders, so anyone sharing the same holders sees the
 * current file's values as new announcements arrive.
 */
class WebSocketReceiveLoop(
    private val client: HttpClient,
    private val worker: DataReceiveWorker,
    private val fileHolder: Ref.ObjectRef<String>,
    private val sizeHolder: Ref.LongRef
) {

    @OptIn(InternalCoroutinesApi::class)
    suspend fun run(session: DefaultClientWebSocketSession) {

        // Counts completed files; it is only incremented when a file reaches its announced size.
        var filesReceived = 0
        // Null before the first announcement, after each file completes, and when a path is
        // rejected. While it is null, binary bytes are still counted but not written.
        var fileOutputStream: OutputStream? = null
        // Bytes received so far for the current file; it is reset to 0 when the file completes.
        var chunkSize = 0L

        // Sent before any frame is read, so the server knows to begin streaming.
        session.send("start_receiving")

        try {
            // Text frames announce a file as "name,size"; binary frames carry its content.
            session.incoming.consumeEach { frame ->
                when (frame) {
                    is Frame.Text -> {
                        val receivedText = frame.readText()
                        if (receivedText == "end_transfer") {
                            session.send("Success")
                            worker.transferCompleted = true
                            client.close()
                            worker.notificationManager.cancel(1)
                            val intent = Intent()
                            intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
                            // This is true when no file is left open for writing, for example
                            // after the last file reached its size.
                            intent.putExtra("files_success", fileOutputStream == null)
                            LocalBroadcastManager.getInstance(worker.applicationContext)
                                .sendBroadcast(intent)
                            // Closing the client leaves the session open: closing the session
                            // ends the incoming channel, and so the loop.
                            session.close()
                            return@consumeEach
                        }

                        // For example, "report.pdf,2048" gives the name "report.pdf" and the size
                        // 2048. Text without a comma is ignored, and a size that is not a number
                        // makes toLong throw into the outer handler.
                        val fileDetails = receivedText.split(",")
                        if (fileDetails.size >= 2) {
                            fileHolder.element = fileDetails[0].trim()
                            sizeHolder.element = fileDetails[1].trim().toLong()

                            // The announced size is sent as the maximum of the receiving UI's
                            // progress bar.
                            LocalBroadcastManager.getInstance(worker.applicationContext)
                                .sendBroadcast(
                                    Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1").putExtra(
                                        "MAX_PROGRESS_BAR",
                                        sizeHolder.element.toInt()
                                    )
                                )

                            // For "photo.jpg" the last element is "jpg", which is passed with the
                            // context to i_2.k, and the result becomes a subfolder. A name without
                            // a dot also takes this branch, with the whole name as the last
                            // element. A name ending in "." goes straight under QuabeBex.
                            val elements = fileHolder.element.split(".")
                            val outputFile = if (elements.isNotEmpty() && elements.last()
                                    .isNotEmpty()
                            ) {
                                File(Environment.getExternalStorageDirectory().toString() + "/Download/QuabeBex/" + i_2.k(
                                        worker.applicationContext,
                                        "${elements.last()}"
                                    ) + File.separator + fileHolder.element
                                )
                            } else {
                                File(Environment.getExternalStorageDirectory().toString() + "/Download/QuabeBex/" + fileHolder.element)
                            }

                            val baseDir = File(Environment.getExternalStorageDirectory().toString() + "/Download/QuabeBex/")
                            // For a rejected path the stream stays null, so this file's content is
                            // received and counted but dropped.
                            fileOutputStream = if (isInside(baseDir, outputFile)) {
                                // The result of mkdirs is not checked. If the folder is missing,
                                // FileOutputStream throws, and the outer handler catches it.
                                outputFile.parentFile?.mkdirs()
                                FileOutputStream(outputFile)
                            } else {
                                null
                            }
                        }
                    }

                    is Frame.Binary -> {
                        // WifiManager reports the IPv4 address in little-endian order
                        val temp = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)

                        val wifiManager = worker.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val ipAddress: String? = InetAddress.getByAddress(temp.putInt(wifiManager.connectionInfo.ipAddress).array()).hostAddress
                        // After the toast and closing the client, the current frame is still read
                        // and written below.
                        if (ipAddress.equals("0.0.0.0", ignoreCase = true)) {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(worker.applicationContext, "Wi-Fi connection lost", Toast.LENGTH_SHORT).show()
                            }
                            client.close()
                            try {
                                // Reading the lateinit server fails while it is not set up; the error is only logged.
                                SearchNetwork.server
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        val binaryData = frame.readBytes()
                        // Progress is cumulative across frames, so chunkSize covers the whole file
                        // so far, not just this frame.
                        chunkSize += binaryData.size
                        fileOutputStream?.write(binaryData)

                        // For example, 512 of 2048 bytes gives 25.0, which becomes 25 percent.
                        val percent = try {
                            (chunkSize / sizeHolder.element.toDouble()) * 100
                        } catch (e: Exception) {
                            0.0
                        }.toInt()

                        // The foreground notification is rebuilt for every binary frame, with the
                        // current file name.
                        worker.setForegroundAsync(
                            worker.buildProgressNotification(
                                percent,
                                fileHolder.element,
                                ""
                            )
                        )

                        withContext(Dispatchers.Main) {
                            // For example, once 2048 of 2048 bytes have arrived, the file is
                            // closed and the counters reset, so the next announcement starts again
                            // from 0.
                            if (chunkSize >= sizeHolder.element) {
                                fileOutputStream?.close()
                                fileOutputStream = null
                                chunkSize = 0
                                filesReceived++
                            }
                        }
                    }

                    else -> {}
                }

                // This is the same Wi-Fi check as in the binary branch, but it runs after every
                // frame of any type.
                val addressBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                val wifiManager = worker.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val hostAddress: String? = InetAddress.getByAddress(addressBuffer.putInt(wifiManager.connectionInfo.ipAddress).array()).hostAddress
                if (hostAddress.equals("0.0.0.0", ignoreCase = true)) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(worker.applicationContext, "Wi-Fi connection lost", Toast.LENGTH_SHORT).show()
                    }
                    client.close()
                    try {
                        SearchNetwork.server
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Reached when the channel ends normally; any partly written file is closed here.
            withContext(Dispatchers.Main) {
                fileOutputStream?.close()
                client.close()
            }
        } catch (e: CompletionHandlerException) {
            // This handler only closes the client; it does not touch an open file.
            client.close()
        } catch (e: Exception) {
            // This covers other failures, such as a bad size or a file that cannot be opened, and
            // shows their message on the main thread.
            client.close()
            withContext(Dispatchers.Main) {
                fileOutputStream?.close()
                Toast.makeText(worker.applicationContext, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * For example, a name such as "../x" resolves to a canonical path outside the base folder, so
     * this returns false.
     */
    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val path = file.canonicalPath
        // Canonical paths resolve "..", so a name that escapes the base folder fails this check.
        // Requiring the separator after the base stops a sibling such as "QuabeBexX" from
        // matching.
        return path == basePath || path.startsWith(basePath + File.separator)
    }
}
