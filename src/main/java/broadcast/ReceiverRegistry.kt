/*
 * One process-wide entry point for local broadcasts. getInstance creates the registry once, and
 * register, unregister and send all pass to the same LocalBroadcastManager, so intents stay inside
 * the app. Other classes read and fill pendingBroadcasts while holding lock.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.workspec.db.BroadcastBatch

/**
 * The app's in-process broadcasts between the transfer screens, workers and services; it hands on
 * to LocalBroadcastManager. lock and pendingBroadcasts are the batches that
 * SessionLifecycleHandler drains.
 */
class ReceiverRegistry private constructor(val appContext: Context) {
    val lock = Any()
    val pendingBroadcasts = ArrayList<BroadcastBatch>()

    private val manager = LocalBroadcastManager.getInstance(appContext)

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun unregisterReceiver(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @Volatile
        private var instance: ReceiverRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): ReceiverRegistry =
            instance ?: synchronized(this) {
                instance ?: ReceiverRegistry(context.applicationContext).also { instance = it }
            }
    }
}
