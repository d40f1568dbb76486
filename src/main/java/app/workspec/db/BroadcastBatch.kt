/*
 * Groups a queued broadcast's intent with its receiver records; each Record pairs a receiver with
 * a mutable dead flag.
 */
package app.workspec.db

import android.content.BroadcastReceiver
import android.content.Intent

/** One broadcast waiting for delivery, with the receivers it goes to. */
class BroadcastBatch(val intent: Intent, val receivers: ArrayList<Record>) {
    /** A registered receiver; a dead one was unregistered after the batch was queued. */
    class Record(val receiver: BroadcastReceiver) {
        /**
         * Starts false; only code outside this class changes it.
         */
        var dead = false
    }
}
