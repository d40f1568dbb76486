package app.search.listeners

import android.content.Intent
import android.net.Uri
import android.support.v4.media.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.SelectionStore
import com.example.quabebex.MainApplication
import com.example.quabebex.service.FileSenderService
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.ContentUriUtils
import com.google.android.gms.internal.ads.y40
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Starts FileSenderService with the selected files, so that the sender waits for the receiver
 * (port 8080, or the relay when sending to an iPhone); then waits until a receiver has connected
 * (the QR handshake, WorkerThread kind 1, sets isClientConnected; the first file connection, or
 * the iPhone's start_transfer, sets connection_established) and shows the sending panel.
 */
suspend fun SearchNetwork.connectionWatchCoroutine() {
    FileSenderService.filePaths = ArrayList(SelectionStore.selectedPaths().mapNotNull {
        ContentUriUtils.getFilePath(this, Uri.parse(it.split("$$$-$$$")[0]))
    })
    withContext(Dispatchers.Main) {
        startService(Intent(this@connectionWatchCoroutine, FileSenderService::class.java))
    }
    while (currentCoroutineContext().isActive && !receiverConnected()) {
        delay(500)
    }
    if (!receiverConnected()) return
    withContext(Dispatchers.Main) {
        MainApplication.transferInProgress = true
        (binding?.receiverLayout as b_2?)?.e()?.let { i_2.v(it) }
        ((binding?.processLayout as y40?)?.a as ConstraintLayout?)?.let { i_2.T(it) }
        showSendingState()
    }
}

private fun receiverConnected() = MainApplication.isClientConnected || FileSenderService.connection_established
