package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataReceiveWorker
import broadcast.ReceiverRegistry
import io.ktor.client.HttpClient
import java.io.OutputStream
import kotlin.jvm.internal.Ref

/**
 * Receiver-side cleanup at the end of a session.
 *
 * Cancels the notification, sends the `ACTION_STOP_MEASURING_SPEED`
 * broadcast (`files_success=true` only when no output stream is left
 * open), and closes the shared [httpClient].
 */
internal fun stopSpeedMeasuringCleanup(worker: DataReceiveWorker, outputStreamRef: Ref.ObjectRef<OutputStream?>, httpClient: HttpClient) {
    worker.notificationManager.cancel(1)
    val intent = Intent()
    intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
    // This is true only when the last file's stream was closed and nulled after being fully
    // received.
    intent.putExtra("files_success", outputStreamRef.element == null)
    ReceiverRegistry.getInstance(worker.applicationContext).sendBroadcast(intent)
    // The shared client is closed last, after the broadcast has gone out.
    httpClient.close()
}
