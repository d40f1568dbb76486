/*
 * Builds the navigation actions that leave the settings screen, toward profile creation, profile
 * editing, history and back to the main screen, each wrapped as ActionOnlyNavDirections.
 */
package com.example.quabebex.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object, and its action id must exist in the active navigation graph.
     */
    fun settingsToCreateProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.settings_to_createProfileFragment)

    fun actionSettingsFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_editProfileFragment)

    fun actionSettingsFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainFragment)

    fun actionSettingsFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_historyFragment)
  }
}
