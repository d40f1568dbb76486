/*
 * Shows the splash layout, then in onViewCreated fetches and activates Remote Config, launches
 * ConsentInitCoroutine on the IO dispatcher, and requests a UMP consent update. When consent
 * already allows ads, initAds runs. An AtomicBoolean guard lets only its first call go through,
 * and it either initializes MobileAds with a SplashLaunchCallback or, when
 * ResourceUtils.hasActivePlan is true, goes straight to openNextScreen. openNextScreen and
 * navigateToNextScreen both branch on the same plan check: one picks the premium or onboarding
 * flow, the other the main or subscriptions destination. prefUtil must be assigned in
 * onViewCreated before any of these read it, and AdListenerHolder.isSplashActive is true from the
 * end of onViewCreated until onDestroyView.
 */
package com.example.quabebex.ui.fragments.splash

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.e_2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidconnection.ui.BaseFragment
import app.client.AdListenerHolder
import app.realtime.ConfigRealtimeTask
import app.splash.callbacks.ConsentInitCoroutine
import app.splash.callbacks.ConsentUpdateFailureListener
import app.splash.callbacks.SplashLaunchCallback
import app.splash.callbacks.runOnboardingFlow
import app.splash.callbacks.runPremiumFlow
import app.ui.theme.BillingManager
import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil
import if_.l0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment

class TempSplashFragment : BaseFragment() {
    /**
     * Set to true by navigateToNextScreen before it navigates.
     */
    var isNavigated = false
    /**
     * Assigned only inside the activity?.let block of onViewCreated, so if activity was null, a
     * later initAds, openNextScreen or navigateToNextScreen throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefUtil: PrefUtil
    lateinit var consentInformation: ConsentInformation
    /**
     * getAndSet checks and marks in one atomic step, so calls from different threads still let
     * exactly one through.
     */
    val adsInitialized = AtomicBoolean(false)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's layout parameters from XML are not resolved
        // against a container.
        val view = layoutInflater.inflate(R.layout.fragment_temp_splash, null, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.icon
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon) != null) {
            missingId = R.id.progress
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) != null) {
                missingId = R.id.title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                    // Only presence is checked; no binding object is kept, and the root is
                    // returned directly.
                    return view as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @JvmField
    var billingManager: BillingManager? = null

    override fun onDestroyView() {
        // Cleared before super, so the flag is already false while the view is being torn down.
        AdListenerHolder.isSplashActive = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // The builder is left untouched, so the default settings are applied.
        val configSettings = settingsBuilder.build()
        // Apply the config settings on the remote config executor
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // A zero minimum fetch interval means cached values are not treated as fresh, so each
        // fetch goes to the backend.
        mFirebaseRemoteConfig.fetch(0L)
        // ConfigRealtimeTask with mode 0 gets the Task result of activate, which applies the last
        // fetched values.
        val configTask = mFirebaseRemoteConfig.activate()
        @Suppress("UNCHECKED_CAST")
        configTask.addOnCompleteListener(ConfigRealtimeTask(0, mFirebaseRemoteConfig, this) as OnCompleteListener<Boolean>)
        // The block runs on Dispatchers.IO, so the consent request below is issued without waiting
        // for it.
        l0_2.E(this).launch(Dispatchers.IO, block = ConsentInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        activity?.let { fragmentActivity ->
            val applicationContext = fragmentActivity.applicationContext
            this.prefUtil = PrefUtil(applicationContext)

            // Set to false every time the splash view is created.
            prefUtil.putBoolean("is_from_first_time", false)

            val paramsBuilder = ConsentRequestParameters.Builder()
            paramsBuilder.setTagForUnderAgeOfConsent(false)
            val params = paramsBuilder.build()
            val info = UserMessagingPlatform.getConsentInformation(fragmentActivity)
            consentInformation = info
            // Read right after getConsentInformation, before the update requested below has
            // finished, and stored into e_2.E.
            e_2.E = info.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

            // Request a consent information update on the consent executor
            val consentInfo = consentInformation
            val onConsentInfoUpdated = ConfigRealtimeTask(4, fragmentActivity, this)
            val onConsentInfoUpdateFailed = ConsentUpdateFailureListener(this)
            // The request is asynchronous; success goes to ConfigRealtimeTask mode 4 and failure
            // to ConsentUpdateFailureListener.
            consentInfo.requestConsentInfoUpdate(fragmentActivity, params, onConsentInfoUpdated, onConsentInfoUpdateFailed)

            Log.e("MainActivity Consent Info", consentInformation.canRequestAds().toString())
            // Checked right after the request is sent, so this reflects consent state known before
            // that update returns.
            if (consentInformation.canRequestAds()) {
                Log.d(logTag, "checkUserConsentUMP: outer consent")
                prefUtil.setBoolean("is_consent_form_clicked", true)
                initAds()
            }
        }
        // Set outside the activity block, so it becomes true even when activity was null.
        AdListenerHolder.isSplashActive = true
    }

    fun initAds() {
        // Ensure ads only get initialized once
        if (adsInitialized.getAndSet(true)) {
            return
        }

        activity?.let {
            try {
                if (!ResourceUtils.hasActivePlan(prefUtil)) {
                    MobileAds.initialize(it, SplashLaunchCallback(it, this))
                } else {
                    ResourceUtils.hasActivePlan(prefUtil)
                    // With an active plan, the ads SDK is not initialized and navigation starts at
                    // once.
                    openNextScreen()
                }

            } catch (e: Exception) {
                // The exception is only printed; adsInitialized stays true, so a second initAds
                // call still returns at the guard.
                e.printStackTrace()
            }
        }
    }
    fun openNextScreen(){
        // Both flows are launched on Dispatchers.Main.
        if (ResourceUtils.hasActivePlan(prefUtil)) {
        l0_2.E(this).launch(Dispatchers.Main) { runPremiumFlow() }
    } else {
        l0_2.E(this).launch(Dispatchers.Main) { runOnboardingFlow() }
    }
    }
    companion object {
        @JvmStatic
        fun navigateToNextScreen(fragment: TempSplashFragment) {
            // Marked before navigation starts.
            fragment.isNavigated = true
            if (!ResourceUtils.hasActivePlan(fragment.prefUtil)) {
                val bundle = Bundle()
                // subs_from_splash is passed as true only on the route to subscriptions.
                bundle.putBoolean("subs_from_splash", true)
                i_2.F(NavHostFragment.findNavController(fragment), R.id.action_tempSplashFragment_to_subscriptionsFragment, bundle, 12)
            } else {
                i_2.F(NavHostFragment.findNavController(fragment), R.id.tempSplashFragmentToMainFragment, null, 14)
            }
        }
    }
}
