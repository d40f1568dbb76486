/*
 * Keeps a single interstitial in process-wide state: loadAd fills interstitialAd and
 * isInterstitialLoaded, showAd consumes them, and a dismissal starts the next load, so an ad is
 * usually waiting for the following call. Both paths ask isInterstitialEnabled, which reads
 * preferences on every call, so a change in plan or preference takes effect at the next check. A
 * path that cannot show an ad calls the caller's action at once. A shown ad calls it once, from
 * its close or show-failure callback, and then notifies and clears the shared listeners.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.callbacks.AdCallbacks
import app.client.AdListenerHolder
import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's interstitial ad manager (the code names it `ads.AdManager`, `app.ads.AdManager`,
 * `admanager.AdManager` and `interstitial.AdManager`). Ads are loaded and shown only without an
 * active plan and while CAN_SHOW_INTERSTITIAL allows them; whenever no ad can be shown, the given
 * action runs at once so the app goes on. The turn flags let callers show an ad on every other tap.
 */
object AdManager {
    private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Set by loadAd and showAd. Until one of them runs it is null, and isInterstitialEnabled
     * reports false.
     */
    private var appContext: Context? = null

    var interstitialAd: InterstitialAd? = null
    var isInterstitialLoaded = false
    private var isLoading = false

    /** Every-other-tap flags, one per caller, each starting on the ad turn. */
    var subsAdFlag = true
    var transferAdFlag = true
    var adTurn = true
    /** The same turn as adTurn (the getter isAdTurn() of one flag). */
    var isAdTurn: Boolean
        get() = adTurn
        /**
         * Without this name the setter would compile to setAdTurn, the same JVM signature as
         * adTurn's setter. Both accessors share adTurn, so writing either one flips the other.
         */
        @JvmName("setIsAdTurn")
        set(value) {
            adTurn = value
        }

    /** Set while the content browser is open. */
    var browserOpened = false
    var browserActive = false

    /** Whether a loaded interstitial is waiting to be shown. */
    val isAdReady: Boolean get() = isInterstitialLoaded && interstitialAd != null
    val isAdLoaded: Boolean get() = isAdReady
    val adAvailable: Boolean get() = isAdReady
    val isAdShowing: Boolean get() = isAdReady

    /** Whether interstitials may be shown: no active plan and CAN_SHOW_INTERSTITIAL set. */
    val isInterstitialEnabled: Boolean
        get() {
            val context = appContext ?: return false
            val prefUtil = PrefUtil(context)
            // A missing CAN_SHOW_INTERSTITIAL defaults to true, so once a context is stored only
            // an active plan or a stored false turns ads off.
            return !ResourceUtils.hasActivePlan(prefUtil) && prefUtil.getBoolean("CAN_SHOW_INTERSTITIAL", true)
        }
    val adsEnabled: Boolean get() = isInterstitialEnabled
    val isAdEnabled: Boolean get() = isInterstitialEnabled

    /** Loads an interstitial unless one is loaded or loading; onFinished runs when the load ends. */
    fun loadAd(context: Context, tracker: Any?, onFinished: () -> Unit) {
        // Stored before the checks because isInterstitialEnabled on the next line needs it. The
        // application context keeps an Activity out of this long-lived object.
        appContext = context.applicationContext ?: context
        // Each early exit still calls onFinished. A call made while a load is running returns at
        // once rather than waiting for that load.
        if (isAdReady || isLoading || !isInterstitialEnabled) {
            onFinished.invoke()
            return
        }
        isLoading = true
        InterstitialAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                interstitialAd = ad
                isInterstitialLoaded = true
                Log.e("inter_", "Interstitial Loaded.")
                onFinished.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                interstitialAd = null
                isInterstitialLoaded = false
                Log.e("inter_", "Interstitial Failed to Load." + error.message)
                onFinished.invoke()
            }
        })
    }

    fun requestAd(context: Context, tracker: Any?, onFinished: () -> Unit) = loadAd(context, tracker, onFinished)

    /**
     * Shows the loaded interstitial; afterAd runs when it is closed or fails to show, or at once
     * when none is loaded. The ad listeners stored in AdListenerHolder and AdCallbacks hear hide()
     * when the ad is dismissed and show() when it fails to show.
     */
    fun showAd(context: Context, afterAd: () -> Unit) {
        appContext = context.applicationContext ?: context
        val ad = interstitialAd
        // Showing needs an Activity. With any other context, or when ads were turned off after
        // loading, afterAd runs at once and a loaded ad stays for later.
        if (ad == null || context !is Activity || !isInterstitialEnabled) {
            afterAd.invoke()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is single-use, so the slot is emptied before afterAd runs. afterAd comes
                // before the listeners, and the reload comes last.
                interstitialAd = null
                isInterstitialLoaded = false
                afterAd.invoke()
                notifyListeners(dismissed = true)
                // Preloads the next ad with an empty continuation. loadAd keeps only this
                // Activity's application context.
                loadAd(context, null) {}
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                isInterstitialLoaded = false
                afterAd.invoke()
                notifyListeners(dismissed = false)
            }
        })
        ad.show(context)
    }

    /** showAd with the tracker some callers hand on, as loadAd takes it. */
    fun showAd(context: Context, tracker: Any?, afterAd: () -> Unit) = showAd(context, afterAd)

    fun showInterstitial(context: Context, afterAd: () -> Unit) = showAd(context, afterAd)

    fun showInterAdd(activity: Activity, afterAd: () -> Unit, onShown: () -> Unit) = showAd(activity, afterAd)

    /** Loads an interstitial when none is ready, then shows it; afterAd runs once it is over. */
    fun loadAndShowInterstitial(activity: Activity, afterAd: () -> Unit) {
        // Example: with nothing ready, the load runs first and its continuation calls showAd. If
        // that load fails, showAd finds no ad and runs afterAd at once.
        if (isAdReady) {
            showAd(activity, afterAd)
        } else {
            loadAd(activity, null) { showAd(activity, afterAd) }
        }
    }

    private fun notifyListeners(dismissed: Boolean) {
        // All four slots are read and then cleared before any listener runs. Each listener
        // therefore hears one event per ad, and one that registers again inside hide() or show()
        // is kept for the next ad.
        val listeners = listOfNotNull(AdListenerHolder.listener, AdListenerHolder.callback, AdListenerHolder.adListener, AdCallbacks.onAdDismissed)
        AdListenerHolder.listener = null
        AdListenerHolder.callback = null
        AdListenerHolder.adListener = null
        AdCallbacks.onAdDismissed = null
        for (listener in listeners) {
            if (dismissed) listener.hide() else listener.show()
        }
    }
}
