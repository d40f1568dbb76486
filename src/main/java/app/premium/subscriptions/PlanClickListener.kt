/*
 * Handles clicks on the premium screen, with the constructor's type choosing the button: skip (0),
 * continue with ads (1), monthly (2), six months (3), yearly (4), lifetime (5), and cancel anytime
 * for any other value. Every branch first builds an event name from the fragment's eventPrefix and
 * a string resource through io.ktor.client.request.a.l. It passes that name with the activity to
 * i_2.E, then acts. Plan buttons only change the shown selection. Skip and continue either call
 * queryProductDetails or go through AdManager, and cancel opens subscription settings.
 */
package app.premium.subscriptions

import app.ads.AdManager
import android.view.View
import app.client.AdListenerHolder
import app.ui.theme.ResourceUtils
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class PlanClickListener(private val fragment: SubscriptionsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (type) {
            0 -> {
                val eventName = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_skip_clicked))
                val activity = fragment.activity
                if (activity != null) {
                    i_2.E(activity, eventName)
                }
                // The ad is bypassed if visibleFromArgs is set, if a plan is already saved as
                // active, or if no ad is ready. In each of those cases queryProductDetails runs at
                // once.
                if (fragment.visibleFromArgs || ResourceUtils.hasActivePlan(fragment.getPrefUtil()) || !AdManager.isAdReady) {
                    fragment.queryProductDetails()
                    return
                }
                val activity2 = fragment.activity
                if (activity2 != null) {
                    // Otherwise the ad is shown with a FragmentRefreshAction for type 0.
                    // ReloadListener is then stored in AdListenerHolder, replacing any earlier
                    // listener.
                    AdManager.showAd(activity2, FragmentRefreshAction(fragment, 0))
                }
                AdListenerHolder.listener = ReloadListener(fragment, 0)
                return
            }
            1 -> {
                val eventName3 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_continue_with_ads))
                val activity3 = fragment.activity
                if (activity3 != null) {
                    i_2.E(activity3, eventName3)
                }
                // The skip conditions appear again as nested checks. The ad path is taken only
                // when visibleFromArgs is false, no plan is active and an ad is ready, and every
                // other case calls queryProductDetails.
                if (!fragment.visibleFromArgs) {
                    if (!ResourceUtils.hasActivePlan(fragment.getPrefUtil())) {
                        if (AdManager.isAdReady) {
                            val activity4 = fragment.activity
                            if (activity4 != null) {
                                AdManager.showAd(activity4, FragmentRefreshAction(fragment, 1))
                                AdListenerHolder.listener = ReloadListener(fragment, 1)
                                return
                            }
                            return
                        }
                    }
                }
                fragment.queryProductDetails()
                return
            }
            2 -> {
                val eventName5 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_monthly_clicked))
                val activity5 = fragment.activity
                if (activity5 != null) {
                    i_2.E(activity5, eventName5)
                }
                // Plan buttons only record the event and change the selection; no purchase starts
                // here.
                fragment.showMonthlySelected()
                return
            }
            3 -> {
                val eventName7 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_six_month_clicked))
                val activity6 = fragment.activity
                if (activity6 != null) {
                    i_2.E(activity6, eventName7)
                }
                fragment.showHalfYearSelected()
                return
            }
            4 -> {
                val eventName9 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_yearly_clicked))
                val activity7 = fragment.activity
                if (activity7 != null) {
                    i_2.E(activity7, eventName9)
                }
                fragment.showYearlySelected()
                return
            }
            5 -> {
                val eventName11 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_life_time_clicked))
                val activity8 = fragment.activity
                if (activity8 != null) {
                    i_2.E(activity8, eventName11)
                }
                fragment.showLifetimeSelected()
                return
            }
            else -> {
                val eventName13 = io.ktor.client.request.a.l(fragment.eventPrefix, fragment.getString(R.string.premium_screen_cancel_anytime_clicked))
                val activity9 = fragment.activity
                if (activity9 != null) {
                    i_2.E(activity9, eventName13)
                }
                val activity10 = fragment.activity
                // Settings open only while the fragment is still attached to an activity.
                if (activity10 != null) {
                    fragment.openSubscriptionSettings(activity10)
                    return
                }
                return
            }
        }
    }
}
