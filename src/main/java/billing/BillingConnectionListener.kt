package billing

import android.util.Log
import app.realtime.ConfigRealtimeTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.quabebex.ui.activities.Subscriptions

/**
 * Connection listener of the subscriptions activity: once billing is set up, the one-time
 * purchases are looked up so a lifetime purchase is stored (ConfigRealtimeTask kind 2).
 */
class BillingConnectionListener(private val subscriptions: Subscriptions, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            subscriptions.billingClient?.queryPurchasesAsync(
                BillingClient.ProductType.INAPP,
                ConfigRealtimeTask(2, subscriptions, subscriptions.purchaseList)
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.i("Subscriptions", "onBillingServiceDisconnected")
    }
}
