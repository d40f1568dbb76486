/*
 * Loads and shows one interstitial ad at a time, with all state in companion fields shared by
 * every caller. loadInterstitialAd sends a request only while isAlreadyLoaded is false. A
 * successful load stores the ad and sets the flag, and a failed load clears both. showInterstitial
 * uses up the flag and shows the stored ad. Unless the show came from a back press, it then loads
 * the next ad with the home id, either after dismissal or right away when no ad was loaded.
 */
package com.example.quabebex.new_google_ads_implementation

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.quabebex.callback.InterstitialCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdMobInterstitial () {
    companion object{

        var isAlreadyLoaded = false
        var mInterstitialAd: InterstitialAd? = null
        var interstitial_id : String? = null
        var logTag = "inter_"


        fun loadInterstitialAd(context: Context,interstitialId: String ,interstitialCallback: InterstitialCallback){
            // The id is recorded even when the request below is skipped.
            interstitial_id = interstitialId
            if (!isAlreadyLoaded) {

                Log.e(logTag, "Interstitial Load Request Sent.")

                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(context, interstitialId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd

                        Log.e(logTag, "Insterstitial Loaded.")
                        isAlreadyLoaded = true
                        // Told last, so a show from the callback finds the ad ready
                        interstitialCallback.onAddLoaded()
                    }

                    // interstitialCallback is not called on failure, so callers hear only of
                    // success.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(logTag, "Interstitial Failed to Load."+loadAdError.message)
                        mInterstitialAd = null
                        isAlreadyLoaded = false

                    }

                })

            }else {
                Log.e(logTag, "Interstitial Already Loaded. Request not Sent.")
            }
        }

        fun showInterstitial(activity: Activity,isBackPressed: Boolean){

            // The flag is cleared right after show, so a second call finds nothing loaded and
            // reloads instead of showing the same ad.
            if (isAlreadyLoaded) {
                mInterstitialAd?.show(activity)
                isAlreadyLoaded = false

                Log.e(logTag, "Interstitial Shown.")
                // The content callback is attached after show is called on the same ad object.
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {


                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        InterstitialClosedListenerImplementer.onInterstitialClosedCalled()

                        // On a back press no replacement ad is requested after dismissal.
                        if (isBackPressed == false){
                            loadInterstitialAd(activity, AdIds.admobInterstitialIdHome(),object : InterstitialCallback {
                                override fun onAddLoaded() { }
                            })
                        }

                        Log.e(logTag, "Interstitial Closed.")
                    }

                    // A failed show notifies the listener but does not start a new load.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled()

                        Log.e(logTag, "Interstitial Closed.")
                    }
                }
            }
            else{
                Log.e(logTag, "Interstitial was not Loaded.")

                // Reloading uses the home id, not the id last passed to loadInterstitialAd.
                isAlreadyLoaded = false
                if (!isBackPressed) {
                    loadInterstitialAd(activity, AdIds.admobInterstitialIdHome(), object : InterstitialCallback {
                        override fun onAddLoaded() {}
                    })
                }
            }

        }
    }

}
