/*
 * Treats a failed interstitial the same as a closed one: the user is sent to the Subscriptions
 * activity and the host activity finishes.
 */
package com.example.smartswitch.ui.fragments

import android.content.Intent

internal class OnInterstitialFailedHandler(private val fragment: SplashFragment) : (com.example.smartswitch.data.models.SmartSwitchUser?) -> Unit {
    override fun invoke(user: com.example.smartswitch.data.models.SmartSwitchUser?) {
        try {
            fragment.startActivity(Intent(fragment.requireContext(), com.example.smartswitch.ui.activities.Subscriptions::class.java))
            fragment.activity?.finish()
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; it is printed and the handler returns.
            e.printStackTrace()
        }
    }
}
