/*
 * The kind fixed at construction picks the action, so one class serves every link and back tap.
 * Kinds 0 and 1 hand the screen to i_2.t and i_2.u.
 */
package app.ui2

import android.view.View
import com.example.quabebex.ui.activities.Subscriptions
import kotlin.jvm.internal.i_2

/**
 * The paywall activity's link and back taps: kind 0 opens the privacy policy, 1 the terms, any
 * other kind goes back to the main screen.
 */
class SubscriptionsClickListener(private val screen: Subscriptions, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> i_2.t(screen)
            1 -> i_2.u(screen)
            else -> screen.navigateToMain()
        }
    }
}
