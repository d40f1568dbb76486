/*
 * Handles loading of the splash app-open ad. On success it stores the ad in AdListenerHolder. When
 * AdListenerHolder.shouldShow is set, it wraps the three show-time lambdas, calls b on the ad and
 * attaches a mode-0 AppOpenFullScreenCallback. On failure it clears the stored ad, reports the
 * event, then runs onLoadFailed and onFinished in that order.
 */
package app.ads2

import actions.WrappedAction
import app.client.AdListenerHolder
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui2.ThreadCheckFunction
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.ob_2
import kotlin.jvm.internal.i_2

class AppOpenLoadCallback(
    private val activity: FragmentActivity,
    private val onShown: () -> Unit,
    private val onDismissed: () -> Unit,
    private val onFailedToShow: () -> Unit,
    private val onLoadFailed: () -> Unit,
) :
    AdLoadCallback<Any>() {
    /**
     * This is a fixed action, not a constructor argument. It runs only on load failure, after
     * onLoadFailed.
     */
    private val onFinished: () -> Unit = ThreadCheckFunction.ACTION_9

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        AdListenerHolder.appOpenAd = null
        i_2.H(activity, "app_open_failed_to_load")
        Log.i("AppOpenTAG", "onAppOpenAdFailedToLoad: ")
        onLoadFailed.invoke()
        onFinished.invoke()
    }

    override fun onAdLoaded(ad: Any) {
        AdListenerHolder.appOpenAd = ad as ob_2
        Log.i("AppOpenTAG", "onAppOpenAdLoaded: ")
        // When shouldShow is false the ad is only stored, and no callback is attached.
        if (AdListenerHolder.shouldShow) {
            // The mapping onto the callback is: onDismissed becomes its nextActivity,
            // onFailedToShow its closeFun, and onShown its loadedFun.
            val shownAction = WrappedAction(onShown, 4)
            val dismissedAction = WrappedAction(onDismissed, 5)
            val failedToShowAction = WrappedAction(onFailedToShow, 6)
            val loadedAd = AdListenerHolder.appOpenAd
            if (loadedAd != null) {
                val callback = AppOpenFullScreenCallback(
                    activity,
                    dismissedAction,
                    failedToShowAction,
                    shownAction,
                    0
                )
                loadedAd.b(activity)
                Log.d("AppOpenTAG", "showStartAppOpenAd: Showing App open adSplash")
                // The field is read again after b is called. If it is null by then, the callback
                // is not attached.
                val currentAd = AdListenerHolder.appOpenAd
                if (currentAd != null) {
                    currentAd.b.c = callback
                }
            } else {
                Log.i("AppOpenTAG", "showAppOpen: can not show app open or app open ad is null")
            }
        }
    }
}
