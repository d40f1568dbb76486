/*
 * Writes statusText into the content layout's n view, then launches resolveAddressCoroutine on the
 * default dispatcher within lifecycleScope and returns without waiting; destroying the activity
 * cancels that job.
 */
package app.search.listeners

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.y40
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SearchNetwork.showStatusCoroutine(
    statusText: String, speedKbps: Double, speedMbps: Double
) {
    ((binding?.contentLayout as y40?)?.n as AppCompatTextView?)?.text = statusText
    lifecycleScope.launch(Dispatchers.Default) {
        resolveAddressCoroutine(speedKbps, speedMbps)
    }
}
