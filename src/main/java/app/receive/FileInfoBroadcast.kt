/*
 * Seeds the shared ListenerStore maps for the next file, keyed by the counter's current value,
 * then sends the ACTION_1 broadcast through ReceiverRegistry.
 */
package app.receive

import android.content.Intent
import com.example.quabebex.workmanager.DataSenderWorker
import broadcast.ReceiverRegistry
import app.search.listeners.ListenerStore
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Per-file kickoff broadcast + per-slot reset of the shared
 * [ListenerStore] maps.
 */
internal fun fileInfoBroadcast(
    counter: Ref.IntRef,
    fileRef: Ref.ObjectRef<File>,
    worker: DataSenderWorker
) {
    val intent = Intent()
    intent.action = "com.example.quabebex.ACTION_1"
    val file = fileRef.element
    intent.putExtra("LENGTH", file.length())
    intent.putExtra("name", file.name)
    intent.putExtra("index", counter.element)
    // totalRead restarts at 0 for every announced file; the three maps are keyed by slot index, so
    // reusing an index overwrites its entries.
    ListenerStore.totalRead = 0
    ListenerStore.positions.put(counter.element, 0)
    ListenerStore.sizes.put(counter.element, file.length())
    ListenerStore.names.put(counter.element, file.name)
    ReceiverRegistry.getInstance(worker.context).sendBroadcast(intent)
}
