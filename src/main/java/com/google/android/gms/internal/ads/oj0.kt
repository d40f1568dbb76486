/*
 * Starts the owned-purchase lookups for whichever screen owns the listener once a billing
 * connection setup ends. The private constructor keeps the two shapes apart: the Handler form
 * leaves owner null and kind 0, and the owner form leaves handler null. After a successful setup,
 * kind 1 launches four query coroutines in the subscriptions fragment's lifecycle scope. Any other
 * kind issues two asynchronous purchase queries through the splash fragment's billing manager.
 */
package com.google.android.gms.internal.ads

import android.os.Handler
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.premium.subscriptions.QueryInAppCoroutine
import app.premium.subscriptions.QueryLifetimeCoroutine
import app.premium.subscriptions.QuerySubsCoroutine
import app.premium.subscriptions.QuerySubscriptionsCoroutine
import app.realtime.ConfigRealtimeTask
import app.splash.callbacks.PurchaseConsentCallbacks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8-merged class. Built with a Handler it is the ad request queue's main-thread delivery. Built
 * with an owner and a kind it is a billing connection listener that looks up the owned purchases
 * once billing is set up: kind 1 for the subscriptions screen (its query coroutines: the prices, the
 * owned subscription and the lifetime purchase), kind 2 for the splash (subscriptions through
 * PurchaseConsentCallbacks, lifetime purchase through ConfigRealtimeTask kind 5).
 */
class oj0 private constructor(val handler: Handler?, private val owner: Any?, private val kind: Int) : BillingClientStateListener {
    constructor(handler: Handler) : this(handler, null, 0)

    constructor(owner: Any, kind: Int) : this(null, owner, kind)

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response code other than OK is only logged and returns, so no query runs after a
        // failed setup.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e("Billing", "onBillingSetupFinished: " + billingResult.responseCode)
            return
        }
        when (kind) {
            1 -> {
                // Here owner must be a SubscriptionsFragment; any other object throws
                // ClassCastException.
                val fragment = owner as SubscriptionsFragment
                for (query in listOf(QuerySubscriptionsCoroutine(fragment, null), QueryLifetimeCoroutine(fragment, null), QuerySubsCoroutine(fragment, null), QueryInAppCoroutine(fragment, null))) {
                    // Each query is launched on its own in the fragment's lifecycleScope, so they
                    // run concurrently and are cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = query as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                // For every kind other than 1, owner must be a TempSplashFragment.
                val fragment = owner as TempSplashFragment
                // When billingManager is null, both calls are skipped and nothing is queried;
                // otherwise the SUBS and INAPP results arrive on their own callbacks, in either
                // order.
                fragment.billingManager?.queryPurchasesAsync(
                    BillingClient.ProductType.SUBS,
                    PurchaseConsentCallbacks(fragment)
                )
                fragment.billingManager?.queryPurchasesAsync(
                    BillingClient.ProductType.INAPP,
                    ConfigRealtimeTask(5, fragment, ArrayList<Any>())
                )
            }
        }
    }

    /**
     * Only logs; no reconnect is attempted here.
     */
    override fun onBillingServiceDisconnected() {
        Log.i("Billing", "onBillingServiceDisconnected")
    }
}
