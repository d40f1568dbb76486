/*
 * Records one read chunk: the ACTION_2 broadcast, the slot's cumulative position, and the chunk
 * length added to both shared totals.
 */
package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataSenderWorker
import broadcast.ReceiverRegistry
import app.search.listeners.ListenerStore
import kotlin.jvm.internal.Ref

/**
 * Per-chunk progress broadcast (`ACTION_2`) plus the matching
 * [ListenerStore] updates.
 */
internal fun readProgressBroadcast(
    counter: Ref.IntRef,
    sent: Ref.LongRef,
    length: Ref.IntRef,
    worker: DataSenderWorker
) {
    val intent = Intent()
    intent.action = "com.example.quabebex.ACTION_2"
    intent.putExtra("READ", length.element)
    intent.putExtra("POSITION", counter.element)
    val positions = ListenerStore.positions
    val obj = counter.element
    positions.put(obj, Integer.valueOf(sent.element.toInt()))
    // Chunks of 4096 and 1000 bytes after fileInfoBroadcast give totalRead 5096; totalPosition is
    // never reset here, so it spans files.
    ListenerStore.totalPosition += length.element
    ListenerStore.totalRead += length.element
    ReceiverRegistry.getInstance(worker.context).sendBroadcast(intent)
}
