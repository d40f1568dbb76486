/*
 * Starts the purchase flow for one ProductDetailsItem. It first requires the fragment's billing
 * client to exist and be ready. If not, it passes the billing_service_not_ready text to i_2.M and
 * stops. Otherwise it builds product parameters from the token of the first subscription offer and
 * wraps them in flow parameters. It then launches the flow on the current activity and forwards
 * the returned result to onResult.
 */
package app.premium.subscriptions

import app.ui.theme.BillingFlowParams
import app.ui.theme.BillingFlowResult
import app.ui.theme.BillingFlowParamsBuilder
import app.ui.theme.ProductDetailsItem
import billingparams.ProductParamsBuilder
import billingutil.BillingQueryUtils
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

suspend fun LaunchPurchaseFlow(fragment: SubscriptionsFragment, product: ProductDetailsItem, onResult: (BillingFlowResult) -> Unit) {

    // A null billing client counts as not ready, so both cases take the message path.
    val isReady = fragment.billingClient?.isReady() ?: false
    if (!isReady) {
        val activity = fragment.activity
        if (activity != null) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                val binding = mainActivity.binding
                if (binding != null) {
                    val coordinatorLayout = binding.rootLayout
                    if (coordinatorLayout != null) {
                        i_2.M(
                            coordinatorLayout,
                            fragment.resources.getString(R.string.billing_service_not_ready)
                        )
                    }
                }
            }
        }
        return
    }

    // Builds the product parameters from the first offer's token
    val productDetails: List<ProductParamsBuilder.ProductParams>? = product.subscriptionOffers?.get(0)?.let { offerDetail ->
        offerDetail.offerToken?.let { token ->
            ProductParamsBuilder(null).let { builder ->
                builder.setProductDetails(product)
                // With no offer or no offer token, nothing is built and productDetails stays null.
                // The flow is then never launched and onResult is never called.
                builder.offerToken = token
                val params = builder.build()
                BillingQueryUtils.immutableListOf(params)
            }
        }
    }

    val billingFlowParams: BillingFlowParams? = productDetails?.let { details ->
        BillingFlowParamsBuilder(0).apply {
            // The single-item list is copied into an ArrayList for the builder.
            productParamsList = ArrayList(details)
        }.build()
    }

    val activity = fragment.activity
    if (activity != null && billingFlowParams != null) {
        val result = fragment.billingClient?.launchFlow(activity, billingFlowParams)
        // onResult runs only when a result comes back. There is no callback when the activity is
        // gone or the parameters were never built.
        if (result != null) {
            onResult.invoke(result)
        }
    }
}
