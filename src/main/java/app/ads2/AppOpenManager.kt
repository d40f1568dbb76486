/*
 * Holds an app-open ad and shows it on request. showAppOpenAd attaches a mode-1
 * AppOpenFullScreenCallback to the stored ad, then calls b with the activity and a
 * ConfigRealtimeTask. With no stored ad it runs onNextAction at once. The callback runs the same
 * lambda when showing fails.
 */
package app.ads2

import adrequest.AdRequestConfig
import androidconnection.ui.MainFragmentAction
import androidconnection.ui.MainFragmentClickHandler
import androidconnection.ui.RewardAdCallback
import androidx.fragment.app.FragmentActivity
import app.realtime.ConfigRealtimeTask
import com.google.android.gms.internal.ads.kq
import config.ServiceConfig
import kotlin.jvm.internal.Ref

object AppOpenManager {

    @JvmField
    var appOpenAd: kq? = null
    val adRequest: AdRequestConfig = AdRequestConfig(ServiceConfig(17))

    fun showAppOpenAd(
        activity: FragmentActivity,
        mCallBack: MainFragmentAction,
        onNextAction: RewardAdCallback,
        onAdShowed: () -> Unit,
        adCallback: MainFragmentClickHandler
    ) {
        // The same BooleanRef goes to the callback, where its element gates mCallBack, and to
        // ConfigRealtimeTask.
        val shouldShowSplash = Ref.BooleanRef()
        // The field is copied to a local, so the null check and later use see the same instance
        // even if the field is cleared meanwhile.
        val ad = appOpenAd
        if (ad != null) {
            val fullScreenContentCallback = AppOpenFullScreenCallback(
                shouldShowSplash,
                mCallBack,
                onNextAction,
                onAdShowed,
                1
            )
            // The callback is assigned before b is called with the activity.
            ad.c.c = fullScreenContentCallback
            ad.b(activity, ConfigRealtimeTask(1, shouldShowSplash, adCallback))
        } else {
            onNextAction.invoke()
        }
    }
}
