/*
 * Handles the billing result that follows a purchase, with type 0 for the lifetime product and any
 * other value for subscriptions. On a zero response code it saves the plan in preferences. It then
 * passes the activity, eventPrefix, plan and the purchase's token to i_2.D, and calls
 * queryProductDetails. The plan comes from the fragment's pendingPlan, which must be set before
 * the result arrives.
 */
package app.premium.subscriptions

import app.ui.theme.BillingFlowResult
import app.ui.theme.Callback
import com.android.billingclient.api.Purchase
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import kotlin.jvm.internal.i_2
import text.StringSearch

class PurchaseResultListener(private val fragment: SubscriptionsFragment, private val purchase: Purchase, private val type: Int) : Callback {
    override fun accept(billingResult: BillingFlowResult) {
        val fragment = fragment
        when (type) {
            0 -> {
                // The lifetime path also requires pendingPlan to satisfy StringSearch.contains
                // with "purchase". It writes subsPlan1, not subsPlan, so lifetime and subscription
                // state are stored under separate keys.
                if (billingResult.responseCode == 0 && StringSearch.contains(fragment.pendingPlan, "purchase", false)) {
                    fragment.getPrefUtil().putString("subsPlan1", "lifetime")
                    val activity = fragment.activity
                    if (activity != null) {
                        // The plan goes in the fourth argument for lifetime and in the fifth for
                        // subscriptions, with null in the other slot.
                        i_2.D(activity, fragment.eventPrefix, "lifetime", null, purchase.purchaseToken)
                    }
                    fragment.queryProductDetails()
                    return
                }
                return
            }
            else -> {
                if (billingResult.responseCode == 0) {
                    // The pendingPlan values halfyear, monthly and year are saved as they are
                    // under subsPlan, the same strings BillingCallbacks writes. Any other value
                    // saves nothing but still reloads products. A non-zero code does nothing at
                    // all.
                    when (fragment.pendingPlan) {
                        "halfyear" -> {
                            fragment.getPrefUtil().putString("subsPlan", "halfyear")
                            val activity2 = fragment.activity
                            if (activity2 != null) {
                                i_2.D(activity2, fragment.eventPrefix, null, "halfyear", purchase.purchaseToken)
                            }
                            fragment.queryProductDetails()
                            return
                        }
                        "monthly" -> {
                            fragment.getPrefUtil().putString("subsPlan", "monthly")
                            val activity3 = fragment.activity
                            if (activity3 != null) {
                                i_2.D(activity3, fragment.eventPrefix, null, "monthly", purchase.purchaseToken)
                            }
                            fragment.queryProductDetails()
                            return
                        }
                        "year" -> {
                            fragment.getPrefUtil().putString("subsPlan", "year")
                            val activity4 = fragment.activity
                            if (activity4 != null) {
                                i_2.D(activity4, fragment.eventPrefix, null, "year", purchase.purchaseToken)
                            }
                            fragment.queryProductDetails()
                            return
                        }
                        else -> {
                            fragment.queryProductDetails()
                        }
                    }
                } else {
                    return
                }
            }
        }
    }
}
