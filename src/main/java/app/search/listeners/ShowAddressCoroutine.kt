package app.search.listeners

import androidx.appcompat.widget.AppCompatTextView
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.y40

/** Shows the formatted sending speed in the progress panel's speed text (tvValueTime). */
fun SearchNetwork.showAddressCoroutine(speedText: String) {
    ((binding?.contentLayout as y40?)?.n as AppCompatTextView?)?.text = speedText
}
