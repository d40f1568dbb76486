/*
 * Single-method callback for a premium card button, carrying a purchase flag.
 */
package com.example.quabebex.wifidirect.ui.home_premium

interface PremiumCardClickCallBack {
    fun onButtonClick(isPurchased: Boolean)
}
