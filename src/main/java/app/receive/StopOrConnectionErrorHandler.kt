package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataReceiveWorker
import broadcast.ReceiverRegistry
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Handler for a receive session that ended with an exception. Cancels the
 * notification and emits one of two broadcasts based on the exception:
 * cancellation → `ACTION_STOP_MEASURING_SPEED` with `files_success` true
 * when no output stream is left open, anything else →
 * `ACTION_CONNECTION_ERROR`.
 */
internal fun stopOrConnectionErrorHandler(worker: DataReceiveWorker, e: Exception, outputStreamRef: Ref.ObjectRef<OutputStream?>) {
    worker.notificationManager.cancel(1)
    val intent = Intent()

    // Coroutine cancellation throws this same type, because the kotlinx CancellationException is
    // an alias of it, so a stopped job takes this branch.
    if (e is CancellationException) {
        intent.action = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"
        intent.putExtra("files_success", outputStreamRef.element == null)
    } else {
        // The error broadcast carries no files_success extra, so receivers must not rely on it
        // here.
        intent.action = "com.example.quabebex.ACTION_CONNECTION_ERROR"
    }

    ReceiverRegistry.getInstance(worker.applicationContext).sendBroadcast(intent)
}
