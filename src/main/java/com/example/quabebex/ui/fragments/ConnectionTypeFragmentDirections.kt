/*
 * Provides the one navigation action from the connection type screen to the Android connection
 * type screen, as NavDirections that carry no arguments.
 */
package com.example.quabebex.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.niam.quabebex.phonecloneapp.easytransfer.R

class ConnectionTypeFragmentDirections private constructor() {
  companion object {
    fun actionConnectionTypeFragmentToAndroidConnectionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionTypeFragment_to_androidConnectionTypeFragment)
  }
}
