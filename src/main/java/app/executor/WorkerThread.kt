/*
 * Thread that runs one of several jobs, chosen by a kind code fixed in its constructor, with the
 * job's input kept in an untyped payload. Kind 0 wraps a Runnable and runs it at near-background
 * priority. Kind 1 runs a blocking TCP server for a SearchNetwork screen. Kind 2 sends a GET ping
 * with query parameters, and kind 3 hands a string to ns. Any other kind invokes the payload as a
 * function. The payload is cast at run time, so a kind that does not match the payload type throws
 * ClassCastException inside run.
 */
package app.executor

import android.content.Context
import android.net.Uri
import android.os.Process
import android.util.Log
import app.dialogs.SelectionStore
import runnables.DispatchRunnable
import app.search.listeners.HistoryFilesSaver
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.ns
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.util.concurrent.ThreadFactory

class WorkerThread : Thread {

    /**
     * Selects the branch taken in run and never changes after construction.
     */
    private val kind  : Int
    /**
     * The type depends on kind: ThreadFactory, SearchNetwork, Map<String, String>, String, or ()
     * -> Unit.
     */
    private val payload : Any

    companion object {

        /**
         * Background priority (10) plus more-favorable (-1) gives 9, which is slightly more
         * favorable than plain background.
         */
        const val PRIORITY_TASK = Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE
    }

    /**
     * Hands default to Thread so that super.run() in kind 0 executes it; the factory is only
     * stored.
     */
    constructor(holder: ThreadFactory , default : Runnable) : super(default) {
        kind = 0
        payload = holder
    }
    /**
     * Has the same effect as the (Int, Any) constructor, with argument order alone choosing the
     * overload. No Runnable is passed to Thread.
     */
    constructor(network: Any , kind: Int) : super(){
        this.kind = kind
        this.payload = network
    }
    constructor(kind: Int , callback: Any) : super() {
        this.kind = kind
        this.payload = callback
    }

    override fun run() {

        when (kind) {
            0 -> {
                Process.setThreadPriority(PRIORITY_TASK)
                super.run()
            }

            1 -> {

                var socket: Socket? = null
                var reader: DataInputStream? = null
                var writer: DataOutputStream? = null

                try {

                    val sp = SelectionStore.currentSelection()

                    // History saving runs concurrently on IO, with failures routed to the screen's
                    // exceptionHandler, so it does not hold up the accept loop.
                    CoroutineScope(Dispatchers.IO + (payload as SearchNetwork).exceptionHandler).launch {
                     HistoryFilesSaver(sp , (payload as SearchNetwork))()
                    }

                    // Answers each client whose request matches the tag with the encoded QR bitmap
                    (payload as SearchNetwork).serverSocket = ServerSocket((payload as SearchNetwork).port)
                    // The loop exits only when accept or stream setup throws IOException. Control
                    // then falls to the outer catch, and the finally block closes the last socket
                    // and streams.
                    while (true) {
                        socket = (payload as SearchNetwork).serverSocket?.accept()

                        // The flag is set for the first connected client and is not reset here.
                        if (socket!!.isConnected)
                            MainApplication.isClientConnected = true

                        reader = DataInputStream(socket.getInputStream())
                        writer = DataOutputStream(socket.getOutputStream())


                        try {
                            // readUTF expects a 2-byte length prefix followed by modified UTF-8,
                            // so clients must send their request with writeUTF.
                            val rawRequest = reader.readUTF()
                            var jsonRequest: JSONObject? = null
                            if (rawRequest != null)
                                jsonRequest = JSONObject(rawRequest)
                            val request = jsonRequest?.getString("request")

                            val nameJs = IntRef()
                            // A request without profile throws JSONException and is answered with
                            // an empty flush.
                            nameJs.element = jsonRequest?.getInt("profile")!!

                            val sharedPreferences = (payload as SearchNetwork).getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                            val myEdit = sharedPreferences.edit()
                            // The profile is saved under name before the tag check, so even a
                            // non-matching request overwrites it.
                            myEdit.putInt("name", nameJs.element).apply()



                            // Only a matching tag gets the QR reply. The UI update is posted
                            // before the reply is written.
                            if (request == (payload as SearchNetwork).requestTag) {

                                (payload as SearchNetwork).runOnUiThread(DispatchRunnable(11 , payload as SearchNetwork , nameJs))

                                val bitmap = (payload as SearchNetwork).qrBitmap
                                val encoded = if (bitmap != null) SearchNetwork.encodeBitmap(payload as SearchNetwork, bitmap) else null

                                // writeUTF allows at most 65535 encoded bytes; longer output
                                // throws UTFDataFormatException, which is logged by the
                                // IOException handler.
                                if (encoded != null) writer.writeUTF(encoded) else writer.flush()

                            } else {

                                writer.flush()
                            }
                        } catch (e: JSONException) {

                            writer.flush()
                        } catch (e: IOException) {
                            Log.w("WorkerThread", "Client request failed", e)
                        } finally {
                            // Each client socket is closed after one request, so a client must
                            // reconnect for every exchange.
                            try { socket?.close() } catch (exc: IOException) { exc.printStackTrace() }
                        }
                    }

                } catch (ignored: IOException) {

                } finally {
                    try {
                        socket?.close()
                    } catch (exc: IOException) {
                        exc.printStackTrace()
                    }

                    try {
                        reader?.close()
                    } catch (exc: IOException) {
                        exc.printStackTrace()
                    }

                    try {
                        writer?.close()
                    } catch (exc: IOException) {
                        exc.printStackTrace()
                    }

                }
            }

            2 -> {

                // Every entry becomes one query parameter on the ping URL.
                val endpoint = payload as Map<String, String>

                val PING_URL =  "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps"






                // appendQueryParameter percent-encodes keys and values; for example, the entry a
                // to "1 2" adds a=1%202.
                val uriBuilder = Uri.parse(PING_URL).buildUpon()
                for (param in endpoint.keys)
                    uriBuilder.appendQueryParameter(param, endpoint[param])

                val url = uriBuilder.build().toString()
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection

                    try {
                        // Reading responseCode sends the request and blocks until the status line
                        // arrives.
                        val responseCode = connection.responseCode
                        // A status outside 200–299 is only logged and is not retried.
                        if ((responseCode < 200) || (responseCode >= 300)) {
                            Log.w("HttpUrlPinger", "Received non-success response code $responseCode from "
                                    + "pinging URL: $url")
                        }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    Log.w("HttpUrlPinger", "Error while parsing ping URL: $url. ${e.message}", e)
                } catch (e: IOException) {
                    Log.w("HttpUrlPinger", "Error while pinging URL: $url. ${e.message}", e)
                } catch (e: RuntimeException) {
                    // Catching RuntimeException means a malformed URL or response is logged
                    // instead of ending the thread with an uncaught exception.
                    Log.w("HttpUrlPinger", "Error while pinging URL: $url. ${e.message}", e)
                }
            }

            3 -> {

                ns(null).n(payload as String)
            }

            else -> {

                (payload as () -> Unit).invoke()

            }
        }
    }

}
