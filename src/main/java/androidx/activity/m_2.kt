/*
 * Sends a back press to the screen in d, chosen by kind c, and casts d to that screen's fragment.
 * The callback is created enabled, so it takes back presses as soon as it is added. Kinds 3 and 8
 * launch work on the fragment's lifecycleScope on the main dispatcher, which is cancelled when
 * that lifecycle ends. Every unlisted kind, 7 included, is treated as the paywall.
 */
package androidx.activity

import androidconnection.ui.showMainExitDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.melsaren.clearGlideCacheTask
import app.ui2.adRefreshCoroutine
import com.example.quabebex.ui.activities.SelectionFragment
import com.example.quabebex.ui.fragments.MainFragment
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.example.smartswitch.ui.fragments.SettingsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * R8-merged back-press callbacks of the app's screens, chosen by kind c for the screen d (the
 * bodies as the project copy of OnBackPressedDispatcher runs them).
 */
class m_2(@JvmField val d: Any, @JvmField val c: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (c) {
            3 -> {
                val fragment = d as SelectionFragment
                // Runs adRefreshCoroutine for this fragment; it stops if the fragment's lifecycle
                // ends first.
                fragment.lifecycleScope.launch(Dispatchers.Main) { adRefreshCoroutine(fragment) }
            }
            // Dashboard: the exit confirmation.
            4 -> showMainExitDialog(d as MainFragment)
            // Settings: back to the dashboard when the current destination has that action.
            5 -> {
                val navController = (d as SettingsFragment).navController
                // Navigating with an action the current destination lacks would throw, so the
                // press is ignored unless that action exists there.
                if (navController.currentDestination?.getAction(R.id.action_settingsFragment_to_mainFragment) != null) {
                    navController.navigate(R.id.action_settingsFragment_to_mainFragment, Bundle(), null)
                }
            }
            // Onboarding: finishes this activity and the ones below it; nothing while detached.
            6 -> (d as OnBoardingFragment).activity?.finishAffinity()
            8 -> {
                val fragment = d as MelsaRenFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.clearGlideCacheTask() }
            }
            else -> {
                val fragment = d as SubscriptionsFragment
                // Because this callback consumes the press, back on the paywall queries product
                // details again instead of leaving.
                fragment.queryProductDetails()
            }
        }
    }
}
