/*
 * Sets up the sending screen: it shows the selected items as text, attaches the file list adapter,
 * and then shows either a hotspot prompt or a QR code, depending on the device address. It then
 * sizes the progress bar to the selection count and starts a worker thread. When i_2.C returns
 * false, it may start the server and always begins watching connections. launchTasksCoroutine runs
 * it on the main dispatcher, so the view writes here stay on the UI thread.
 */
package app.search.listeners

import android.support.v4.media.b_2
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SelectionStore
import app.executor.WorkerThread
import app.format.ItemTextFormatter
import qrcode.QRCodeGenerator
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.y40
import com.niam.quabebex.phonecloneapp.easytransfer.R
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2

suspend fun SearchNetwork.initSearchUiCoroutine() {
    val info = ItemTextFormatter.format(SelectionStore.selectedItems())
    ((binding?.contentLayout as y40?)?.m as AppCompatTextView?)?.text = info



    ((binding?.contentLayout as y40?)?.j as RecyclerView?)?.layoutManager =
        LinearLayoutManager(applicationContext)


    // The adapter is kept in the activity's field as well as set on the RecyclerView.
    adapter = FileToShareAdapter(this@initSearchUiCoroutine)
    ((binding?.contentLayout as y40?)?.j as RecyclerView?)?.adapter = adapter

    ((binding?.contentLayout as y40?)?.o as TextView?)?.text = resources.getString(R.string.sending_files)

    try {
        SearchNetwork.ipAddress = i_2.r(this)
    } catch (e: UnknownHostException) {
        // On failure ipAddress keeps its previous value, and that value then decides the branch
        // below.
        e.printStackTrace()
    }
    // No usable address yet: the device is not on the receiver's hotspot
    if (SearchNetwork.ipAddress.equals("0.0.0.0", true)) {
        binding?.rootLayout?.let {
            i_2.M(it, getString(R.string.please_connect_to_receiver_hotspot))
        }
        (binding?.qrLayout as b_2?)?.e()?.let { i_2.y(it) }
    } else {
        SearchNetwork.ipAddress?.let {
            QRCodeGenerator.generate(
                this@initSearchUiCoroutine, it,
                SearchNetworkActionHandler(this@initSearchUiCoroutine, 2)
            )
        }
        (binding?.qrLayout as b_2?)?.e()?.let { i_2.T(it) }
        ((binding?.qrLayout as b_2?)?.A as TextView?)?.text = getString(R.string.scan_qr_code_to_start_sending)
    }
    ((binding?.contentLayout as y40?)?.h as ProgressBar?)?.max = SelectionStore.selectedCount()
    WorkerThread(this@initSearchUiCoroutine, 1).start()
    if (!i_2.C(this@initSearchUiCoroutine)) {
        if (SearchNetwork.toIphone) {

            try {
                ktorServer.startServer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This is a standalone IO scope, so the watcher is not cancelled with the activity's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            connectionWatchCoroutine()
        }


    }
}
