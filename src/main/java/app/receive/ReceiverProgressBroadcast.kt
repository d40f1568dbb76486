/*
 * Updates the receiver UI per chunk and finishes a file once its received byte count reaches
 * contentLength; all Ref arguments belong to the caller, so the closed stream, counter and reset
 * progress carry over to the next chunk.
 */
package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataReceiveWorker
import broadcast.ReceiverRegistry
import java.io.OutputStream
import kotlin.jvm.internal.Ref

/**
 * Sends the per-chunk progress broadcast (`..._SIDE_2`) and, when the current
 * file is fully received, closes its output stream, sends the file-completion
 * broadcast (`..._SIDE_3`) and resets `rcvProgress.element` to 0.
 */
internal fun receiverProgressBroadcast(
    rcvProgress: Ref.IntRef,
    i: Ref.IntRef,
    worker: DataReceiveWorker,
    contentLength: Ref.LongRef,
    outputStream: Ref.ObjectRef<OutputStream?>,
    fileName: Ref.ObjectRef<String?>,
) {
    val intentReceiverSide2 =
        Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2")
    intentReceiverSide2.putExtra("RECEIVED_PROGRESS", rcvProgress.element)
    intentReceiverSide2.putExtra("FINAL_I", i.element)
    ReceiverRegistry.getInstance(worker.applicationContext).sendBroadcast(intentReceiverSide2)
    // With contentLength 10000, a progress of 9999 sends only the SIDE_2 update, while 10000 also
    // finishes the file.
    if (rcvProgress.element.toLong() >= contentLength.element) {
        outputStream.element?.close()
        outputStream.element?.flush()
        // A null stream is what the stop and error handlers report as files_success true.
        outputStream.element = null

        // Incremented before SIDE_3, so COUNTER is one above the FINAL_I just sent.
        i.element++

        val receiverSide3Intent =
            Intent("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3")
        receiverSide3Intent.putExtra("PROGRESS_BAR_", contentLength.element.toInt())
        receiverSide3Intent.putExtra("READ_UTF", fileName.element)
        receiverSide3Intent.putExtra("COUNTER", i.element)
        receiverSide3Intent.putExtra("items_size", rcvProgress.element.toLong())

        ReceiverRegistry.getInstance(worker.applicationContext).sendBroadcast(receiverSide3Intent)

        rcvProgress.element = 0
    }
}
