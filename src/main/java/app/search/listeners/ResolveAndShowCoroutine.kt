/*
 * Formats latitude on the calling dispatcher, then on Main passes the text and both raw
 * coordinates to showStatusCoroutine, which in turn starts resolveAddressCoroutine.
 */
package app.search.listeners

import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchNetwork.resolveAndShowCoroutine(latitude: Double, longitude: Double) {

    val addressText = SearchNetwork.formatSpeed(this, latitude)
    val addressText1 = SearchNetwork.formatSpeed(this, longitude)

    withContext(Dispatchers.Main) {
        showStatusCoroutine(
            addressText, latitude, longitude
        )
    }

}
