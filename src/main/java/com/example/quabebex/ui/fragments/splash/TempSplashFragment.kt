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
import androidx.emoji2.text.w_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidconnection.ui.BaseFragment
import app.client.AdListenerHolder
import app.realtime.ConfigRealtimeTask
import app.splash.callbacks.ConsentInitCoroutine
import app.splash.callbacks.ConsentUpdateFailureListener
import app.splash.callbacks.SplashLaunchCallback
import app.splash.callbacks.SplashOnboardingCoroutine
import app.splash.callbacks.SplashPremiumCoroutine
import app.ui.theme.BillingManager
import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil
import app.di.p0_2
import app.di.t0_2
import if_.l0_2
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lb.t1_2
import o0.j1_2
import wc.j_2

/**
 * Splash screen that sets up remote config and consent, starts ads only for users without an
 * active plan, then navigates on.
 */
class TempSplashFragment : BaseFragment() {
    var isNavigated = false
    lateinit var prefUtil: PrefUtil
    lateinit var consentInformation: t0_2
    /**
     * getAndSet lets only one call of initAds run its body, even across threads.
     */
    val adsInitialized = AtomicBoolean(false)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_temp_splash, null, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.icon
        if (c_2.Y<AppCompatImageView>(view, R.id.icon) != null) {
            missingId = R.id.progress
            if (c_2.Y<ProgressBar>(view, R.id.progress) != null) {
                missingId = R.id.title
                if (c_2.Y<TextView>(view, R.id.title) != null) {
                    // The three child views are only checked for presence; the inflated root is
                    // returned as is.
                    return view as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var adConfig: BillingManager? = null

    override fun onDestroyView() {
        // The flag is true only from the end of onViewCreated until the view is destroyed.
        AdListenerHolder.isSplashActive = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseRemoteConfig = FirebaseApp.getInstance().get(j_2::class.java).b("firebase")
        val settingsBuilder = w_2()
        val configSettings = w_2(settingsBuilder)
        // Apply the config settings on the remote config executor
        t1_2.e(gc.h_2(1, mFirebaseRemoteConfig, configSettings), mFirebaseRemoteConfig.b)
        mFirebaseRemoteConfig.e.a(0L).k(db.h_2.INSTANCE, mb.a(9))
        val configTask = mFirebaseRemoteConfig.a()
        configTask.l(ConfigRealtimeTask(0, mFirebaseRemoteConfig, this))
        // Consent setup is launched on Dispatchers.IO to keep it off the main thread.
        l0_2.E(this).launch(Dispatchers.IO, block = ConsentInitCoroutine(this, null))

        activity?.let { fragmentActivity ->
            val applicationContext = fragmentActivity.applicationContext
            this.prefUtil = PrefUtil(applicationContext)

            // Written on every splash start, not only the first.
            prefUtil.putBoolean("is_from_first_time", false)

            val paramsBuilder = sa.e_2()
            paramsBuilder.a = false
            val params = sa.e_2(paramsBuilder)
            val info = (e9.c_2.b(fragmentActivity).m as p0_2).h() as t0_2
            consentInformation = info
            e_2.E = info.b() == sa.d_2.REQUIRED

            // Request a consent information update on the consent executor
            val consentInfo = consentInformation
            val onConsentInfoUpdated = ConfigRealtimeTask(4, fragmentActivity, this)
            val onConsentInfoUpdateFailed = ConsentUpdateFailureListener(this)
            synchronized(consentInfo.d) {
                consentInfo.f = true
            }
            consentInfo.h = params
            val requestHandler = consentInfo.b
            (requestHandler.g as Executor).execute(
                j1_2(requestHandler, fragmentActivity, params, onConsentInfoUpdated, onConsentInfoUpdateFailed, 3, 0)
            )

            Log.e("MainActivity Consent Info", consentInformation.a().toString())
            // The update request was only queued on an executor, so this may read the status from
            // before it finishes.
            if (consentInformation.a()) {
                Log.d(TAG, "checkUserConsentUMP: outer consent")
                prefUtil.setBoolean("is_consent_form_clicked", true)
                initAds()
            }
        }
        AdListenerHolder.isSplashActive = true
    }

    fun initAds() {
        // Ensure ads only get initialized once
        if (adsInitialized.getAndSet(true)) {
            return
        }

        activity?.let {
            try {
                // Without an active plan, ads are initialized and SplashLaunchCallback continues.
                // With a plan, ads are skipped and the next screen opens directly.
                if (!ResourceUtils.hasActivePlan(prefUtil)) {
                    MobileAds.initialize(it, SplashLaunchCallback(it, this))
                } else {
                    ResourceUtils.hasActivePlan(prefUtil)
                    openNextScreen()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun openNextScreen(){
        if (ResourceUtils.hasActivePlan(prefUtil)) {
        l0_2.E(this).launch(Dispatchers.Main, block = SplashPremiumCoroutine(this, null))
    } else {
        l0_2.E(this).launch(Dispatchers.Main, block = SplashOnboardingCoroutine(this, null))
    }
    }
    companion object {
        @JvmStatic
        fun navigateToNextScreen(fragment: TempSplashFragment) {
            // isNavigated is set before navigation starts. Users without a plan go to
            // subscriptions with subs_from_splash set to true; others go to the main screen.
            fragment.isNavigated = true
            if (!ResourceUtils.hasActivePlan(fragment.prefUtil)) {
                val bundle = Bundle()
                bundle.putBoolean("subs_from_splash", true)
                i_2.F(d_2.H(fragment), R.id.action_tempSplashFragment_to_subscriptionsFragment, bundle, 12)
            } else {
                i_2.F(d_2.H(fragment), R.id.tempSplashFragmentToMainFragment, null, 14)
            }
        }
    }
}
