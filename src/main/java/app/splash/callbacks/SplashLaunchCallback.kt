package app.splash.callbacks

import adloader.AdLoadRequest
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.AppOpenFullScreenCallback
import app.ads2.AppOpenLoadCallback
import app.ui.theme.ResourceUtils
import appopen.AppOpenAdState
import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import com.google.android.gms.internal.ads.ob_2
import com.niam.quabebex.phonecloneapp.easytransfer.R
import config.ServiceConfig
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

/**
 * Handles the result of the consent flow on the splash screen.
 * It shows or loads the app open ad, or moves on to the next screen.
 */
class SplashLaunchCallback(
    val activity: FragmentActivity,
    val fragment: TempSplashFragment
) : OnInitializationCompleteListener {

    // Called once the ads SDK has initialized, after the consent flow.
    override fun onInitializationComplete(status: InitializationStatus) {

        // Set the global flag that allows saving CAN_SHOW_APP_OPEN below.
        com.bumptech.glide.e_2.D = true

        // Launch a coroutine on the main thread to handle the consent response.
        activity.lifecycleScope.launch(Dispatchers.Main) {

            // If the user does not have an active plan and has clicked the consent form.
            if (!ResourceUtils.hasActivePlan(fragment.prefUtil) && fragment.prefUtil.getFlag("is_consent_form_clicked")) {

                // Fall back to the next screen if no app open ad is there after the delay.
                fragment.lifecycleScope.launch(Dispatchers.IO) {

                    // Wait for the timer to complete
                    delay(10000L)

                    // If the app open ad has not been loaded, navigate to the next screen.
                    if (AppOpenAdState.appOpenAd == null && (fragment.isAdded) &&
                        NavHostFragment.findNavController(fragment).currentDestination?.id == R.id.tempSplashFragment && !fragment.isNavigated){
                        // Runs 10 s after consent and navigates only if no app open ad is held,
                        // the splash is still the current destination and isNavigated is false, so
                        // it does not navigate again once the screen has moved on.
                        fragment.openNextScreen()
                    }
                }

                // A function to navigate to the next screen.
                val navigateToNextScreen : () -> Unit = { fragment.openNextScreen() }

                // A function that does nothing when the ad is shown.
                val onAdShowedOnForeground : () -> Unit = {fragment::class.java}

                // A function to navigate to the next screen when the ad fails to load.
                val onShowAdFailure : () -> Unit = {fragment.openNextScreen() }

                // A function to navigate to the next screen when the ad is dismissed.
                val onFullScreenContentCallBack : () -> Unit = {fragment.openNextScreen()}

                // Get the app open ad instance and check if it is available.
                val canShowAppOpen = activity.getSharedPreferences(
                    "my_prefs",
                    Context.MODE_PRIVATE
                ).getBoolean("CAN_SHOW_APP_OPEN", true)
                // CAN_SHOW_APP_OPEN defaults to true when never saved. If an ad is held but this
                // flag or AppOpenAdState.canShowAd is false, this branch moves on to the next screen.
                AppOpenAdState.appOpenAd?.let { appOpenAd ->
                    // If the ad can be shown, show it.
                    if (canShowAppOpen && AppOpenAdState.canShowAd){
                        val callback = AppOpenFullScreenCallback(
                            activity,
                            { onShowAdFailure() },
                            { onFullScreenContentCallBack() },
                            { onAdShowedOnForeground() },
                            0
                        )
                        appOpenAd.b(activity)
                        Log.d("AppOpenTAG", "showStartAppOpenAd: Showing App open adSplash")
                        // Assigned after the call above, through AppOpenAdState.appOpenAd rather
                        // than the local appOpenAd; if that field has become null by then, no
                        // callback is set.
                        AppOpenAdState.appOpenAd?.let { it.b.c = callback }
                    } else {
                        navigateToNextScreen()
                    }
                } ?: run {
                    // If the ad is not available, load it.
                    if(canShowAppOpen) {
                        try {
                            val adRequest = AdLoadRequest(ServiceConfig(17))

                            // The load callback receives all four actions. When CAN_SHOW_APP_OPEN
                            // is false nothing is loaded here, and the 10-second timer above is
                            // what moves on.
                            val appOpenLoadCallback = AppOpenLoadCallback(activity, onAdShowedOnForeground, onShowAdFailure, onFullScreenContentCallBack, navigateToNextScreen)

                            ob_2.a(
                                activity,
                                "YOUR_APP_OPEN_AD_UNIT_ID",
                                adRequest,
                                appOpenLoadCallback
                            )
                        }catch (e : Exception){}
                    }
                }
            } else {
                // If the user has an active plan or has not clicked the consent form, navigate to the next screen.
                if(!ResourceUtils.hasActivePlan(fragment.prefUtil) && com.bumptech.glide.e_2.D){fragment.prefUtil.putBoolean("CAN_SHOW_APP_OPEN", true)}
                // Users with an active plan, or who did not click the consent form, go straight
                // on. For users without a plan, CAN_SHOW_APP_OPEN was just saved as true, relying
                // on e_2.D set at the start of onConsent.
                fragment.openNextScreen()
            }
        }
    }
}
