/*
 * Builds the transfer-mode screen from ScanTimerBinding and the navigation argument direct, which
 * switches the labels to sending and decides what the iPhone row does. For users without an active
 * plan in direct mode, it reads the reward time from PrefUtil and restarts it when an hour has
 * passed. It then runs a lifecycleScope coroutine that rewrites the timer label every second until
 * that hour ends. onResume checks the same hour again, so a countdown that ended while the screen
 * was paused still gets its finish step.
 */
package com.example.quabebex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ScanTimerBinding
import com.example.quabebex.ui.activities.ReceiveActivity
import com.niam.quabebex.phonecloneapp.easytransfer.R
import dagger.hilt.android.AndroidEntryPoint
import androidconnection.ui.ConnectionTypeClickHandler2
import androidconnection.ui.ConnectionTypeFragmentArgs
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.workspec.db.PrefUtil
import app.dialogs.ScanState
import app.ui.theme.ResourceUtils

/**
 * Picks the transfer mode. When args.direct is true and no plan is active, it shows a one-hour
 * countdown measured from the stored reward time.
 */
@AndroidEntryPoint
class ConnectionTypeFragment : Fragment() {
    /**
     * Generated navigation args; args.direct selects the sending labels and the iPhone row's
     * handler code.
     */
    private val args: ConnectionTypeFragmentArgs by navArgs()
    lateinit var prefUtil: PrefUtil
    @JvmField var countdownTimer: Timer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = layoutInflater.inflate(R.layout.fragment_connection_type, container, false)
        binding = ScanTimerBinding.bind(view)
        activity?.let {
            // Built from the application context rather than from the activity itself.
            prefUtil = PrefUtil(it.applicationContext)
        }
        i_2.T(binding.appBar.backBtn)
        if (args.direct) {
            // When direct is true, this title is replaced again by android_to_ios_ in the block
            // below.
            binding.appBar.title.text = activity?.getString(R.string.send_to_android)
        }
        // Back first resumes this screen's ads through getInstance(), then pops the back stack.
        i_2.J(binding.appBar.backBtn, null, null, {
            getInstance().resumeConnectionTypeFragmentAds()
            onBackPressed(findNavController())
        }, 7)
        if (args.direct) {
            binding.btnIos.text = activity?.getString(R.string.send)
            binding.appBar.title.text = getString(R.string.android_to_ios_)
            if (!ResourceUtils.hasActivePlan(prefUtil)) {
                val rewardTime = prefUtil.getRewardTime()
                val currentTime = System.currentTimeMillis()
                val targetDuration = TimeUnit.HOURS.toMillis(1)
                val timeElapsed = currentTime - rewardTime
                // Example: a reward time stored 90 minutes ago gives 5,400,000 ms elapsed, which
                // is at least the 3,600,000 ms target, so the current time is written as the new
                // reward time.
                if (timeElapsed >= targetDuration) {
                    // The reward window has expired: restart it from now
                    val editor = prefUtil.context
                        .getSharedPreferences(prefUtil.prefsName, Context.MODE_PRIVATE).edit()
                    editor.putLong("reward_time_milliseconds", System.currentTimeMillis())
                    editor.apply()
                }
                // Recomputed from getRewardTime() after the possible reset. Example: 20 minutes
                // elapsed leaves 2,400,000 ms, shown as 40:00 (40 minutes, and 2400 % 60 = 0
                // seconds).
                val remainingTime =
                    TimeUnit.HOURS.toMillis(1) - (System.currentTimeMillis() - prefUtil.getRewardTime())
                binding.tvTimer.text = if (remainingTime <= 0L) {
                    "00:00"
                } else {
                    String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime),
                        TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
                    )
                }
                // Read once; the coroutine keeps this start time even if the stored reward time
                // changes later.
                val timerStart = prefUtil.getRewardTime()
                val onFinish: () -> Unit = { i_2.v(binding.grpTimer) }
                val onTick: (String) -> Unit = { binding.tvTimer.text = it }
                // Counts down the rest of the reward hour, updating the timer label every second
                lifecycleScope.launch {
                    // left is recomputed from the clock on every pass instead of subtracting 1000,
                    // so late delays do not make the label drift; once left is 0 or below, the
                    // loop exits and onFinish runs.
                    var left = TimeUnit.HOURS.toMillis(1) - (System.currentTimeMillis() - timerStart)
                    while (left > 0L) {
                        onTick(
                            String.format(
                                "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(left),
                                TimeUnit.MILLISECONDS.toSeconds(left) % 60
                            )
                        )
                        delay(1000L)
                        left = TimeUnit.HOURS.toMillis(1) - (System.currentTimeMillis() - timerStart)
                    }
                    onFinish()
                }
                i_2.T(binding.grpTimer)
            } else {
                i_2.v(binding.grpTimer)
            }
        }
        i_2.J(binding.layoutScanIphone, null, null, {
            // Without "direct" this phone hosts the iPhone's connection (receive from iOS);
            // with it, the content browser opens to send to the iPhone.
            if (!args.direct) {
                ConnectionTypeClickHandler2(this, 1).invoke(it)
            } else {
                ConnectionTypeClickHandler2(this, 2).invoke(it)
            }
        }, 7)
        // Starts ReceiveActivity directly, with no extras and no result launcher.
        i_2.J(binding.layoutScan, null, null, {
            startActivity(Intent(requireContext(), ReceiveActivity::class.java))
        }, 7)
        return binding.root
    }

    lateinit var binding: ScanTimerBinding

    /** The screen's state (whether sending to an iPhone opens the content browser at once). */
    val viewModel = viewModels<ConnectionTypeViewModel>()

    /** The app's settings, where the click handler's flags are stored. */
    fun AppPrefs(): PrefUtil = prefUtil

    /**
     * Cancels countdownTimer, if set, before the view is torn down; the coroutine countdown ends
     * with lifecycleScope, not here.
     */
    override fun onDestroyView() {
        countdownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs even when direct is false; if the hour has passed, the timer group gets the same
        // i_2.v call that onFinish makes.
        if (!ResourceUtils.hasActivePlan(prefUtil)) {
            val rewardTime = prefUtil.getRewardTime()
            val currentTime = System.currentTimeMillis()
            val targetDuration = TimeUnit.HOURS.toMillis(1)
            val timeElapsed = currentTime - rewardTime
            val isTimeCompleted = timeElapsed >= targetDuration

            if (isTimeCompleted) {
                lifecycleScope.launch {
                    i_2.v(binding.grpTimer)
                }
            }
        }
    }
}

/** Goes back one destination (the screen's back button). */
fun onBackPressed(navController: NavController) {
    // The Boolean result of popBackStack is ignored, so nothing happens when there is no
    // destination to pop.
    navController.popBackStack()
}
