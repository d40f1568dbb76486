/*
 * Starts ktorServer, printing and ignoring any exception, then launches SenderConnectionCoroutine
 * on IO under exceptionHandler in lifecycleScope and stores its Job in transferJob. A failed
 * server start does not prevent the launch.
 */
package app.search.listeners

import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SearchNetwork.startServerCoroutine() {
    try {
        ktorServer.startServer()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        transferJob = lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            SenderConnectionCoroutine(this@startServerCoroutine)(this)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
