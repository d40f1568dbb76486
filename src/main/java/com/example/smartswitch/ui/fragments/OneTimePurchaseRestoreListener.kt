/*
 * Restores a lifetime one-time purchase once the billing client connects. It queries in-app
 * purchases and checks whether the first one is a completed lifetime product. If the stored plan
 * is not yet lifetime, it saves the plan and shows a restore snackbar. A failed query clears the
 * stored plan.
 */
package com.example.smartswitch.ui.fragments

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.smartswitch.R
import com.example.smartswitch.utils.logEventCancelled
import com.example.smartswitch.utils.showSnackBar

public class OneTimePurchaseRestoreListener(private val billingClient: BillingClient, private val fragment: SplashFragment) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Nothing is queried unless billing setup succeeded.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // INAPP limits the result to one-time products, so subscriptions are never returned
            // here.
            val getPurchasesQuery = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(
                getPurchasesQuery
            ) { billingResult1, list ->
                if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        // Only the first purchase is examined, so a lifetime purchase listed
                        // second is not restored.
                        val purchase = list[0]
                        // Both checks are needed: the state must be PURCHASED and the first
                        // product id must match the lifetime id exactly, since the comparison is
                        // case-sensitive. A pending lifetime purchase gives false.
                        val isOnetimeBought = purchase?.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                purchase.skus?.get(0).equals("quabebex_lifetime", false) == true
                        // True when the stored plan already reads lifetime, which stops a repeat
                        // save and snackbar on later launches.
                        val isFreeTrial =
                            fragment.prefUtil.getString("subsPlan1").equals("lifetime", false)
                        if (isOnetimeBought && !isFreeTrial) {
                            fragment.prefUtil.setString("subsPlan1", "lifetime")
                            fragment.binding?.root?.let { view ->
                                view.showSnackBar(
                                    fragment.getString(R.string.one_time_purchased_restore)
                                )
                            }
                        }
                    }

                } else {
                    // Any non-OK query result wipes the stored plan, so the user is treated as
                    // having no plan.
                    fragment.prefUtil.setString("subsPlan1", "")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        list.forEach { purchase ->
                            purchase?.let {
                                fragment.context?.logEventCancelled("lifetime", null, purchase.purchaseToken)
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onBillingServiceDisconnected() {

    }

}
