/*
 * Holds optional display price strings for four purchase periods, each null until set.
 */
package com.example.quabebex.wifidirect.ui.home_premium

import androidx.annotation.Keep

@Keep
data class InAppPricesModel(
    val monthlyPrice: String? = null,
    val sixMonthPrice: String? = null,
    val yearlyPrice: String? = null,
    val lifeTimePrice: String? = null
)
