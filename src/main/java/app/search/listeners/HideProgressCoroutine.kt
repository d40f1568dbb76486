/*
 * Hands qrLayout's w ProgressBar to i_2.v; a null binding, layout or view skips the call.
 */
package app.search.listeners

import android.support.v4.media.b_2
import android.widget.ProgressBar
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlin.jvm.internal.i_2

suspend fun SearchNetwork.hideProgressCoroutine() {
    ((binding?.qrLayout as b_2?)?.w as ProgressBar?)?.let { i_2.v(it) }
}
