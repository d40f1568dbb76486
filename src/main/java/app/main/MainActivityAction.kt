/*
 * A no-argument callback that builds a RewardAdCallback from the stored activity, fragment and
 * kind and runs it straight away.
 */
package app.main

import androidconnection.ui.RewardAdCallback
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.ui.fragments.MainFragment
import kotlin.jvm.internal.Lambda

/**
 * The reward choice of the dashboard's premium-or-reward dialog: kind 1 starts the rewarded-ad
 * flow (RewardAdCallback kind 1) for the fragment in its activity.
 */
class MainActivityAction(
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Each invocation builds and runs a fresh RewardAdCallback, so repeated calls do not share
        // one.
        RewardAdCallback(activity, fragment, kind).invoke()
    }
}
