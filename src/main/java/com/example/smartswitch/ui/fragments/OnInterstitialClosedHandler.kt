/*
 * After the interstitial closes, opens the Subscriptions activity and finishes the current
 * activity.
 */
package com.example.smartswitch.ui.fragments

import android.content.Intent
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.ui.activities.Subscriptions

internal class OnInterstitialClosedHandler(private val fragment: SplashFragment) : (SmartSwitchUser?) -> Unit {
    override fun invoke(user: SmartSwitchUser?) {
        try {
            fragment.startActivity(Intent(fragment.requireContext(), Subscriptions::class.java))
            // Finishing after starting the new activity keeps the splash activity out of the back
            // stack.
            fragment.activity?.finish()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
