/*
 * After a one-second delay, makes dataSelectionLayout visible and passes the other three layouts
 * to i_2.w; a null binding leaves the views unchanged.
 */
package app.browser

import android.view.View
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.delay

suspend fun showBrowserViews(activity: NorneRexActivity) {
    delay(1000)
    val binding = activity.binding
    binding?.androidConnectionLayout?.let { i_2.w(it) }
    binding?.connectionTypeLayout?.let { i_2.w(it) }
    binding?.dataSelectionLayout?.visibility = View.VISIBLE
    binding?.selectDisplayLayout?.let { i_2.w(it) }
}
