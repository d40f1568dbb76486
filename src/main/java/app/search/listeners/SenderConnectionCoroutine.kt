/*
 * Opens a Ktor WebSocket client session on the /sender path and waits for a text frame reading
 * start_transfer. On that frame it starts ReceiveActivity in a new task, with SERVICE_RUNNING set
 * to false and TO_IPHONE and RECEIVING_TO_IPHONE set to true, and cancels the activity's
 * transferJob. Non-text frames and other texts are ignored. A CompletionHandlerException, whether
 * it arises inside the session or while opening it, also cancels transferJob; other exceptions
 * reach the caller. The file-wide opt-in is needed because CompletionHandlerException is an
 * internal coroutines API.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.search.listeners

import android.content.Intent
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.ws
import io.ktor.http.HttpMethod
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SenderConnectionCoroutine(private val searchNetwork: SearchNetwork) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns before any client is created if the scope is already cancelled or completed.
        if (!scope.isActive) return
        try {
            val client = HttpClient(CIO) { install(WebSockets) }

            client.ws(
                method = HttpMethod.Get, host = "0.0.0.0", port = 8080, path = "/sender"
            ) {
                try {
                    // Waits for the peer to signal that the transfer may start
                    incoming.consumeEach { frame ->
                        if (frame is Frame.Text) {
                            val text = frame.readText()
                            if (text == "start_transfer") {
                                val intent =
                                    Intent(searchNetwork.applicationContext, ReceiveActivity::class.java)

                                // Starting the activity and cancelling the job run on the main
                                // thread. Afterwards consumeEach keeps reading frames until the
                                // channel closes or this coroutine is cancelled.
                                withContext(Dispatchers.Main) {
                                    intent.putExtra("SERVICE_RUNNING", false)
                                    intent.putExtra("TO_IPHONE", true)
                                    intent.putExtra("RECEIVING_TO_IPHONE", true)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    searchNetwork.startActivity(intent)
                                    searchNetwork.transferJob?.cancel()
                                }
                            }
                        }
                    }
                } catch (e: CompletionHandlerException) {
                    searchNetwork.transferJob?.cancel()
                    e.printStackTrace()
                }
            }
        } catch (_: CompletionHandlerException) {
            searchNetwork.transferJob?.cancel()
        }
    }
}
