/*
 * Starts the store queries once the billing connection is ready. After an OK setup result, it asks
 * for the three plans and the lifetime item through both the SKU queries and the product queries,
 * then for owned subscriptions and owned one-time purchases. Each answer arrives asynchronously at
 * its own listener, so the order of arrival is not fixed. Any other setup result starts nothing,
 * and a disconnect is only logged.
 */
package billing

import android.util.Log
import app.realtime.ConfigRealtimeTask
import app.ui2.SubscriptionsBillingListener
import com.google.android.gms.internal.measurement.d5_2
import lists.BillingQueryUtils
import request.ProductRequestBuilder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.quabebex.ui.activities.Subscriptions

/**
 * Connection listener of the subscriptions activity: once billing is set up, the prices and the
 * products to buy are looked up (SubscriptionsBillingListener), then the owned subscription and the
 * one-time purchases, so a plan or a lifetime purchase is stored (ConfigRealtimeTask kind 2).
 */
class BillingConnectionListener(private val subscriptions: Subscriptions, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Returns quietly when the activity has no client yet, so none of the queries run.
            val client = subscriptions.billingClient ?: return
            // The plans in the order monthly, six months, yearly, as the listener reads them.
            val plans = listOf("sswitch_monthly", "sswitch_six_months", "sswitch_yearly")
            val lifetime = listOf("quabebex_lifetime")
            client.querySkuDetailsAsync(skuParams(BillingClient.ProductType.SUBS, plans), SubscriptionsBillingListener(subscriptions, 1))
            client.querySkuDetailsAsync(skuParams(BillingClient.ProductType.INAPP, lifetime), SubscriptionsBillingListener(subscriptions, 0))
            client.queryProductDetailsAsync(productParams(BillingClient.ProductType.SUBS, plans), SubscriptionsBillingListener(subscriptions, 2))
            client.queryProductDetailsAsync(productParams(BillingClient.ProductType.INAPP, lifetime), SubscriptionsBillingListener(subscriptions, 0))
            // The owned subscriptions go to a kind-0 listener. The one-time purchases go to a
            // ConfigRealtimeTask that also receives the activity's purchase list.
            client.queryPurchasesAsync(BillingClient.ProductType.SUBS, SubscriptionsBillingListener(subscriptions, 0))
            subscriptions.billingClient?.queryPurchasesAsync(
                BillingClient.ProductType.INAPP,
                ConfigRealtimeTask(2, subscriptions, subscriptions.purchaseList)
            )
        }
    }

    private fun skuParams(type: String, ids: List<String>) = d5_2(5, 0).apply { e = type; f = ids }

    private fun productParams(type: String, ids: List<String>): QueryParams {
        // Builds one product entry per id, all with the same type, and wraps them in a single
        // query; the three plans give three entries.
        val products = ids.map { id -> ProductFactory.create().apply { productId = id; productType = type }.build() }
        return QueryParams(ProductRequestBuilder(10, 0).setProductList(BillingQueryUtils.buildProductList(products.size, products.toTypedArray())))
    }

    override fun onBillingServiceDisconnected() {
        Log.i("Subscriptions", "onBillingServiceDisconnected")
    }
}
