package app.ads2

import adrequest.AdRequestConfig
import androidconnection.ui.MainFragmentAction
import androidconnection.ui.MainFragmentClickHandler
import androidconnection.ui.RewardAdCallback
import androidx.fragment.app.FragmentActivity
import app.realtime.ConfigRealtimeTask
import callback.CompletionCallback
import com.google.android.gms.internal.ads.kq
import config.ServiceConfig
import kotlin.jvm.internal.y_2

object AppOpenManager {

    /**
     * Cleared by AppOpenFullScreenCallback (mode 1) on dismiss or show failure.
     */
    var appOpenAd: kq? = null
    val adRequest: AdRequestConfig = AdRequestConfig(ServiceConfig(17))

    fun showAppOpenAd(
        activity: FragmentActivity,
        mCallBack: MainFragmentAction,
        onNextAction: RewardAdCallback,
        onAdShowed: CompletionCallback,
        adCallback: MainFragmentClickHandler
    ) {
        // The same y_2 instance goes to the callback, where its flag c gates mCallBack, and to
        // ConfigRealtimeTask.
        val shouldShowSplash = y_2()
        val ad = appOpenAd
        if (ad != null) {
            val fullScreenContentCallback = AppOpenFullScreenCallback(
                shouldShowSplash,
                mCallBack,
                onNextAction,
                onAdShowed,
                1
            )
            // The callback is attached before showing, so every show event reaches it.
            ad.c.c = fullScreenContentCallback
            ad.b(activity, ConfigRealtimeTask(1, shouldShowSplash, adCallback))
        } else {
            // Without a cached ad, only onNextAction runs. mCallBack and onAdShowed are skipped.
            onNextAction.invoke()
        }
    }
}
