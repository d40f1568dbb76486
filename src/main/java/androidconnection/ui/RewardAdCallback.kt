/*
 * Runs one step of the ad flow started from MainFragment, chosen by kind, and builds further
 * instances of itself as the callbacks for later steps. Kind 1 shows the cached AppOpenManager ad
 * if there is one. Otherwise it replaces the prompt dialog and starts a load, passing a kind 4 and
 * a kind 3 instance into RewardedAdCallback. Kind 3 shows the ad with MainFragmentAction 3 and 4
 * and MainFragmentClickHandler 7 as follow-ups. Kinds 0, 2 and any other hand reward_load_error
 * with MainActivity's root layout to a helper, and 2 and the rest also dismiss the prompt.
 */
package androidconnection.ui

import adactions.DefaultAdActions
import androidx.fragment.app.FragmentActivity
import app.ads2.AppOpenManager
import app.ads2.RewardedAdCallback
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.MainFragment
import com.google.android.gms.internal.ads.kq
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.Lambda

class RewardAdCallback(private val activity: FragmentActivity, private val fragment: MainFragment, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {

    /**
     * This constructor takes the same arguments fragment-first and forwards them unchanged, so
     * both orders build the same instance.
     */
    constructor(
        fragment: MainFragment,
        activity: FragmentActivity,
        kind: Int
    ) : this(activity, fragment, kind)

    override fun invoke() {
        when (kind) {
            // The cast assumes the activity is a MainActivity. Any other FragmentActivity throws
            // ClassCastException here, in kind 2 and in the last branch.
            0 -> (activity as MainActivity).binding?.rootLayout?.let {
                kotlin.jvm.internal.i_2.M(it, fragment.getString(R.string.reward_load_error))
            }

            1 -> {
                val ad: kq? = AppOpenManager.appOpenAd
                if (ad != null) {
                    AppOpenManager.showAppOpenAd(
                        activity,
                        MainFragmentAction(fragment, 0),
                        RewardAdCallback(
                            activity,
                            fragment,
                            0
                        ),
                        DefaultAdActions.onAdDismissed,
                        MainFragmentClickHandler(fragment, 1)
                    )
                } else {
                    // An open prompt is dismissed before the field is overwritten, so the earlier
                    // dialog is not left on screen after the field no longer refers to it.
                    if (fragment.promptDialog?.isShowing == true) {
                        fragment.promptDialog?.dismiss()
                    }
                    fragment.promptDialog =
                        com.google.android.gms.internal.play_billing.l0_2.e(activity, true)
                    fragment.promptDialog?.show()
                    // If the fragment has no activity at this point, the new dialog stays shown
                    // but no load is started.
                    fragment.activity?.let { currentActivity ->
                        val onAdLoaded = RewardAdCallback(
                            currentActivity,
                            fragment,
                            3
                        )
                        val onAdFailed = RewardAdCallback(
                            fragment,
                            currentActivity,
                            4
                        )
                        val loadCallback = RewardedAdCallback(onAdFailed, onAdLoaded)
                        kq.a(
                            currentActivity,
                            "ca-app-pub-0000000000000000/0000000000",
                            AppOpenManager.adRequest,
                            loadCallback
                        )
                    }
                }
            }

            2 -> {
                fragment.promptDialog?.dismiss()
                (activity as MainActivity).binding?.rootLayout?.let {
                    kotlin.jvm.internal.i_2.M(it, fragment.getString(R.string.reward_load_error))
                }
            }

            // This uses MainFragmentAction 3, which also dismisses the prompt after navigating.
            // The cached-ad path in kind 1 passes 0, which only navigates, and that path opens no
            // prompt.
            3 -> {
                AppOpenManager.showAppOpenAd(
                    activity,
                    MainFragmentAction(fragment, 3),
                    RewardAdCallback(fragment, activity, 2),
                    MainFragmentAction(fragment, 4),
                    MainFragmentClickHandler(fragment, 7)
                )
            }

            else -> {
                fragment.promptDialog?.dismiss()
                (activity as MainActivity).binding?.rootLayout?.let {
                    kotlin.jvm.internal.i_2.M(it, fragment.getString(R.string.reward_load_error))
                }
            }
        }
    }
}
