/*
 * Switches to the main dispatcher and runs hideProgressCoroutine there, suspending the caller
 * until it returns.
 */
package app.search.listeners

import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchNetwork.showProgressCoroutine() {
    withContext(Dispatchers.Main) {
        hideProgressCoroutine()
    }
}
