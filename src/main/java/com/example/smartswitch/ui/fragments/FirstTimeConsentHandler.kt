/*
 * Shows the consent dialog only while the first-time flag is unset, and acceptance is recorded by
 * FirstTimeConsentAcceptedAction; otherwise it navigates straight on.
 */
package com.example.smartswitch.ui.fragments

import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.utils.DialogUtils

internal class FirstTimeConsentHandler(private val fragment: SplashFragment) : (SmartSwitchUser?) -> Unit {
    override fun invoke(user: SmartSwitchUser?) {
        try {
            if (!fragment.isFromFirstTime) {
                // No dialog appears if the fragment is no longer attached to an activity.
                fragment.activity?.let { activity ->
                    DialogUtils.showUserConsentDialog(
                        activity,
                        FirstTimeConsentAcceptedAction(fragment)
                    )
                }
            } else {
                fragment.navigateToFragment()
            }
        } catch (e: java.lang.IllegalArgumentException) {
            // An IllegalArgumentException is printed and not rethrown.
            e.printStackTrace()
        }
    }
}
