/*
 * Runs the app's splash screen: it gathers ad consent, refreshes stored purchase state and store
 * prices from Play Billing, checks for Play in-app updates, and then routes the user onward.
 * onCreateView starts the UMP consent request; onViewCreated creates the update manager, prefUtil
 * and viewModel through initView, opens two billing connections, and jumps to ReceiveActivity or
 * SearchNetwork when a transfer job or FileSenderService is still running. btnLetsGo stays hidden
 * until a consent path, a loaded interstitial or an 8-second timer reveals it. Tapping it runs a
 * one-time consent dialog, the runtime and all-files permission requests, and finally
 * navigateToFragment, which goes to the main screen or to Subscriptions. The billing callbacks
 * write the PrefUtil keys "subsPlan", "subsPlan1" and the price keys asynchronously, so other
 * screens read whatever the last finished query stored.
 */
package com.example.smartswitch.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.example.smartswitch.R
import com.example.smartswitch.callback.InterstitialCallback
import com.example.smartswitch.constants.setConsent
import com.example.smartswitch.constants.setPrivacyOptionsRequired
import com.example.smartswitch.databinding.FragmentSplashBinding
import com.example.smartswitch.new_google_ads_implementation.AdIds
import com.example.smartswitch.new_google_ads_implementation.AdMobInterstitial
import com.example.smartswitch.new_google_ads_implementation.InterstitialClosedListener
import com.example.smartswitch.new_google_ads_implementation.InterstitialClosedListenerImplementer
import com.example.smartswitch.ui.activities.ReceiveActivity
import com.example.smartswitch.ui.activities.Subscriptions
import com.example.smartswitch.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.smartswitch.utils.DialogUtils
import app.workspec.db.PrefUtil
import com.example.smartswitch.utils.Utils
import com.example.smartswitch.utils.isNetworkAvailable
import com.example.smartswitch.utils.logEventCancelled
import com.example.smartswitch.utils.setSafeOnClickListener
import com.example.smartswitch.utils.showSnackBar
import com.example.smartswitch.viewmodels.MainViewModel
import com.example.smartswitch.wifidirect.ui.home_premium.InAppPricesModel
import com.example.smartswitch.wifidirect.utils.SubscriptionHelper
import com.example.smartswitch.wifidirect.utils.datastore.DataStore
import com.example.smartswitch.wifidirect.utils.extensions.getCurrentActivity
import com.example.smartswitch.wifidirect.utils.extensions.hide
import com.example.smartswitch.wifidirect.utils.extensions.isWebViewAvailable
import com.example.smartswitch.wifidirect.utils.extensions.visible
import com.example.smartswitch.wifidirect.utils.managers.PermissionManager
import com.example.smartswitch.wifidirect.utils.utilities.WifiDirectUtil
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), View.OnClickListener {
    private lateinit var viewModel: MainViewModel
    /**
     * Every access goes through ?., so a delayed callback that runs while this is null does
     * nothing instead of throwing.
     */
    var binding: FragmentSplashBinding? = null
    /**
     * Assigned in initView, so initView must run before restorePurchases, restoreOneTimePurchases
     * and any click or billing callback that reads or writes preferences.
     */
    lateinit var prefUtil: PrefUtil
    /**
     * Set to true only just before checkAllPermissions is called from the consent dialog; the
     * pre-R permission result navigates only when it is true.
     */
    private var checkClick = false
    /**
     * Mirrors the "is_from_first_time" preference; while false, onClick shows the consent dialog
     * instead of navigating.
     */
    var isFromFirstTime = false
    /**
     * Written only by the requestMultiplePermissions callback, so checkAllPermissions returns the
     * outcome of an earlier request, not the one it has just launched.
     */
    private var checkPermission = false
    private lateinit var consentInformation: ConsentInformation
    /**
     * Becomes true once the consent info update succeeds; showGetStarted's timer then leaves
     * revealing the button to the consent callbacks.
     */
    private var showForm: Boolean = false;
    var appUpdateManager: AppUpdateManager? = null
    private var billingClient: BillingClient? = null
    /**
     * Fallback price strings that stay in memory until getProductsForClassic and
     * getProductsForPremium overwrite them with store prices.
     */
    private var monthlyPrice = "$ 2.499"
    private var halfYearPrice = "$ 7.99"
    private var yearlyPrice = "$ 11.99"
    private var lifeTimePrice = "$ 15.99"
    /**
     * Built lazily and registered only when checkForAppUpdate picks a FLEXIBLE update; once the
     * download finishes it asks the user to restart.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackBarForCompleteUpdate()
                }
            }
        }
    }
    /**
     * Request code for the per-app all-files access screen opened by manageStoragePermission.
     */
    private var storagePermissionCode = 1
    private val TAG = SplashFragment::class.java.name
    /**
     * checkUserConsentUMP can call initializeMobileAdsSdk from both its synchronous check and its
     * form callback; getAndSet lets only the first call through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Filled in onViewCreated and read by initView's delayed coroutine to append the version name.
     */
    private var info:PackageInfo? = null

    var inAppPricesModel: InAppPricesModel = InAppPricesModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(layoutInflater, container, false)
        // Starts the consent request before the view is returned, so it runs while the splash is
        // on screen; binding is already assigned for the callbacks.
        activity?.let { checkUserConsentUMP(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the fragment has no activity, and then checkForAppUpdate, onResume and
        // the snackbar action skip their update calls through ?.
        appUpdateManager = activity?.let { AppUpdateManagerFactory.create(it) }
        // Must come before the billing calls because their callbacks write through prefUtil, and
        // later clicks need viewModel.
        initView()
        // Each of these two calls builds its own BillingClient and stores it in billingClient; the
        // second assignment replaces the first, and the price queries made from the first client's
        // setup callback read that field when they run.
        restorePurchases()
        restoreOneTimePurchases()
        // A failure while starting the update check is swallowed so the rest of onViewCreated
        // still runs.
        try {
            checkForAppUpdate()
        }catch (e:Exception){

        }
        // Watches work tagged "RECEIVER WORK MANAGER" for as long as the view lives, so a receive
        // job that is still running sends the user back to its screen.
        val workInfo = WorkManager.getInstance(requireContext())
            .getWorkInfosByTagLiveData("RECEIVER WORK MANAGER")

        workInfo.observe(viewLifecycleOwner) { workInfos ->
            if (workInfos != null && workInfos.isNotEmpty()) {
                // ReceiveActivity starts once for each unfinished entry, and again on every new
                // emission that still lists an unfinished job.
                for (workInfo in workInfos) {
                    if (!workInfo.state.isFinished) {
                        // A receive job is still running, so reopen its screen
                        val intent = Intent(requireContext(), ReceiveActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

        // Looks for FileSenderService by class name among running services; the first match opens
        // SearchNetwork with SERVICE_RUNNING set to true and the loop stops there.
        val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.example.smartswitch.service.FileSenderService" == service.service.className) {
                val intent = Intent(requireContext(), SearchNetwork::class.java)
                intent.putExtra("SERVICE_RUNNING", true)
                startActivity(intent)
                break
            }
        }
        if (Utils.playStoreAppVerification(requireContext())) {
            if (prefUtil.getString("subsPlan").equals("monthly", false) ||
                prefUtil.getString("subsPlan1").equals("lifetime", false) ||
                prefUtil.getString("subsPlan").equals("halfyear", false) ||
                prefUtil.getString("subsPlan").equals("year", false)
            ) {
            }
        }

        binding?.icon?.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.fad_in_anim
            )
        )


        // Fallback reveal for when the consent update fails, since its error callback only logs.
        showGetStarted()


        // Version name shown under the description text
        val packageManager: PackageManager? = activity?.packageManager
        // Reads this app's own package info so initView can show versionName about a second later.
        info = context?.packageName?.let { packageManager?.getPackageInfo(it, 0) }
        binding?.title?.text = ""
        binding?.title?.setCharacterDelay(50)
        binding?.title?.displayTextWithAnimation(getString(R.string.smart_switch))
    }


    /**
     * Posts an 8000 ms task on the main looper that hides the progress bar and shows btnLetsGo and
     * the privacy link, unless showForm was set first; the task is not cancelled and only touches
     * views through binding?.
     */
    fun showGetStarted() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!showForm) {
                binding?.progressSplash?.let { hide(it) }
                binding?.btnLetsGo?.let { visible(it) }
                binding?.privacyPolicy?.let { visible(it) }

            }
        }, 8000)
    }


    /**
     * Requests consent status with the under-age tag set to false, publishes whether privacy
     * options are required, and then enables ads once canRequestAds returns true. The requirement
     * status is read before requestConsentInfoUpdate finishes, so it reflects the information
     * stored from an earlier run.
     */
    private fun checkUserConsentUMP(activity: Activity) {
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val isRequired = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        setPrivacyOptionsRequired(isRequired)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params, {
                // Marks that the consent update succeeded, which turns showGetStarted's timer into
                // a no-op.
                showForm = true
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    Log.e(
                        "MainActivity", String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )

                    // loadAndShowError is null when no error occurred, so the log above prints
                    // "null: null" on success.
                    Log.e(
                        "MainActivity" + " Consent Info",
                        consentInformation.canRequestAds().toString()
                    )

                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding?.progressSplash?.let { hide(it) }
                            binding?.btnLetsGo?.let { visible(it) }
                            binding?.privacyPolicy?.let { visible(it) }
                        }, 8000)
                    } else {
                        binding?.progressSplash?.let { hide(it) }
                        binding?.btnLetsGo?.let { visible(it) }
                        binding?.privacyPolicy?.let { visible(it) }
                    }
                }
            },
            { requestConsentError ->
                Log.e(
                    "MainActivity", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            }
        )
        // This check runs right after the request is fired, using consent stored from a previous
        // session, so a returning user with consent starts the ads SDK without waiting for the
        // update; the AtomicBoolean guard stops a second start from the callback.
        Log.e(
            "MainActivity" + " Consent Info",
            consentInformation.canRequestAds().toString()
        )
        // Consent has been gathered.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
            // Several of these timers can be pending at once; each one only hides and shows the
            // same views, so running them twice changes nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.progressSplash?.let { hide(it) }
                binding?.btnLetsGo?.let { visible(it) }
                binding?.privacyPolicy?.let { visible(it) }
            }, 8000)
        }
    }

    /**
     * Starts the Mobile Ads SDK at most once per fragment instance. In its completion callback it
     * records consent and loads the home interstitial, whose onAdLoaded reveals the button early.
     * An exception thrown by the call reveals the button at once.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        activity?.let { act ->
            try {
                MobileAds.initialize(act) {
                     // Stores the consent flag through setConsent, in the constants package, for
                     // the rest of the app.
                     setConsent(true)
                    AdMobInterstitial.loadInterstitialAd(
                        act,
                        AdIds.admobInterstitialIdHome(),
                        object : InterstitialCallback {
                            override fun onAdLoaded(adMobInterstitial: AdMobInterstitial) {
                                binding?.progressSplash?.let { hide(it) }
                                binding?.btnLetsGo?.let { visible(it) }
                                binding?.privacyPolicy?.let { visible(it) }
                            }
                        })
                }
            } catch (e: Exception) {
                binding?.progressSplash?.let { hide(it) }
                binding?.btnLetsGo?.let { visible(it) }
                binding?.privacyPolicy?.let { visible(it) }
            }

        }
    }

    /**
     * Loads preferences and the view model, schedules the description text with the version name,
     * and wires the button and the privacy link.
     */
    private fun initView() {
        prefUtil = PrefUtil(requireActivity().applicationContext)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        isFromFirstTime = prefUtil.getBool("is_from_first_time", false)
        // This scope is tied to the view lifecycle. The 1000 ms delay gives onViewCreated time
        // to load info before the version is appended.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            binding?.tvDrc?.text = ""
            binding?.tvDrc?.setCharacterDelay(50)
            // If info is still null when this runs, Kotlin string concatenation writes "null"
            // after "Version".
            binding?.tvDrc?.displayTextWithAnimation(
                getString(R.string.splash_drc) + "\n\nVersion " + info?.versionName
            )
        }

        binding?.btnLetsGo?.setOnClickListener(this)
        // ORs the underline flag into the existing paint flags so the other text flags are kept.
        binding?.privacyPolicy?.paintFlags =
            binding?.privacyPolicy?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        binding?.privacyPolicy?.setSafeOnClickListener {
            openPrivacyPolicy()
        }
    }

    /**
     * Opens the privacy policy URL from resources in the in-app webViewFragment, passed as the
     * "url_string" argument. A snackbar appears instead when there is no network or
     * isWebViewAvailable returns false.
     */
    private fun openPrivacyPolicy() {
        context?.let {
            val privacyPolicyUrl = it.getString(R.string.privacy_policy_url)
            if (privacyPolicyUrl != null) {
                if (isNetworkAvailable(it)) {
                    val bundle = Bundle()
                    bundle.putString("url_string", privacyPolicyUrl)
                    activity?.let { activity ->
                        if (this.isWebViewAvailable(activity)) {
                            findNavController().navigate(R.id.webViewFragment, bundle)
                        } else {
                            binding?.root?.showSnackBar(getString(R.string.web_view_not_installed))
                        }
                    }
                } else {
                    binding?.root?.showSnackBar(getString(R.string.no_internet_connection))
                }
            }
        }
    }

    /**
     * Reacts only to btnLetsGo. On the first run the consent dialog has to be accepted before
     * permissions are checked; after that the tap goes straight to navigateToFragment without
     * waiting on getQuabeBexUser.
     */
    override fun onClick(v: View?) {
        if (v == binding?.btnLetsGo) {
            // The in-memory flag and the preference are both set only when the consent dialog's
            // accept callback runs.
            if (!isFromFirstTime) {
                activity?.let {
                    // Only this accept lambda is given to the dialog and only it sets the flag, so
                    // closing the dialog any other way leaves isFromFirstTime false and the next
                    // tap shows the dialog again.
                    DialogUtils.showUserConsentDialog(it, {
                        isFromFirstTime = true
                        prefUtil.setBool(
                            "is_from_first_time", true
                        )
                        if (activity?.let { act -> Utils.checkSelfPermission(act) } == true) {
                            // Navigation waits until getQuabeBexUser has a value, and the
                            // observer runs again on each later emission.
                            viewModel.getQuabeBexUser.observe(viewLifecycleOwner) {
                                navigateToFragment()
                            }
                        } else {
                            checkClick = true
                            checkAllPermissions()
                        }
                    }
                    )
                }
            } else {
                navigateToFragment()
            }
        }
    }

    /**
     * When SubscriptionHelper.isPremiumActive returns true, goes to the main screen through the
     * nav graph action. Otherwise it starts Subscriptions and finishes the host activity, after
     * showing an interstitial when one is already loaded. The non-premium paths all wait for
     * getQuabeBexUser to emit before leaving.
     */
    fun navigateToFragment() {
        if (SubscriptionHelper.isPremiumActive(prefUtil)) {
            findNavController().navigate(R.id.action_splashFragment_to_mainFragment)
        } else {
            if (AdMobInterstitial.isAlreadyLoaded()) {
                AdMobInterstitial.showInterstitial(requireActivity(), false)
                // The close listener handles both outcomes, so Subscriptions opens whether the ad
                // is dismissed or fails to show.
                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListener {
                    override fun onInterstitialClosed() {
                        // The this@SplashFragment label is needed because inside the anonymous
                        // listener this refers to the listener, which has no viewLifecycleOwner.
                        viewModel.getQuabeBexUser.observe(this@SplashFragment.viewLifecycleOwner) {
                            try {
                                startActivity(Intent(requireContext(), Subscriptions::class.java))
                                activity?.finish()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }

                    }
                    override fun onInterstitialFailedToShow() {
                        viewModel.getQuabeBexUser.observe(this@SplashFragment.viewLifecycleOwner) {
                            try {
                                startActivity(Intent(requireContext(), Subscriptions::class.java))
                                activity?.finish()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }

                    }
                })
            } else {
                // No ad is loaded, so the user goes to Subscriptions as soon as getQuabeBexUser
                // emits.
                viewModel.getQuabeBexUser.observe(viewLifecycleOwner) {
                    try {
                        val intent = Intent(requireContext(), Subscriptions::class.java)
                        startActivity(intent)
                        activity?.finish()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Picks the permissions by SDK level and launches one system request. From API 30 (R) on,
     * storage is left out because all-files access is asked for separately through
     * manageStoragePermission; API 33 and up also adds NEARBY_WIFI_DEVICES and POST_NOTIFICATIONS.
     * For example, API 31 requests four permissions, API 34 requests six, and API 29 requests six
     * including read and write external storage.
     */
    private fun checkAllPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permissionsList =
                if (Build.VERSION.SDK_INT >= 33) { //Tiramisu VERSION_CODE 33
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.NEARBY_WIFI_DEVICES,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_CONTACTS
                    )
                }
            requestMultiplePermissions.launch(permissionsList)
        } else {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_CONTACTS
                )
            )
        }
        // launch returns before the user answers, so this is the value left by the previous
        // result, or false on the first call.
        return checkPermission
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. On R and above only READ_CONTACTS and CAMERA
     * decide success: granting both while denying location still passes, and then all-files access
     * must already be granted before navigation happens. Below R all four storage, contacts and
     * camera permissions must be granted, and navigation also needs checkClick. Any denial opens
     * the settings dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (permissions[Manifest.permission.READ_CONTACTS] == true && permissions[Manifest.permission.CAMERA] == true) {
                    checkPermission = true
                    if (Environment.isExternalStorageManager()) {
                        viewModel.getQuabeBexUser.observe(viewLifecycleOwner) {
                            navigateToFragment()
                        }
                    } else {
                        // All-files access is still missing, so the system screen is opened;
                        // returning from it does not navigate by itself.
                        manageStoragePermission()
                    }
                } else {
                    checkPermission = false
                    openSetting()
                }
            } else {
                if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true &&
                    permissions[Manifest.permission.READ_CONTACTS] == true &&
                    permissions[Manifest.permission.CAMERA] == true
                ) {
                    checkPermission = true
                    if (checkClick) {
                        viewModel.getQuabeBexUser.observe(viewLifecycleOwner) {
                            navigateToFragment()
                        }
                    }

                } else {
                    checkPermission = false
                    openSetting()
                }
            }
        }

    /**
     * Connects to Play Billing, starts both price queries, then sets "subsPlan" from active
     * subscriptions: sswitch_yearly gives "year", sswitch_six_months gives "halfyear",
     * sswitch_monthly gives "monthly", and anything else gives an empty string. If setup does not
     * return OK, "subsPlan" keeps its previous value, and a disconnect is not retried here.
     */
    private fun restorePurchases() {
        val billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { _, _ -> }
            .build()

        this.billingClient = billingClient
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductsForPremium()
                    getProductsForClassic()
                    val params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    billingClient.queryPurchasesAsync(params) { billingResult, purchase ->
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            if (purchase.isNotEmpty()) {
                                // Only the first purchase's first SKU decides the plan, so a
                                // second active subscription is not looked at.
                                val purchases = purchase[0]
                                when (purchases.skus[0]) {
                                    "sswitch_yearly" -> prefUtil.setString(
                                        "subsPlan",
                                        "year"
                                    )

                                    "sswitch_six_months" -> prefUtil.setString(
                                        "subsPlan",
                                        "halfyear"
                                    )

                                    "sswitch_monthly" -> prefUtil.setString(
                                        "subsPlan",
                                        "monthly"
                                    )

                                    else -> prefUtil.setString(
                                        "subsPlan",
                                        ""
                                    )
                                }
                            } else {
                                prefUtil.setString("subsPlan", "")
                            }
                        } else {
                            // Any non-OK query result clears the plan; on USER_CANCELED, each
                            // listed product that matches one of the three ids is also logged as
                            // cancelled under its plan name and purchase token.
                            prefUtil.setString("subsPlan", "")
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                for (purchases in purchase) {
                                    purchases.products?.forEach {
                                        when (it) {
                                            "sswitch_yearly" -> context?.let {
                                                logEventCancelled(
                                                    it,
                                                    null,
                                                    "year",
                                                    purchases.purchaseToken
                                                )
                                            }

                                            "sswitch_six_months" -> context?.let {
                                                logEventCancelled(
                                                    it,
                                                    null,
                                                    "halfyear",
                                                    purchases.purchaseToken
                                                )
                                            }

                                            "sswitch_monthly" -> context?.let {
                                                logEventCancelled(
                                                    it,
                                                    null,
                                                    "monthly",
                                                    purchases.purchaseToken
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Requests subscription details for the three subscription ids and stores their trimmed prices
     * under "monthlyPrice", "halfYearPrice" and "yearlyPrice". An empty list or an error clears
     * all three keys to empty strings.
     */
    private fun getProductsForClassic() {
        val p = mutableListOf<String>()
        p.add("sswitch_monthly")
        p.add("sswitch_six_months")
        p.add("sswitch_yearly")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(p).setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(params.build()){
                billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    // Prices are read by position, so the order of skuDetailsList decides which
                    // price lands in which key.
                    monthlyPrice = skuDetailsList[0].price.trim()
                    halfYearPrice = skuDetailsList[1].price.trim()
                    yearlyPrice = skuDetailsList[2].price.trim()
                    prefUtil.setString("monthlyPrice", monthlyPrice)
                    prefUtil.setString("halfYearPrice", halfYearPrice)
                    prefUtil.setString("yearlyPrice", yearlyPrice)
                } else {
                    Log.i(TAG, "getProductsForClassic: ")
                    prefUtil.setString("monthlyPrice", "")
                    prefUtil.setString("halfYearPrice", "")
                    prefUtil.setString("yearlyPrice", "")
                }
            } else {

                prefUtil.setString("monthlyPrice", "")
                prefUtil.setString("halfYearPrice", "")
                prefUtil.setString("yearlyPrice", "")
            }
        }
    }
    /**
     * Requests details for the single one-time product "quabebex_lifetime" and stores its price
     * untrimmed under "lifeTimePrice", or an empty string when the list is empty or the request
     * fails.
     */
    private fun getProductsForPremium() {
        val p1 = mutableListOf<String>()
        p1.add("quabebex_lifetime")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(p1).setType(BillingClient.SkuType.INAPP)
        billingClient?.querySkuDetailsAsync(params.build()){
                billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    lifeTimePrice = skuDetailsList[0].price
                    prefUtil.setString("lifeTimePrice", lifeTimePrice)
                } else {
                    Log.i(TAG, "getProductsForPremium: ")
                    prefUtil.setString("lifeTimePrice", "")
                }
            } else {
                prefUtil.setString("lifeTimePrice", "")
            }
        }
    }
    /**
     * Opens a second billing connection and sets "subsPlan1" to "lifetime" when any in-app
     * purchase lists "quabebex_lifetime", or to an empty string when none does or the query fails.
     * A failed setup leaves the stored value as it was.
     */
    private fun restoreOneTimePurchases() {
        val client = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { _, _ ->

            }
            .build()
        billingClient = client
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build()
                    client.queryPurchasesAsync(params) { result, purchases ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK &&
                            purchases.any { it.products.contains("quabebex_lifetime") }
                        ) {
                            prefUtil.setString("subsPlan1", "lifetime")
                        } else {
                            prefUtil.setString("subsPlan1", "")
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }


    /**
     * Shows the open-settings dialog; its positive action opens this app's details page in system
     * settings through permissionLauncher, and its negative action does nothing.
     */
    private fun openSetting() {
        activity?.let {
            DialogUtils.showOpenSettingDialogDialog(
                it,
                {
                    // Create an Intent to go to the app's settings screen in system settings
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Builds the package: URI that ACTION_APPLICATION_DETAILS_SETTINGS needs
                        // to open this app's own page.
                        val uri = Uri.fromParts("package", activity?.packageName, null)
                        data = uri
                    }

                    // Launch the settings screen
                    permissionLauncher.launch(intent)
                },
                {}
            )
        }
    }

    /**
     * Runs when the user comes back from the app settings page, whatever the result code. If
     * Utils.hasNotManagePermission returns true on R or above, it goes on to the all-files access
     * screen. It does not request runtime permissions again or navigate.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->

            activity?.let {
                if (Utils.hasNotManagePermission(it)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        manageStoragePermission()
                    }
                }
            }
        }

    /**
     * Opens the per-app all-files access screen using a package: URI. If launching it throws, it
     * falls back to the general all-files access list, using request code 2296.
     */
    private fun manageStoragePermission() {
        try {
            val data = Uri.parse(
                String.format(
                    "package:%s",
                    requireActivity().packageName
                )
            )
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = data
            startActivityForResult(intent, storagePermissionCode)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            startActivityForResult(intent, 2296)
        }
    }

    /**
     * Asks Play for update info and, when an update is available, starts FLEXIBLE if it is
     * allowed, otherwise IMMEDIATE. Only FLEXIBLE registers the install listener, because that
     * flow downloads in the background and needs a restart prompt. The result comes back to
     * onActivityResult with APP_UPDATE_REQUEST_CODE.
     */
    private fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    val allowedUpdateType = if (appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) AppUpdateType.FLEXIBLE
                    else if (appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) AppUpdateType.IMMEDIATE
                    else null
                    if (allowedUpdateType == AppUpdateType.FLEXIBLE) {
                        appUpdateManager?.registerListener(appUpdatedListener)
                    }

                    // When neither type is allowed, allowedUpdateType is null, the !! throws, and
                    // the catch below prints it, so no flow starts.
                    activity?.let {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo, allowedUpdateType!!,
                            it,
                            APP_UPDATE_REQUEST_CODE
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar whose restart action calls completeUpdate. If building it
     * throws, for example because requireContext fails once the fragment is detached, the update
     * is completed at once, provided an activity is still attached.
     */
    internal fun popupSnackBarForCompleteUpdate() {
        try {
            val snackbar: Snackbar? = binding?.root?.let {
                Snackbar.make(
                    it,
                    R.string.an_update_is_downloaded,
                    Snackbar.LENGTH_INDEFINITE
                )
            }
            snackbar?.setAction(R.string.restart) {
                appUpdateManager?.completeUpdate()
            }
            snackbar?.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.btn_blue
                )
            )
            snackbar?.show()
        } catch (e: Exception) {
            if (activity != null) {
                appUpdateManager?.completeUpdate()
            }
        }
    }

    /**
     * Checks update state again on every resume. A download that finished while the fragment was
     * away still gets the restart prompt, and an update flow that is already in progress is
     * resumed as IMMEDIATE.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
            try {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.

                    activity?.let {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            it,
                            APP_UPDATE_REQUEST_CODE
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {
        /**
         * Matches the request code given to startUpdateFlowForResult, so onActivityResult can tell
         * update results apart from the storage screen's codes 1 and 2296.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1991
    }

    /**
     * Handles only the update request code. Any result other than RESULT_OK shows a snackbar
     * saying the update failed; results for other codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The update flow was accepted.
            } else {
                binding?.root?.showSnackBar(getString(R.string.app_update_failed_please_try_again_on_next_launch))
            }
        }
    }

    private fun startNextActivity() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val isFirstTime =
                DataStore.getIsFirstTime(getCurrentActivity(this@SplashFragment)).first()
            if (!isFirstTime &&
                PermissionManager.checkAllPermissionsForWifi(getCurrentActivity(this@SplashFragment))
            ) {
                checkIfDeviceIsConnected(getCurrentActivity(this@SplashFragment)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                        }
                    }
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                }
            }
        }
    }

    /**
     * Reports through isDeviceConnected whether requestGroupInfo returns a group with a non-null
     * clientList. It reports false when the Wi-Fi P2P service is unavailable. The caller must
     * already hold the Wi-Fi Direct permissions that requestGroupInfo needs, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun checkIfDeviceIsConnected(context: Context, isDeviceConnected: (Boolean) -> Unit){
        val mManager =
            getCurrentActivity(this).getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
                ?: run {
                    isDeviceConnected.invoke(false)
                    return
                }

        // The channel is tied to the context's main looper, so the group-info callback and
        // isDeviceConnected run on the main thread.
        val channel = mManager.initialize(context, context.mainLooper, null)
        // If WifiDirectUtil.checkDeviceIsConnected throws, the exception is dropped and
        // isDeviceConnected is not called from this method.
        try {
            WifiDirectUtil.checkDeviceIsConnected(
                mManager,
                channel
            ) { _ ->
                // A group with clients means a peer is connected
                mManager
                    .requestGroupInfo(
                        channel
                    ) { group ->
                        if (group != null && group.clientList != null) {
                            isDeviceConnected(true)
                        }else {
                            isDeviceConnected(false)
                        }
                    }
            }
        }catch (e:Exception){

        }
    }

}
