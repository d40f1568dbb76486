package com.example.quabebex.ui.fragments

import android.app.Activity
import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.pn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The app's native-ad manager of the connection screens (AppLovin MAX and AdMob networks). No ad
 * network is reached here, so no subscription to the ads' priority data runs: callers find
 * dataSubscription null, request nothing and go on.
 */
class NativeAdsManager {
    /** The running subscription to the ads' priority data; none. */
    val dataSubscription: Job? = null

    /** The network (AdUnitUtil) each placement prefers; none is set. */
    val priorityAdNetworks: Map<String, Int> = emptyMap()

    val nativeAdManagerMax: NativeAdSource? = null
    val nativeAdManagerAdmob: NativeAdSource? = null

    /** Resumes the connection screen's ads; with no subscription there are none. */
    fun resumeConnectionTypeFragmentAds() {
    }
}

/** One network's native ads for an activity: none ever loads. */
class NativeAdSource {
    fun showNativeAd(activity: Activity): Flow<pn?> = emptyFlow()
}

private val nativeAdsManager = NativeAdsManager()

fun getInstance(): NativeAdsManager = nativeAdsManager

/** Runs block when the view is visible; returns the view for chaining. */
fun <T : View> T.onVisible(block: () -> Unit): T {
    if (visibility == View.VISIBLE) block()
    return this
}

/** Runs block when the view is not visible; returns the view for chaining. */
fun <T : View> T.onHidden(block: () -> Unit): T {
    if (visibility != View.VISIBLE) block()
    return this
}

/** Shows the native ad in the template. */
fun TemplateView.show(nativeAd: pn) {
    setNativeAd(nativeAd)
}
