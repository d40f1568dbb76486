/*
 * Handles clicks on the Subscriptions screen, where the action code fixed at construction decides
 * what a click does. Every branch first passes i_2.E the screen plus an event name made from
 * sourcePrefix and a string resource. Codes 0 and 1 go to the main screen either directly or after
 * an AdManager ad whose callback is stored in AdListenerHolder. Codes 2 to 5 only record a plan
 * choice, and code 6 starts a purchase through the screen's billingClient using skuList or
 * purchaseList, selectedPlan and productId. Any other code opens a fixed subscriptions web
 * address.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AdManager
import app.client.AdListenerHolder
import app.ui.lambdas.LambdaFunction
import app.ui.theme.BillingFlowParamsBuilder
import app.ui.theme.ResourceUtils
import billingparams.ProductParamsBuilder
import billingutil.BillingQueryUtils
import com.example.quabebex.ui.activities.Subscriptions
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

/**
 * One instance serves one button; the screen is read on every click, so plan and product fields
 * reflect the latest state at tap time.
 */
class SubscriptionClickListener(
    val screen: Subscriptions,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val subscriptions = screen
        when (action) {
            0 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_skip_clicked),
                )
                // The ad is skipped when visible is set, when hasActivePlan reports a plan in
                // prefUtil, or when no ad is loaded; for example, a user with an active plan and a
                // loaded ad still goes straight to main.
                if (subscriptions.visible || ResourceUtils.hasActivePlan(subscriptions.prefUtil) || !AdManager.isAdLoaded) {
                    subscriptions.navigateToMain()
                } else {
                    // The action and the callback carry this branch's code; the static listener is
                    // overwritten, so only the latest click's callback is kept.
                    AdManager.showAd(subscriptions, SubscriptionsAction(subscriptions, 0))
                    AdListenerHolder.listener = SubscriptionsCallback(subscriptions, 0)
                }
            }

            1 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_continue_with_ads),
                )
                // Same gate as code 0; only the code passed to SubscriptionsAction and
                // SubscriptionsCallback differs.
                if (subscriptions.visible || ResourceUtils.hasActivePlan(subscriptions.prefUtil) || !AdManager.isAdLoaded) {
                    subscriptions.navigateToMain()
                } else {
                    AdManager.showAd(subscriptions, SubscriptionsAction(subscriptions, 1))
                    AdListenerHolder.listener = SubscriptionsCallback(subscriptions, 1)
                }
            }

            2 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_monthly_clicked),
                )
                // Selecting a plan starts no purchase; buying waits for code 6, which reads the
                // choice through selectedPlan.
                subscriptions.selectMonthlyPlan()
            }

            3 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_six_month_clicked),
                )
                subscriptions.selectHalfYearPlan()
            }

            4 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_yearly_clicked),
                )
                subscriptions.selectYearPlan()
            }

            5 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_life_time_clicked),
                )
                subscriptions.selectLifetimePlan()
            }

            6 -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_continue_clicked),
                )
                // When i_2.B returns false, the click only passes the internet_check text to i_2.M
                // and no billing call is made.
                if (i_2.B(subscriptions)) {
                    // isRecurring decides the source list: plan-indexed skuList entries here, or
                    // purchaseList index 0, whose result goes to onLifetimePurchase, below.
                    if (subscriptions.isRecurring) {
                        val productDetailsItem =
                            subscriptions.skuList
                        // A null or empty product list ends the click with no message.
                        if (productDetailsItem.isNullOrEmpty()) {
                            return
                        }
                        // A holder of any subscription or the lifetime purchase is sent to the
                        // subscriptions page instead of buying again; any exception from
                        // startActivity, such as no app handling the intent, is swallowed.
                        if (subscriptions.hasAnySubscription() || subscriptions.isLifetimePurchased()) {
                            try {
                                val intent = Intent()
                                intent.setAction("android.intent.action.VIEW")
                                intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"))
                                subscriptions.startActivity(intent)
                                return
                            } catch (unused: Exception) {
                                return
                            }
                        }
                        // selectedPlan is copied into productId before it is read, so the
                        // tag matches this purchase attempt.
                        subscriptions.productId =
                            subscriptions.selectedPlan
                        val selectedPlan = subscriptions.productId
                        if (selectedPlan == null) {
                            return
                        }
                        // Plan names map to fixed indexes with their own result callbacks: monthly
                        // 0, halfyear 1, year 2. Any other name returns, and reading year needs at
                        // least three entries in skuList.
                        val (k, l2) =
                            when (selectedPlan) {
                                "halfyear" -> {
                                    Pair(
                                        productDetailsItem[1],
                                        LambdaFunction.onHalfYearPurchase,
                                    )
                                }
                                "monthly" -> {
                                    Pair(
                                        productDetailsItem[0],
                                        LambdaFunction.onMonthlyPurchase,
                                    )
                                }
                                "year" -> {
                                    Pair(
                                        productDetailsItem[2],
                                        LambdaFunction.onYearlyPurchase,
                                    )
                                }
                                else -> {
                                    null
                                }
                            }
                                ?: return
                        // A null entry at the chosen index ends the click.
                        if (k == null) {
                            return
                        }
                        val billingManager =
                            subscriptions.billingClient
                        // When billing is not ready, the not-ready text goes to i_2.M and
                        // startBilling is called, but the purchase is not retried, so the user
                        // must tap again.
                        if (billingManager == null || !billingManager.isReady()) {
                            val rootView: View = subscriptions.binding.root
                            val string =
                                subscriptions.getString(R.string.billing_service_not_ready)
                            i_2.M(rootView, string)
                            subscriptions.startBilling()
                            return
                        }
                        val k2 =
                            k.subscriptionOffers
                        val offerToken =
                            if (k2 == null) {
                                null
                            } else {
                                // Only the first offer's token is used; with no offers or no
                                // token, productParams and then flowParams stay null and nothing
                                // is launched.
                                k2[0]?.offerToken
                            }
                        val productParams =
                            if (offerToken != null) {
                                val paramsBuilder = ProductParamsBuilder(null)
                                paramsBuilder.setProductDetails(k)
                                paramsBuilder.offerToken = offerToken
                                BillingQueryUtils.immutableListOf(paramsBuilder.build())
                            } else {
                                null
                            }
                        val flowParams =
                            if (productParams != null) {
                                val flowBuilder = BillingFlowParamsBuilder(0)
                                flowBuilder.productParamsList = ArrayList(productParams)
                                flowBuilder.build()
                            } else {
                                null
                            }
                        if (flowParams != null) {
                            // The plan's callback receives the launch result only when launchFlow
                            // returns one.
                            val result = subscriptions.billingClient?.launchFlow(subscriptions, flowParams)
                            if (result != null) {
                                l2.invoke(result)
                            }
                        }
                        return
                    }
                    // The non-recurring path repeats the already-owned check before touching
                    // purchaseList.
                    if (subscriptions.hasAnySubscription() || subscriptions.isLifetimePurchased()) {
                        try {
                            val intent2 = Intent()
                            intent2.setAction("android.intent.action.VIEW")
                            intent2.setData(Uri.parse("http://play.google.com/store/account/subscriptions"))
                            subscriptions.startActivity(intent2)
                            return
                        } catch (unused2: Exception) {
                            return
                        }
                    }
                    val productDetailsItem2 =
                        subscriptions.purchaseList
                    if (productDetailsItem2.isNullOrEmpty()) {
                        return
                    }
                    // Only the first entry of purchaseList is ever bought; a null there ends the
                    // click.
                    val productDetailsItem3 = productDetailsItem2[0]
                    if (productDetailsItem3 == null) {
                        return
                    }
                    // productId is set before the readiness check, so it changes even when the
                    // click then ends on the not-ready branch.
                    subscriptions.productId = subscriptions.selectedPlan
                    val billingManager2 =
                        subscriptions.billingClient
                    if (billingManager2 == null || !billingManager2.isReady()) {
                        val rootView2: View = subscriptions.binding.root
                        val string2 =
                            subscriptions.getString(R.string.billing_service_not_ready)
                        i_2.M(rootView2, string2)
                        subscriptions.startBilling()
                        return
                    }
                    // Unlike the recurring path, the builder gets only the product details and no
                    // offer token.
                    val paramsBuilder2 = ProductParamsBuilder(null)
                    paramsBuilder2.setProductDetails(productDetailsItem3)
                    val productParams2 = BillingQueryUtils.immutableListOf(paramsBuilder2.build())
                    val flowBuilder2 = BillingFlowParamsBuilder(0)
                    flowBuilder2.productParamsList = ArrayList(productParams2)
                    val flowParams2 = flowBuilder2.build()
                    val result2 = subscriptions.billingClient?.launchFlow(subscriptions, flowParams2)
                    if (result2 != null) {
                        // This path always reports through onLifetimePurchase, whatever
                        // selectedPlan holds.
                        LambdaFunction.onLifetimePurchase.invoke(result2)
                    }
                } else {
                    val rootView3: View = subscriptions.binding.root
                    val string3 = subscriptions.getString(R.string.internet_check)
                    i_2.M(rootView3, string3)
                }
            }

            else -> {
                i_2.E(
                    subscriptions,
                    subscriptions.sourcePrefix + subscriptions.getString(R.string.premium_screen_cancel_anytime_clicked),
                )
                // Every code outside 0 to 6 lands here, and a failure to start the activity is
                // silently ignored.
                try {
                    val intent3 = Intent()
                    intent3.setAction("android.intent.action.VIEW")
                    intent3.setData(Uri.parse("http://play.google.com/store/account/subscriptions"))
                    subscriptions.startActivity(intent3)
                } catch (unused3: Exception) {
                }
            }
        }
    }
}
