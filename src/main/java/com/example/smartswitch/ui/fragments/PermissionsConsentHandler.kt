/*
 * Shows the consent dialog until the first-time flag is set. After that, it goes from the splash
 * screen straight to the main fragment through the generated navigation action.
 */
package com.example.smartswitch.ui.fragments

import androidx.navigation.fragment.findNavController
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.utils.DialogUtils

internal class PermissionsConsentHandler(private val fragment: SplashFragment) : (SmartSwitchUser?) -> Unit {
    override fun invoke(user: SmartSwitchUser?) {
        if (!fragment.isFromFirstTime) {
            fragment.activity?.let { activity ->
                DialogUtils.showUserConsentDialog(activity, PermissionsConsentAcceptedAction(fragment))
            }
        } else {
            // This navigates directly rather than through navigateToFragment and catches no
            // exception.
            fragment.findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMainFragment())
        }
    }
}
