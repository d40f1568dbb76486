/*
 * Continues splash navigation through navigateToFragment; any IllegalArgumentException it throws
 * is printed rather than crashing the app.
 */
package com.example.smartswitch.ui.fragments

import com.example.smartswitch.data.models.SmartSwitchUser

internal class PermissionsNavigateHandler(private val fragment: SplashFragment) : (SmartSwitchUser?) -> Unit {
    override fun invoke(user: SmartSwitchUser?) {
        try {
            fragment.navigateToFragment()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
