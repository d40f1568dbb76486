/*
 * Pops the top back-stack entry and then navigates into the Wi-Fi Direct graph, so going back does
 * not return to the popped screen.
 */
package com.example.quabebex.ui.fragments

import androidx.navigation.fragment.findNavController
import com.example.quabebex.R

suspend fun SplashFragment.navigateToWifiDirect() {
    if (viewLifecycleOwner != null) {
        findNavController().popBackStack()
        findNavController().navigate(R.id.graph_wifidirect)
    }
}
