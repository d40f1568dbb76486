/*
 * Routes full-screen events of an app-open ad to the caller's lambdas, choosing a branch by mode.
 * On dismissal or failure to show, it first clears the stored ad field of the matching holder
 * (AdListenerHolder in mode 0, AppOpenManager otherwise) and then runs the lambda. In mode 0 it
 * also passes the Activity and an event string to i_2.H on dismissal and on show.
 */
package app.ads2

import app.client.AdListenerHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.Ref

// Mode 0 serves the splash app-open ad; any other mode serves the ad shown by AppOpenManager.
class AppOpenFullScreenCallback(
    private val activity: Any,
    private val nextActivity: () -> Unit,
    private val closeFun: () -> Unit,
    private val loadedFun: () -> Unit,
    private val mode: Int,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                AdListenerHolder.appOpenAd = null
                // Mode 0 needs activity to be an Activity, or this cast throws.
                i_2.H(activity as Activity, "app_open_continue")
                nextActivity.invoke()
                Log.d("AppOpenTAG", "onAppOpenAdDismissedFullScreenContent: ")
            }
            else -> {
                // The field is cleared whether or not the flag below lets navigation continue.
                AppOpenManager.appOpenAd = null
                // In non-zero modes activity must be a BooleanRef. Navigation continues only when its
                // element is set.
                if ((activity as Ref.BooleanRef).element) {
                    nextActivity.invoke()
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {
            0 -> {
                AdListenerHolder.appOpenAd = null
                // A failure to show runs closeFun in both modes and never runs nextActivity.
                closeFun.invoke()
                Log.d("AppOpenTAG", "onAppOpenAdFailedToShowFullScreenContent: ")
            }
            else -> {
                AppOpenManager.appOpenAd = null
                closeFun.invoke()
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                Log.d("AppOpenTAG", "onAppOpenAdShowedFullScreenContent: ")
                i_2.H(activity as Activity, "app_open_shown")
                loadedFun.invoke()
            }
            else -> {
                // Non-zero modes only run loadedFun, with no logging or event call.
                loadedFun.invoke()
            }
        }
    }

}
