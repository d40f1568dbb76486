/*
 * Formats latitude with SearchNetwork.formatSpeed on the calling dispatcher, then shows the text
 * through showAddressCoroutine on the main thread.
 */
package app.search.listeners

import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchNetwork.resolveAddressCoroutine(latitude: Double, longitude: Double) {
    try {

        val addressText = SearchNetwork.formatSpeed(this, latitude)
        val addressText1 = SearchNetwork.formatSpeed(this, longitude)

        withContext(Dispatchers.Main) {

            showAddressCoroutine(addressText )


        }


    } catch (e: CancellationException) {
        // Cancellation is printed and swallowed, so the function returns normally instead of
        // rethrowing.
        e.printStackTrace()
    }
}
