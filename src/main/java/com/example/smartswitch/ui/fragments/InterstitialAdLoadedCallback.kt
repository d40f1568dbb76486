/*
 * Once the interstitial ad has loaded, swaps the splash progress indicator for the start button
 * and the privacy policy link.
 */
package com.example.smartswitch.ui.fragments

import com.example.smartswitch.callback.InterstitialCallback
import com.example.smartswitch.wifidirect.utils.extensions.hide
import com.example.smartswitch.wifidirect.utils.extensions.visible

internal class InterstitialAdLoadedCallback(private val fragment: SplashFragment) : InterstitialCallback {
    override fun onAddLoaded() {
        // The null-checked calls skip each update when the binding is gone.
        fragment.binding?.progressSplash?.hide()
        fragment.binding?.btnLetsGo?.visible()
        fragment.binding?.privacyPolicy?.visible()
    }
}
