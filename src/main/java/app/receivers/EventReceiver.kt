/*
 * One BroadcastReceiver class serves three screens. onReceive dispatches on kind and casts owner
 * to the screen that kind expects, so the pair must match or the cast throws. The receiving side
 * keeps one row per incoming file in the activity's list and drives a single progress bar. The
 * sending side writes per-index sizes, names and byte counts into TransferProgress and asks the
 * adapter to redraw. Any other sending action goes to DispatchRunnable on the UI thread.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import app.media.model.SearchState
import app.search.listeners.TransferProgress
import app.ui2.HideProgressRunnable
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.niam.quabebex.phonecloneapp.easytransfer.R
import formatting.SizeFormatter
import kotlin.jvm.internal.i_2
import runnables.DispatchRunnable

/**
 * The broadcast receivers of the QR transfer screens; [kind] picks the owner: 3 the receiving
 * ReceiveActivity (worker progress), 4 NorneRexActivity (Wi-Fi state), 5 the sending SearchNetwork
 * (ACTION_1 file started, ACTION_2 bytes sent, ACTION_3 transfer over).
 */
class EventReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    /** The last Wi-Fi state seen by kind 4. */
    var wifiState: Int = WifiManager.WIFI_STATE_UNKNOWN

    override fun onReceive(context: Context, intent: Intent) {
        // Every kind other than 3 and 4, including 5 and defaultKind 0, goes to the sending
        // handler.
        when (kind) {
            3 -> onReceiveSide(owner as ReceiveActivity, intent)
            // Kind 4 only records the state; nothing is redrawn here.
            4 -> wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            else -> onSendSide(owner as SearchNetwork, intent)
        }
    }

    private fun onReceiveSide(activity: ReceiveActivity, intent: Intent) {
        val process = activity.binding.receivingFilesProcessLayout
        when (intent.action) {
            "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1" -> {
                // A new file starts: a row for it, and the bar runs up to its size.
                val row = SearchState()
                // The bar maximum and the row total come from the same extra. Both default to 0
                // when the extra is absent.
                row.total = intent.getIntExtra("MAX_PROGRESS_BAR", 0)
                activity.receivingList.add(row)
                // The row is appended first and its last index is notified next, which keeps
                // adapter positions in step with the list.
                activity.adapter.notifyItemInserted(activity.receivingList.size - 1)
                process.progressBar.max = row.total
                process.progressBar.progress = 0
            }
            "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2" -> {
                // The value is assigned, not added, so each broadcast must carry the count so far;
                // for example, 300 followed by 700 shows 700.
                val received = intent.getIntExtra("RECEIVED_PROGRESS", 0)
                process.progressBar.progress = received
                // Only the last row, the file now arriving, is updated. With no row yet, the list
                // is left alone but the bar still moves.
                activity.receivingList.lastOrNull()?.let {
                    it.position = received
                    activity.adapter.notifyItemChanged(activity.receivingList.size - 1)
                }
            }
            "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3" -> {
                // The file is in: the totals show the count and size so far, its row the name and
                // the received tag.
                activity.counter = intent.getIntExtra("COUNTER", 0)
                process.l.text = activity.counter.toString()
                // items_size is read as a byte count and formatted by SizeFormatter; it is 0 when
                // missing.
                process.m.text = SizeFormatter.format(intent.getLongExtra("items_size", 0))
                activity.receivingList.lastOrNull()?.let {
                    it.query = intent.getStringExtra("READ_UTF") ?: ""
                    // Setting position to total shows the row as complete, even if the last
                    // progress broadcast carried less.
                    it.position = it.total
                    it.sortOrder = activity.getString(R.string.receive_tag)
                    activity.adapter.notifyItemChanged(activity.receivingList.size - 1)
                }
            }
            "com.example.quabebex.ACTION_STOP_MEASURING_SPEED" -> {
                activity.runOnUiThread(HideProgressRunnable(activity, 0))
                // A missing files_success extra counts as false, so the failure message is shown.
                val success = intent.getBooleanExtra("files_success", false)
                i_2.M(
                    activity.binding.root,
                    activity.getString(if (success) R.string.transfer_successful else R.string.receivingfail)
                )
            }
            "com.example.quabebex.ACTION_CONNECTION_ERROR" -> {
                // The error path hides the progress in the same way, only with the other runnable
                // kind, before its message.
                activity.runOnUiThread(HideProgressRunnable(activity, 1))
                i_2.M(activity.binding.root, activity.getString(R.string.connection_aborted))
            }
        }
    }

    private fun onSendSide(searchNetwork: SearchNetwork, intent: Intent) {
        when (intent.action) {
            "com.example.quabebex.ACTION_1" -> {
                // Without an index extra, the file takes the next slot after the current progress
                // entries; for example, with entries 0, 1 and 2 present it gets 3.
                val index = intent.getIntExtra("index", TransferProgress.progress.size)
                val length = intent.getIntExtra("LENGTH", 0).toLong()
                // All three maps are written for the same index before the adapter is told, so the
                // new row finds its size and name ready.
                TransferProgress.sizes[index] = length
                TransferProgress.names[index] = intent.getStringExtra("name") ?: ""
                TransferProgress.progress[index] = 0
                // pendingCount holds the length of the file just started; LENGTH is read as an
                // Int, so narrowing it back loses nothing.
                searchNetwork.pendingCount = length.toInt()
                searchNetwork.adapter?.addFileAt(index)
            }
            "com.example.quabebex.ACTION_2" -> {
                // POSITION defaults to 0, so a broadcast without it adds its bytes to the first
                // file.
                val position = intent.getIntExtra("POSITION", 0)
                val read = intent.getIntExtra("READ", 0)
                // READ is a delta added to the file's sent count, starting from 0 if the index has
                // no entry yet; for example, 0 + 4096 + 4096 gives 8192.
                TransferProgress.progress[position] = (TransferProgress.progress[position] ?: 0) + read
                // The same delta also goes into the total across all files.
                TransferProgress.receivedBytes += read
                searchNetwork.adapter?.notifyItemChanged(position)
            }
            else -> searchNetwork.runOnUiThread(DispatchRunnable(12, searchNetwork, intent))
        }
    }

    /**
     * defaultKind is 0, which onReceive handles as a sending receiver.
     */
    companion object {
        /** The kind used where none is given. */
        @JvmField
        val defaultKind = 0
    }
}
