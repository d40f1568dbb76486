/*
 * Reports premium status from stored strings. The subsPlan key may hold monthly, halfyear or year,
 * and subsPlan1 may hold lifetime. Premium means either one matches.
 */
package com.example.quabebex.wifidirect.utils

import app.workspec.db.PrefUtil

object SubscriptionHelper {
    /**
     * A null prefUtil makes each safe call yield null, so every check, and this one too, returns
     * false.
     */
    fun isPremiumActive(prefUtil: PrefUtil?): Boolean = (isLifeTimeActive(prefUtil) || isSubscriptionActive(prefUtil))

    private fun isSubscriptionActive(prefUtil: PrefUtil?): Boolean {
        // Any other stored value, including null, counts as no active subscription.
        val currentPackage = prefUtil?.getString("subsPlan")
        return when (currentPackage) {
            "monthly", "year", "halfyear" -> true
            else -> false
        }
    }

    fun isMonthlyActive(prefUtil: PrefUtil?): Boolean {
        val currentPackage = prefUtil?.getString("subsPlan")
        return currentPackage == "monthly"
    }

    fun isSixMonthActive(prefUtil: PrefUtil?): Boolean {
        val currentPackage = prefUtil?.getString("subsPlan")
        return currentPackage == "halfyear"
    }

    fun isYearlyActive(prefUtil: PrefUtil?): Boolean {
        val currentPackage = prefUtil?.getString("subsPlan")
        return currentPackage == "year"
    }

    fun isLifeTimeActive(prefUtil: PrefUtil?): Boolean {
        val lifetimePackage = prefUtil?.getString("subsPlan1")
        return lifetimePackage == "lifetime"
    }
}
