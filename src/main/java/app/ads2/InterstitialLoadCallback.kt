package app.ads2

import adload.AdLoadListener
import adload.InterstitialHandle
import adrequest.AdLoadError
import android.content.Context
import android.util.Log
import androidx.lifecycle.g1_2
import com.niam.quabebex.phonecloneapp.easytransfer.R
import interstitial.AdManager
import kotlin.jvm.internal.i_2

class InterstitialLoadCallback(
    private val tracker: g1_2,
    private val context: Context
) : AdLoadListener() {
    /**
     * On failure, interstitialAd is nulled and isInterstitialLoaded is set false, keeping the pair
     * consistent.
     */
    override fun onAdFailedToLoad(loadError: AdLoadError) {
        Log.e("inter_", "Interstitial Failed to Load." + loadError.message)
        i_2.H(context, context.getString(R.string.interstitial_ad_failed_to_load))
        AdManager.interstitialAd = null
        AdManager.isInterstitialLoaded = false
    }

    override fun onAdLoaded(ad: Any) {
        // Throws ClassCastException if the ad is not an InterstitialHandle.
        AdManager.interstitialAd = ad as InterstitialHandle
        i_2.H(context, context.getString(R.string.interstitial_ad_loaded))
        Log.e("inter_", "Interstitial Loaded.")
        AdManager.isInterstitialLoaded = true
    }
}
