/*
 * Runs after a purchase acknowledgement. It checks the result code, writes the plan to PrefUtil,
 * passes the purchase token to i_2.D, and calls the screen's navigateToMain.
 */
package app.ui2

import app.ui.theme.BillingFlowResult
import app.ui.theme.Callback
import com.android.billingclient.api.Purchase
import com.example.quabebex.ui.activities.Subscriptions
import kotlin.jvm.internal.i_2

/**
 * The paywall activity's acknowledgement result: once Play confirms (code 0), kind 0 stores the
 * lifetime purchase and any other kind the plan being bought; then the activity goes to the main
 * screen.
 */
class PurchaseCallback(private val screen: Subscriptions, private val purchase: Purchase, private val kind: Int) : Callback {
    override fun accept(billingFlowResult: BillingFlowResult) {
        // Any non-zero code returns at once: nothing is stored and no navigation happens.
        if (billingFlowResult.responseCode != 0) {
            return
        }
        val plan = screen.productId
        // Kind 0 acts only when productId contains "purchase". Otherwise, including a null
        // productId, nothing is stored and the screen stays.
        if (kind == 0) {
            if (plan?.contains("purchase") == true) {
                screen.prefUtil.putString("subsPlan1", "lifetime")
                i_2.D(screen, screen.sourcePrefix, "lifetime", null, purchase.purchaseToken)
                screen.navigateToMain()
            }
        } else {
            // Example: kind 1 with productId "year" stores subsPlan = "year" and then navigates.
            // Any other id, or null, skips the store but still navigates.
            if (plan == "monthly" || plan == "halfyear" || plan == "year") {
                screen.prefUtil.putString("subsPlan", plan)
                i_2.D(screen, screen.sourcePrefix, null, plan, purchase.purchaseToken)
            }
            screen.navigateToMain()
        }
    }
}
