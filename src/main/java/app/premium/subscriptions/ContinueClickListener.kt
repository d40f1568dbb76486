/*
 * Handles clicks for the subscriptions fragment. Type 0 runs the continue action, and any other
 * type queries product details again. The continue action first logs an event. If the activity is
 * attached and i_2.B accepts it, users with an active or lifetime plan are sent to subscription
 * settings. Everyone else gets a billing flow launched in the fragment's lifecycleScope, and its
 * result goes to the matching LambdaFunction callback. When the check fails, the internet_check
 * message is shown on the host's root layout instead.
 */
package app.premium.subscriptions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.lambdas.LambdaFunction
import app.ui.theme.BillingFlowParamsBuilder
import billingparams.ProductParamsBuilder
import billingutil.BillingQueryUtils
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2

class ContinueClickListener(private val fragment: SubscriptionsFragment, private val type: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> {
                // The event name combines the fragment's eventPrefix with the continue-clicked
                // string through a.l, and it is sent with i_2.E only while the fragment has an
                // activity.
                val eventName = io.ktor.client.request.a.l(
                    fragment.eventPrefix,
                    fragment.getString(R.string.premium_screen_continue_clicked)
                )
                fragment.activity?.let { i_2.E(it, eventName) }
                val act = fragment.activity
                // All purchase logic below needs both an attached activity and a true result from
                // i_2.B; otherwise the else branch shows the internet_check message.
                if (act != null && i_2.B(act)) {
                    if (fragment.isSubscriptionMode) {
                        // A null or empty productIds list ends the click without any feedback to
                        // the user.
                        val products = fragment.productIds ?: return
                        if (products.isEmpty()) return
                        // Holders of an active or lifetime plan are routed to subscription
                        // settings instead of starting a new purchase.
                        if (fragment.hasActivePlan() || fragment.isLifetimePlan()) {
                            fragment.activity?.let { fragment.openSubscriptionSettings(it) }
                        } else {
                            // pendingPlan is set before the branch, so it stays set even if
                            // selectedPlan matches no case below or the chosen product entry is
                            // null.
                            fragment.pendingPlan = fragment.selectedPlan
                            // Plans map to fixed indices: monthly to 0, halfyear to 1 and year to
                            // 2. For example, selectedPlan "year" buys products[2] and reports to
                            // onYearlyPurchase.
                            when (fragment.selectedPlan) {
                                "monthly" -> products[0]?.let { details ->
                                    val callback = LambdaFunction.onMonthlyPurchase
                                    // The flow is launched on the main thread in the fragment's
                                    // lifecycleScope, so it is cancelled if the fragment's
                                    // lifecycle is destroyed first.
                                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                                        LaunchPurchaseFlow(
                                            fragment,
                                            details,
                                            callback
                                        )
                                    }
                                }
                                "halfyear" -> products[1]?.let { details ->
                                    val callback = LambdaFunction.onHalfYearPurchase
                                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                                        LaunchPurchaseFlow(
                                            fragment,
                                            details,
                                            callback
                                        )
                                    }
                                }
                                "year" -> products[2]?.let { details ->
                                    val callback = LambdaFunction.onYearlyPurchase
                                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                                        LaunchPurchaseFlow(
                                            fragment,
                                            details,
                                            callback
                                        )
                                    }
                                }
                            }
                        }
                    } else if (fragment.hasActivePlan() || fragment.isLifetimePlan()) {
                        fragment.activity?.let { fragment.openSubscriptionSettings(it) }
                    } else {
                        // Outside subscription mode the list comes from productDetails rather than
                        // productIds, and only its first entry is bought, as a lifetime purchase.
                        val products = fragment.productDetails ?: return
                        if (products.isEmpty()) return
                        fragment.pendingPlan = fragment.selectedPlan
                        products[0]?.let { details ->
                            val callback = LambdaFunction.onLifetimePurchase
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                // The activity is read again inside the coroutine because the
                                // fragment may have been detached before the coroutine ran.
                                val currentActivity = fragment.activity ?: return@launch
                                // A null billing client counts as not ready, so the
                                // billing_service_not_ready message is shown and no flow starts.
                                val isBillingClientReady = fragment.billingClient?.isReady() ?: false
                                if (isBillingClientReady == false) {
                                    (currentActivity as MainActivity).binding?.rootLayout?.let {
                                        i_2.M(
                                            it,
                                            fragment.resources.getString(R.string.billing_service_not_ready)
                                        )
                                    }
                                    return@launch
                                }
                                // The flow parameters wrap a single product entry built from the
                                // chosen details.
                                val builder = ProductParamsBuilder(null)
                                builder.setProductDetails(details)
                                val paramsList = BillingQueryUtils.immutableListOf(builder.build())
                                val paramsBuilder = BillingFlowParamsBuilder(0)
                                paramsBuilder.productParamsList = ArrayList(paramsList)
                                val params = paramsBuilder.build()
                                
                                // The callback runs only when a billing client exists and
                                // launchFlow returns a non-null result.
                                fragment.billingClient?.launchFlow(currentActivity, params)?.let {
                                    callback(it)
                                }
                            }
                        }
                    }
                } else {
                    // Touches the lateinit binding, which throws if it was never set.
                    fragment.binding
                    fragment.activity?.let {
                        (it as MainActivity).binding?.rootLayout?.let { root ->
                            i_2.M(
                                root,
                                fragment.resources.getString(R.string.internet_check)
                            )
                        }
                    }
                }
            }
            else -> {
                SubscriptionsFragment.DEFAULT_FLAG
                // Any type other than 0 just starts a new product details query.
                fragment.queryProductDetails()
            }
        }
    }
}
