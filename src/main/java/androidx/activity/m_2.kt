package androidx.activity

import androidx.lifecycle.lifecycleScope
import app.melsaren.clearGlideCacheTask
import app.ui2.adRefreshCoroutine
import com.example.quabebex.ui.activities.SelectionFragment
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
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
                fragment.lifecycleScope.launch(Dispatchers.Main) { adRefreshCoroutine(fragment) }
            }
            // Onboarding: finishes this activity and the ones below it; nothing while detached.
            6 -> (d as OnBoardingFragment).activity?.finishAffinity()
            8 -> {
                val fragment = d as MelsaRenFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.clearGlideCacheTask() }
            }
            else -> {
                val fragment = d as SubscriptionsFragment
                fragment.queryProductDetails()
            }
        }
    }
}
