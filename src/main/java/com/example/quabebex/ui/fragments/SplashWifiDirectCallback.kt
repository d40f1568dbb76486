/*
 * Turns a Boolean callback into delayed navigation. Every call, whatever its value, schedules the
 * move to the Wi-Fi Direct graph to run once the view is resumed.
 */
package com.example.quabebex.ui.fragments

import androidx.lifecycle.lifecycleScope

class SplashWifiDirectCallback(private val fragment: SplashFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            fragment.navigateToWifiDirect()
        }
    }
}
