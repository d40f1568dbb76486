/*
 * Waits three seconds, then stops the fragment's shimmer and passes the shimmer container and main
 * layout to i_2.v and i_2.U.
 */
package app.premium.subscriptions

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.i_2

suspend fun shimmerTimeoutCoroutine(fragment: SubscriptionsFragment) {
        delay(3000)
        fragment.binding.shimmer.shimmerViewContainer.stopShimmer()
        i_2.v(fragment.binding.shimmer.shimmerViewContainer)
        i_2.U(fragment.binding.clMain)
    }
