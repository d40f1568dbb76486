/*
 * Creates navigation directions out of the splash screen. Each companion function wraps one action
 * ID in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.example.quabebex.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

    /**
     * Uses a destination-level action ID, not one scoped to the splash.
     */
    fun toCreateProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_createProfileFragment)
  }
}
