/*
 * Navigates by an action id and arguments with no NavOptions, printing navigation errors instead
 * of throwing them.
 */
package com.example.quabebex.wifidirect.utils.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(directions: NavDirections) {
    try {
        navigate(directions.actionId, directions.arguments, null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (ise: IllegalStateException) {
        ise.printStackTrace()
    }
}
