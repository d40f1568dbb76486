/*
 * Waits three seconds, then swaps the loading shimmer for the plan layout.
 */
package app.ui2

import com.example.quabebex.ui.activities.Subscriptions
import extensions.gone
import extensions.makeVisibleCompat
import kotlinx.coroutines.delay

/** Gives the paywall's ad 3 s to load, then drops the shimmer and shows the plans. */
suspend fun shimmerDelayCoroutine(screen: Subscriptions) {
    // delay can be cancelled: if the caller's scope ends first, the view changes below never run.
    // They touch views, so the caller must resume on the main thread.
    delay(3000)
    screen.binding.shimmer.shimmerViewContainer.stopShimmer()
    screen.binding.shimmer.shimmerViewContainer.gone()
    screen.binding.clMain.makeVisibleCompat()
}
