package app.search.listeners

import android.content.Intent
import android.support.v4.media.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.quabebex.MainApplication
import com.example.quabebex.service.FileSenderService
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.y40
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Waits until a receiver has answered the QR handshake (WorkerThread kind 1 sets
 * isClientConnected), then shows the sending panel and starts FileSenderService, which sends the
 * selected files.
 */
suspend fun SearchNetwork.connectionWatchCoroutine() {
    while (currentCoroutineContext().isActive && !MainApplication.isClientConnected) {
        delay(500)
    }
    if (!MainApplication.isClientConnected) return
    withContext(Dispatchers.Main) {
        MainApplication.transferInProgress = true
        (binding?.receiverLayout as b_2?)?.e()?.let { i_2.v(it) }
        ((binding?.processLayout as y40?)?.a as ConstraintLayout?)?.let { i_2.T(it) }
        showSendingState()
        startService(Intent(this@connectionWatchCoroutine, FileSenderService::class.java))
    }
}
