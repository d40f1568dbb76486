/*
 * Dispatches the main screen's clicks and reward results for one action chosen by kind. The
 * one-argument invoke casts its input to lq for kinds 1 and 7 and to View for every other kind,
 * then calls onRewardResult or the View overload. Several View handlers put an ad in front of
 * navigation. They check the stored plan, read shared flags on AdManager, and show an ad with a
 * MainFragmentAction to run afterwards. They also set AdListenerHolder.callback to a
 * MainFragmentActions instance. The last handler clears two preference files and closes the
 * activity stack.
 */
package androidconnection.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ads.AdManager
import app.client.AdListenerHolder
import app.ui.theme.ResourceUtils.hasActivePlan
import com.example.quabebex.ui.fragments.MainFragment
import com.google.android.gms.internal.ads.lq
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

class MainFragmentClickHandler(private val fragment: MainFragment, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as View)
            1 -> onRewardResult(p1 as lq)
            2 -> invoke(p1 as View)
            3 -> invoke(p1 as View)
            4 -> invoke(p1 as View)
            5 -> invoke(p1 as View)
            6 -> invoke(p1 as View)
            7 -> onRewardResult(p1 as lq)
            8 -> invoke(p1 as View)
            else -> invoke(p1 as View)
        }
    }

    /**
     * Kind 1 only navigates. Through invoke, only kind 7 reaches the other branch, which dismisses
     * the prompt dialog first.
     */
    fun onRewardResult(reward: lq) {
        when (kind) {
            1 -> MainFragment.navigateToConnectionType(fragment)
            else -> {
                fragment.promptDialog?.dismiss()
                MainFragment.navigateToConnectionType(fragment)
            }
        }
    }

    fun invoke(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                val navController = NavHostFragment.findNavController(fragment)
                // Both navigation exceptions are printed and swallowed, so if the current
                // destination cannot take this action the tap leaves the screen unchanged instead
                // of crashing.
                try {
                    navController.navigate(R.id.action_mainFragment_to_historyFragment, bundle, null)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                fragment.startBackgroundTask()
                // Subscribers go straight on; everyone else gets an ad on every other tap.
                if (fragment.prefUtil.getString("subsPlan").equals("monthly", ignoreCase = false) ||
                    fragment.prefUtil.getString("subsPlan1").equals("lifetime", ignoreCase = false) ||
                    fragment.prefUtil.getString("subsPlan").equals("halfyear", ignoreCase = false) ||
                    fragment.prefUtil.getString("subsPlan").equals("year", ignoreCase = false)
                ) {
                    fragment.navigateToSelection()
                } else {
                    // An ad shows only when the flag is set and an ad is loaded; otherwise
                    // navigation happens at once. MainFragmentAction 12 later goes to the same
                    // selection destination.
                    if (AdManager.subsAdFlag && AdManager.isAdReady) {
                        AdManager.showAd(
                            fragment.requireActivity(),
                            MainFragmentAction(fragment, 12)
                        )
                        AdListenerHolder.callback = MainFragmentActions(fragment, 2)
                    } else {
                        fragment.navigateToSelection()
                    }
                    // The flag flips whether or not an ad was shown. Example: flag true and no ad
                    // ready means a direct navigation and the flag becomes false, so the next tap
                    // also skips the ad and sets the flag back to true.
                    AdManager.subsAdFlag = !AdManager.subsAdFlag
                }
            }

            3 -> {
                fragment.startBackgroundTask()
                // This follows the same pattern as kind 2 but is decided by hasActivePlan and uses
                // its own transferAdFlag, so this button and the kind 2 button alternate
                // independently.
                if (hasActivePlan(fragment.prefUtil)) {
                    fragment.navigateToAndroidConnectionType()
                } else {
                    if (AdManager.transferAdFlag && AdManager.isAdReady) {
                        AdManager.showAd(
                            fragment.requireActivity(),
                            MainFragmentAction(fragment, 11)
                        )
                        AdListenerHolder.callback = MainFragmentActions(fragment, 1)
                    } else {
                        fragment.navigateToAndroidConnectionType()
                    }
                    AdManager.transferAdFlag = !AdManager.transferAdFlag
                }
            }

            4 -> {
                fragment.navigateToSubscriptions()
            }

            // navController is nullable here, so with no controller the tap does nothing, and any
            // exception during navigation is printed.
            5 -> try {
                fragment.navController?.navigate(
                    R.id.action_mainFragment_to_settingsFragment,
                    Bundle(),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            6 -> {
                fragment.startBackgroundTask()
                // Unlike kinds 2 and 3, this path has no alternating flag: without an active plan,
                // every tap shows an ad whenever one is ready.
                if (hasActivePlan(
                        fragment.prefUtil
                    ) || !AdManager.isAdReady
                ) {
                    MainFragment.navigateToSendReceiveType(fragment)
                } else {
                    AdManager.showAd(
                        fragment.requireActivity(),
                        MainFragmentAction(fragment, 2)
                    )
                    AdListenerHolder.callback = MainFragmentActions(fragment, 0)
                }
            }

            8 -> {
                fragment.progressDialog?.dismiss()
            }

            else -> {
                // Both preference files are emptied before the app closes. apply writes in the
                // background, and any exception while clearing is ignored, so the exit still
                // happens.
                try {
                    val sharedPrefs =
                        fragment.activity?.getSharedPreferences(
                            "AllFileCheckBoxDetails",
                            Context.MODE_PRIVATE
                        )
                    val sharedPrefsCheckedItems =
                        fragment.activity?.getSharedPreferences(
                            "FileCheckBoxDetails",
                            Context.MODE_PRIVATE
                        )
                    sharedPrefs?.edit()?.clear()?.apply()
                    sharedPrefsCheckedItems?.edit()?.clear()?.apply()
                } catch (e: Exception) {
                }
                fragment.progressDialog?.dismiss()
                // finishAffinity finishes this activity together with those below it in the task
                // that share its affinity.
                fragment.activity?.finishAffinity()
            }
        }
    }
}
