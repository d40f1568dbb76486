/*
 * Records the result of an interstitial load in AdManager. On success it stores the ad and sets
 * isInterstitialLoaded to true. On failure it sets them to null and false. In both cases it passes
 * the context and a string resource to i_2.H.
 */
package app.ads2

import android.content.Context
import android.util.Log
import androidx.lifecycle.g1_2
import app.ads.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class InterstitialLoadCallback(
    private val tracker: g1_2,
    private val context: Context
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadError: LoadAdError) {
        // The log line adds the SDK's error message to the fixed text.
        Log.e("inter_", "Interstitial Failed to Load." + loadError.message)
        i_2.H(context, context.getString(R.string.interstitial_ad_failed_to_load))
        AdManager.interstitialAd = null
        AdManager.isInterstitialLoaded = false
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        AdManager.interstitialAd = ad
        i_2.H(context, context.getString(R.string.interstitial_ad_loaded))
        Log.e("inter_", "Interstitial Loaded.")
        AdManager.isInterstitialLoaded = true
    }
}
