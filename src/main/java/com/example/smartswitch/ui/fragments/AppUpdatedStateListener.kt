/*
 * Reacts to Play in-app update progress for the splash fragment: a finished download asks the
 * fragment to offer completing the update, and a finished install detaches this listener.
 */
package com.example.smartswitch.ui.fragments

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

internal class AppUpdatedStateListener(
    private val fragment: SplashFragment
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        when {
            installState.installStatus() == InstallStatus.DOWNLOADED -> {
                fragment.popupSnackBarForCompleteUpdate()
            }

            installState.installStatus() == InstallStatus.INSTALLED -> {
                // Unregistering stops callbacks once the install is done; a null update manager
                // skips the call.
                fragment.appUpdateManager?.unregisterListener(this)
            }

            else -> {
                System.out.println("dsakjdsahk")
            }
        }
    }
}
