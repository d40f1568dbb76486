/*
 * Whatever the interstitial outcome, invoke calls the screen's navigateToMain; one instance is
 * made per outcome, carrying its kind.
 */
package app.ui2

import com.example.quabebex.ui.activities.Subscriptions
import kotlin.jvm.internal.Lambda

/** After the paywall's interstitial (skip: kind 0, continue with ads: kind 1), goes on to the main screen. */
class SubscriptionsAction(private val screen: Subscriptions, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        screen.navigateToMain()
    }
}
