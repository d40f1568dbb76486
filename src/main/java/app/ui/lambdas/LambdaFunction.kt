/*
 * Gives Java callers four plan callbacks as static fields. Each writes one info line tagged
 * SubscriptionsTAG, with the plan name and the launch's response code. A launch triggers nothing
 * else.
 */
package app.ui.lambdas

import android.util.Log
import app.ui.theme.BillingFlowResult

/**
 * The paywall's purchase-flow launch results, one per plan: each only logs the launch's response
 * code (the purchase itself comes back through onPurchasesUpdated).
 */
object LambdaFunction {
    @JvmField
    val onMonthlyPurchase: (BillingFlowResult) -> Unit = { log("monthly", it) }

    @JvmField
    val onHalfYearPurchase: (BillingFlowResult) -> Unit = { log("halfyear", it) }

    @JvmField
    val onYearlyPurchase: (BillingFlowResult) -> Unit = { log("year", it) }

    @JvmField
    val onLifetimePurchase: (BillingFlowResult) -> Unit = { log("lifetime", it) }

    /**
     * The names monthly, halfyear and year are the product ids PurchaseCallback checks, so log
     * lines and stored plans use the same words.
     */
    private fun log(plan: String, result: BillingFlowResult) {
        Log.i("SubscriptionsTAG", "$plan purchase flow launched: ${result.responseCode}")
    }
}
