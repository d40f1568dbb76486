/*
 * On consent acceptance, it stores the first-time flag and continues splash navigation.
 */
package com.example.smartswitch.ui.fragments

internal class PermissionsConsentAcceptedAction(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.prefUtil.setBool("is_from_first_time", true)
        fragment.navigateToFragment()
    }
}
