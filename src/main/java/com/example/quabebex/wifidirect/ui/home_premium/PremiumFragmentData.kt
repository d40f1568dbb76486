/*
 * Mutable, nullable price, name, action and drawable values, Parcelable so an instance fits into a
 * Bundle.
 */
package com.example.quabebex.wifidirect.ui.home_premium

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PremiumFragmentData(
    var price: String? = null,
    var name: String? = null,
    var action: Int? = null,
    var backgroundDrawable: Int? = null
) : Parcelable
