/*
 * Reports progress for one slot: the ACTION_2 broadcast carries length as READ and the slot index
 * as POSITION, while sent goes into ListenerStore.positions.
 */
package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataSenderWorker
import broadcast.ReceiverRegistry
import app.search.listeners.ListenerStore
import kotlin.jvm.internal.Ref

/**
 * Progress broadcast (`ACTION_2`) + matching
 * [ListenerStore.positions] update.
 */
internal fun positionBroadcast(
    counter: Ref.IntRef,
    sent: Long,
    worker: DataSenderWorker,
    length: Ref.LongRef
) {
    val intent = Intent()
    intent.action = "com.example.quabebex.ACTION_2"
    intent.putExtra("READ", length.element)
    intent.putExtra("POSITION", counter.element)

    val positions = ListenerStore.positions
    val obj = counter.element
    // positions holds Int values, so sent is narrowed with toInt(); no running totals change here.
    positions.put(obj, Integer.valueOf(sent.toInt()))

    ReceiverRegistry.getInstance(worker.context).sendBroadcast(intent)
}
