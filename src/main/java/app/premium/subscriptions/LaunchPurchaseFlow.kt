package app.premium.subscriptions

import app.ui.theme.BillingFlowParams
import app.ui.theme.BillingFlowParamsBuilder
import app.ui.theme.ProductDetailsItem
import app.workspec.db.BroadcastBatch
import collections.BillingQueryUtils
import collections.ProductDetailsList
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import functions.GroupCallback
import kotlin.jvm.internal.i_2

suspend fun LaunchPurchaseFlow(fragment: SubscriptionsFragment, product: ProductDetailsItem, onResult: GroupCallback) {

    val isReady = fragment.billingClient?.isReady() ?: false
    if (!isReady) {
        val activity = fragment.activity
        if (activity != null) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                val binding = mainActivity.binding
                if (binding != null) {
                    val coordinatorLayout = binding.L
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
    val productDetails: ProductDetailsList? = product.offerDetails?.get(0)?.let { offerDetail ->
        offerDetail.offerToken?.let { token ->
            BroadcastBatch(null).let { builder ->
                builder.setProduct(product)
                builder.offerToken = token
                val params = builder.build()
                BillingQueryUtils.of(params)
            }
        }
    }

    val billingFlowParams: BillingFlowParams? = productDetails?.let { details ->
        BillingFlowParamsBuilder(0).apply {
            productParams = ArrayList(details)
        }.build()
    }

    val activity = fragment.activity
    if (activity != null && billingFlowParams != null) {
        val result = fragment.billingClient?.launchBillingFlow(activity, billingFlowParams)
        if (result != null) {
            onResult.invoke(result)
        }
    }
}
