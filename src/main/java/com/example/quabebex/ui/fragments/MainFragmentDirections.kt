/*
 * Builds the navigation actions that leave the main screen, toward settings, connection type,
 * selection and Android connection type. Each returns NavDirections that carry only an action id
 * and no arguments, for a NavController to follow.
 */
package com.example.quabebex.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)

    fun actionMainFragmentToConnectionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_connectionTypeFragment)

    fun actionMainFragmentToSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToSelectionFragment)

    fun actionMainFragmentToAndroidConnectionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_androidConnectionTypeFragment)
  }
}
