package app.splash.callbacks

import adloader.AdLoadRequest
import adloader.NativeAdLoader
import app.ads.AdManager
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.g1_2
import app.ads.AdLogger
import app.ads2.AdLoadFailureListener
import app.ads2.NativeAdListener
import app.client.AdClientRegistry
import app.client.AdListenerHolder
import app.client.AdLoaderBuilderClient
import app.client.AdLoaderBuilderTask
import app.client.FallbackAdLoader
import app.client.FallbackAdLoaderClient
import app.ui.theme.ResourceUtils
import app.ui2.ThreadCheckFunction
import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import com.google.android.gms.internal.ads.rl
import com.google.android.gms.internal.ads.si
import com.niam.quabebex.phonecloneapp.easytransfer.R
import config.ServiceConfig
import androidx.navigation.fragment.NavHostFragment

/**
 * First-time users (ONBOARDING_SHOWN false) go to onboarding if CAN_SHOW_ONBOARDING is set,
 * otherwise to the next screen; returning users go to the next screen. Nothing happens unless isAdded
 * holds and the splash is still the current destination.
 */
internal suspend fun TempSplashFragment.runOnboardingFlow() {
    val prefUtils = prefUtil
    val isOnboardingShown = prefUtils.getBoolean("ONBOARDING_SHOWN", false)

    if (isAdded &&
        NavHostFragment.findNavController(this).currentDestination?.id == R.id.tempSplashFragment &&
        !isOnboardingShown
    ) {
        activity?.let { kotlin.jvm.internal.i_2.H(it, "splash_first_time_user") }
        // Defaults to false, so with no stored value first-time users skip onboarding.
        if (prefUtil.getBoolean("CAN_SHOW_ONBOARDING", false)) {
            activity?.let { kotlin.jvm.internal.i_2.H(it, "onboarding_screens_shown") }
            // The intro ad load only starts here; navigation to onboarding below happens whether
            // or not the ad loads.
            if (prefUtil.getBoolean("CAN_SHOW_NATIVE_INTRO", true)){
                // Retrieve the value of the ONBOARDING_SHOWN flag from the PrefUtil instance.
                val shouldShowOnboarding = prefUtil.getBoolean("ONBOARDING_SHOWN", false)

                // Check if the ONBOARDING_SHOWN flag is false, indicating that the user has not seen the introduction yet.
                if (!shouldShowOnboarding) {
                    // Retrieve the current activity.
                    val mActivity = activity
                    // If the activity is not null.
                    if (mActivity != null){
                        // Build the native intro ad loader and load an ad.
                        val loaderFactory = AdClientRegistry.instance.loaderFactory
                        val builder = AdLoaderBuilderTask(loaderFactory, mActivity, "YOUR_NATIVE_INTRO_AD_UNIT_ID", rl())
                            .execute(mActivity, false) as AdLoaderBuilderClient
                        val nativeAdListener = NativeAdListener(mActivity, 1)
                        try {
                            builder.setNativeAdListener(si(nativeAdListener, 1))
                        } catch (e: RemoteException) {
                            AdLogger.warn("Failed to add google native ad listener", e)
                        }
                        val adListener = AdLoadFailureListener(0)
                        try {
                            builder.setAdListener(AdListenerHolder(adListener))
                        } catch (e: RemoteException) {
                            AdLogger.warn("Failed to set AdListener.", e)
                        }
                        // Fall back to an empty loader when building fails.
                        val adLoader = try {
                            NativeAdLoader(mActivity, builder.build())
                        } catch (e: RemoteException) {
                            AdLogger.error("Failed to build AdLoader.", e)
                            NativeAdLoader(mActivity, FallbackAdLoaderClient(FallbackAdLoader()))
                        }
                        adLoader.load(AdLoadRequest(ServiceConfig(17)))
                    }

                }
            }
            val args = Bundle()
            val navController = NavHostFragment.findNavController(this)
            try {
                // A navigation that throws here is only printed, leaving the user on the splash
                // screen.
                navController.navigate(R.id.toOnBoard, args, null)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } else {
            activity?.let { kotlin.jvm.internal.i_2.H(it, "onboarding_screens_not_shown") }
            // On the skipped-onboarding path, users without an active plan start an ad load before
            // navigating.
            if(!ResourceUtils.hasActivePlan(prefUtil)) {activity?.let { AdManager.loadAd(it, g1_2(8), ThreadCheckFunction.ACTION_10 ) }}
            TempSplashFragment.navigateToNextScreen(this)
        }
    } else if (isAdded && NavHostFragment.findNavController(this).currentDestination?.id == R.id.tempSplashFragment) {
        activity?.let { kotlin.jvm.internal.i_2.H(it, "splash_second_time_user") }
        TempSplashFragment.navigateToNextScreen(this@runOnboardingFlow)
    }

}
