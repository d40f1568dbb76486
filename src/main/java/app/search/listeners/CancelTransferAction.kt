/*
 * Click handler on the SearchNetwork screen that aborts a transfer. It marks the screen connected,
 * shows the cancelled message, cancels the transfer job and launches a background task. It then
 * clears app-wide selection and scan state and restarts MainActivity in a fresh task.
 */
package app.search.listeners

import android.content.Intent
import android.view.View
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.dialogs.ScanState
import app.dialogs.SelectionStore
import kotlin.jvm.internal.i_2
import java.util.concurrent.CancellationException

class CancelTransferAction(private val network: SearchNetwork) : (View) -> Unit {
    override fun invoke(view: View) {
        with(network) {
            connected = true
            val string = getString(R.string.qr_transfer_cancelled)
            i_2.H(this, string)
            // Only CancellationException is caught here; any other exception escapes the handler.
            try { transferJob?.cancel() } catch (e: CancellationException) { e.printStackTrace() }
            try { launchBackgroundTask() } catch (e: CancellationException) { e.printStackTrace() }
            MainApplication.isAlreadyConnected = false
            runOnUiThread(androidx.activity.b_2(this, 9))
            // Selections are cleared before MainActivity starts, so it opens with none.
            MainApplication.selectedFiles.clear()
            MainApplication.selectedItems.clear()
            ScanState.reset()
            SelectionStore.clear()
            Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK finishes every activity in the task, including this
                // one.
                putExtra("check", true); flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
            }
        }
    }
}
