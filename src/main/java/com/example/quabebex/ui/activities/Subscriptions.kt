/*
 * Activity for the premium plan screen, with four plan cards (monthly, half-year, year, lifetime),
 * styling for the chosen card, and handling of billing results. onCreate reads intent extras and
 * the stored plan keys in PrefUtil ("subsPlan" for recurring plans, "subsPlan1" for lifetime). It
 * then decides whether to show the shimmer and load ads, marks owned plans, and either preselects
 * the year card or restores the stored plan through applySavedPlan. It also opens the billing
 * connection and wires click listeners. Each select*Plan method first calls resetPlanColors and
 * then paints its own card, writing selectedPlan and isRecurring. BillingManager gets this
 * activity as its listener, so purchase results arrive in onPurchasesUpdated.
 */
package com.example.quabebex.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.niam.quabebex.phonecloneapp.easytransfer.R
import extensions.gone
import extensions.logEvent
import extensions.makeInvisible
import extensions.makeInvisibleCompat
import extensions.makeVisibleCompat
import extensions.setClickListenerWithDefaults
import billing.BillingConnectionListener
import app.ui.theme.BillingFlowResult
import app.ui.theme.BillingManager
import billing.PurchaseTokenParams
import app.ui.theme.ProductDetailsItem
import app.ui.theme.PurchaseUpdateListener
import app.ui.theme.ResourceUtils
import app.binding.ActivitySubscriptionsBinding
import app.workspec.db.PrefUtil
import app.ads2.AdmobNativeAds
import androidx.lifecycle.g1_2
import app.ui2.InjectedAppCompatActivity
import app.ui2.PurchaseCallback
import app.ui2.shimmerDelayCoroutine
import app.ui2.SubscriptionClickListener
import app.ui2.SubscriptionsClickListener
import app.ui2.ThreadCheckFunction
import app.ads.AdManager
import kotlinx.coroutines.launch

/**
 * Implements PurchaseUpdateListener because startBilling passes this activity to BillingManager,
 * which reports purchase outcomes back through onPurchasesUpdated.
 */
class Subscriptions : InjectedAppCompatActivity(), PurchaseUpdateListener {
    companion object {
        const val initialState: Int = 0
    }

    /**
     * Assigned in onCreate before any other method touches views; calling a select*Plan method or
     * resetPlanColors earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySubscriptionsBinding
    /**
     * Stays null until startBilling runs; the safe calls in onPurchasesUpdated mean no
     * acknowledgement is sent while it is null.
     */
    var billingClient: BillingManager? = null
    val skuList = ArrayList<ProductDetailsItem?>()
    val purchaseList = ArrayList<Any?>()
    val TAG = "SubscriptionsTAG"
    @JvmField var visible = false
    /**
     * False only after selectLifetimePlan; every recurring plan method sets it back to true.
     */
    var isRecurring = true

    lateinit var prefUtil: PrefUtil

    /**
     * Display prices shown in textViewPrice by the select*Plan methods; because they are vars, a
     * new value shows up the next time that plan is selected.
     */
    var monthlyPrice = "$ 2.499"
    var halfYearPrice = "$ 7.99"
    var yearPrice = "$ 11.99"
    var lifetimePrice = "$ 15.99"

    /**
     * Holds "monthly", "halfyear", "year" or "purchase" (lifetime), and stays null until onCreate
     * or a select method sets it; note lifetime uses "purchase", not the stored pref value
     * "lifetime".
     */
    var selectedPlan: String? = null
    var productId: String? = null
    /**
     * Filled from the "check" extra; when true, the native ad load in onCreate is skipped even if
     * ads are otherwise allowed.
     */
    var checkFlag: Boolean = false
    /**
     * Prepended to the analytics action names in clickListeners; onCreate sets it before
     * clickListeners runs, so the listeners see the final value.
     */
    var sourcePrefix: String = "main_"

    /**
     * Creates a fresh BillingManager on each call and starts its connection; calling it again
     * replaces the previous reference without closing it here.
     */
    fun startBilling() {
        billingClient = BillingManager(this, this)
        billingClient?.startConnection(BillingConnectionListener(this, 0))
    }

    /**
     * Compares case-sensitively (ignoreCase false), so a stored "Monthly" does not count. Lifetime
     * lives under the separate key "subsPlan1", so a recurring plan and lifetime can both be
     * recorded at once.
     */
    fun hasAnySubscription(): Boolean {
        return prefUtil.getString("subsPlan").equals("monthly", false) ||
                prefUtil.getString("subsPlan").equals("halfyear", false) ||
                prefUtil.getString("subsPlan").equals("year", false) ||
                prefUtil.getString("subsPlan1").equals("lifetime", false)
    }

    /**
     * Every true result here also makes hasAnySubscription true, since both read "subsPlan1"
     * against "lifetime".
     */
    fun isLifetimePurchased(): Boolean {
        return prefUtil.getString("subsPlan1").equals("lifetime", false)
    }

    /**
     * resetPlanColors must run first: it returns all four cards and their titles to the unselected
     * look, and only then is the monthly card painted blue with white text. Price texts are not
     * reset there, so the other cards' prices are recoloured here.
     */
    fun selectMonthlyPlan() {
        resetPlanColors()
        binding.monthlyCard.strokeWidth = 2
        binding.monthlyCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.monthlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.checkMonthly.setImageResource(R.drawable.ic_premium_purchase_tick)
        // The cancel-anytime note is shown for every recurring plan and hidden (layout space kept)
        // only for lifetime.
        binding.tvCancelAnytime.makeVisibleCompat()
        binding.priceLifeTime.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_and_white
            )
        )
        isRecurring = true
        selectedPlan = "monthly"
        binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.priceMonthly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvCancelAnytimeMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.priceQuarterly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        // Plain concatenation, e.g. "$ 11.99" style price plus a space plus the per_month string.
        binding.textViewPrice.text = "$monthlyPrice ${getString(R.string.per_month)}"
        binding.priceYearly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))

        // Button offers to continue with monthly only when nothing is owned; e.g. with "subsPlan"
        // = "year" stored, tapping monthly shows manage_subscription.
        binding.btnStart.text = if (!hasAnySubscription()) {
            resources.getString(R.string.continue_with_monthly)
        } else {
            resources.getString(R.string.manage_subscription)
        }
    }

    /**
     * Same pattern as selectMonthlyPlan for the half-year card: reset, paint this card, recolour
     * the other prices and set selectedPlan to "halfyear".
     */
    fun selectHalfYearPlan() {
        resetPlanColors()
        binding.quarterlyCard.strokeWidth = 2
        binding.quarterlyCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.quarterlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.tvCancelAnytime.makeVisibleCompat()
        binding.checkQuarterly.setImageResource(R.drawable.ic_premium_purchase_tick)
        binding.tvLifetime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceLifeTime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceYearly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        isRecurring = true
        selectedPlan = "halfyear"
        binding.tvQuarterly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.priceQuarterly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvCancelAnytimeSix.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.priceMonthly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        // subscription_message is a format string that receives the price first and the period
        // second, so its placeholders must take two arguments in that order.
        binding.textViewPrice.text = String.format(
            getString(R.string.subscription_message),
            halfYearPrice,
            getString(R.string.per_six_months)
        )
        binding.btnStart.text = if (!hasAnySubscription()) {
            resources.getString(R.string.continue_with_half_year)
        } else {
            resources.getString(R.string.manage_subscription)
        }
    }

    /**
     * Same pattern for the year card, which is also the default that onCreate paints when nothing
     * is owned.
     */
    fun selectYearPlan() {
        resetPlanColors()
        binding.yearlyCard.strokeWidth = 2
        binding.yearlyCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.yearlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_tick)
        binding.tvCancelAnytime.makeVisibleCompat()
        binding.tvLifetime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceLifeTime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        isRecurring = true
        selectedPlan = "year"
        binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.priceYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvCancelAnytimeYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvQuarterly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceQuarterly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceMonthly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.textViewPrice.text = "$yearPrice ${getString(R.string.per_year)}"
        binding.btnStart.text = if (!hasAnySubscription()) {
            resources.getString(R.string.continue_with_year)
        } else {
            resources.getString(R.string.manage_subscription)
        }
    }

    /**
     * Lifetime differs from the recurring plans: isRecurring becomes false, the cancel-anytime
     * note is hidden, and selectedPlan is "purchase".
     */
    fun selectLifetimePlan() {
        resetPlanColors()
        binding.lifeTimeCard.strokeWidth = 2
        binding.lifeTimeCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        binding.lifeTimeCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blue_main_color
            )
        )
        // viewCentreLine is nullable in the binding, so these calls do nothing in layouts without
        // it; of the two colours set, white is applied last and stays.
        binding.viewCentreLine?.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_main_color))
        binding.checkLifeTime.setImageResource(R.drawable.ic_premium_purchase_tick)
        binding.viewCentreLine?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.tvCancelAnytime.makeInvisible()
        binding.priceQuarterly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceYearly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.priceMonthly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        isRecurring = false
        selectedPlan = "purchase"
        binding.priceLifeTime.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvLifetime.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvOneTime.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Reuses the two-argument subscription_message with a fixed English suffix as the period
        // part.
        binding.textViewPrice.text = String.format(
            getString(R.string.subscription_message),
            lifetimePrice,
            " for one time"
        )
        // Shows manage_subscription if any plan, recurring or lifetime, is already recorded.
        binding.btnStart.text = if (!hasAnySubscription() && !isLifetimePurchased()) {
            resources.getString(R.string.continue_with_life_time)
        } else {
            resources.getString(R.string.manage_subscription)
        }
    }

    /**
     * Restores the stored choice after onCreate's defaults. The when matches at most one recurring
     * plan, and lifetime is checked afterwards, so it wins. For example, "halfyear" plus
     * "subsPlan1" = "lifetime" selects half-year, then lifetime, leaving selectedPlan "purchase".
     * A null or unknown value matches nothing and leaves the screen as onCreate set it.
     */
    fun applySavedPlan() {
        when (prefUtil.getString("subsPlan")) {
            "monthly" -> selectMonthlyPlan()
            "halfyear" -> selectHalfYearPlan()
            "year" -> selectYearPlan()
        }
        if (prefUtil.getString("subsPlan1") == "lifetime") {
            selectLifetimePlan()
        }
    }

    /**
     * Puts all four cards back to stroke 1 with the blueish background, unchecks every tick and
     * turns titles and cancel notes to black_and_white. Price text colours are left alone; each
     * select method sets those itself.
     */
    fun resetPlanColors() {
        binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvCancelAnytimeYearly.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_and_white
            )
        )
        binding.tvLifetime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvOneTime.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvQuarterly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvCancelAnytimeSix.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.tvCancelAnytimeMonth.setTextColor(ContextCompat.getColor(this, R.color.black_and_white))
        binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkQuarterly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkMonthly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkLifeTime.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.monthlyCard.strokeWidth = 1
        binding.monthlyCard.setStrokeColor(ContextCompat.getColor(this, R.color.blue_main_color))
        binding.monthlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blueish_and_black_background
            )
        )
        binding.quarterlyCard.strokeWidth = 1
        binding.quarterlyCard.setStrokeColor(ContextCompat.getColor(this, R.color.blue_main_color))
        binding.quarterlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blueish_and_black_background
            )
        )
        binding.yearlyCard.strokeWidth = 1
        binding.yearlyCard.setStrokeColor(ContextCompat.getColor(this, R.color.blue_main_color))
        binding.yearlyCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blueish_and_black_background
            )
        )
        binding.lifeTimeCard.strokeWidth = 1
        binding.lifeTimeCard.setStrokeColor(ContextCompat.getColor(this, R.color.blue_main_color))
        binding.lifeTimeCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.blueish_and_black_background
            )
        )
        binding.viewCentreLine?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.premium_centre_line_gray_color
            )
        )
    }

    /**
     * Passes "current" = true to MainActivity and finishes, so this screen is removed from the
     * back stack.
     */
    fun navigateToMain() {
        val intent = Intent(this@Subscriptions, MainActivity::class.java)
        intent.putExtra("current", true)
        startActivity(intent)
        finish()
    }

    /**
     * Forces fontScale to 1.0 before the activity gets its context, so the system font-size
     * setting does not enlarge this screen's text and break the card layout.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration: Configuration = newBase.resources.configuration.apply {
            fontScale = 1.0f
        }
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    /**
     * Three outcomes. OK with a non-null list walks each purchase, and a purchased but
     * unacknowledged one is acknowledged. USER_CANCELED only logs. Anything else, including OK
     * with a null list, falls to the error log; e.g. OK with null logs "Error code: 0".
     */
    override fun onPurchasesUpdated(billingResult: BillingFlowResult, purchases: List<Purchase>?) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            if (!purchase.isAcknowledged) {
                                // A null token throws IllegalArgumentException, which leaves the
                                // loop and skips disabling the button below.
                                val firstToken = purchase.purchaseToken
                                    ?: throw IllegalArgumentException("Purchase token must be set")
                                val firstParams = PurchaseTokenParams(0)
                                firstParams.purchaseToken = firstToken
                                billingClient?.acknowledgePurchase(
                                    firstParams,
                                    PurchaseCallback(this, purchase, 1)
                                )
                                val secondToken = purchase.purchaseToken
                                    ?: throw IllegalArgumentException("Purchase token must be set")
                                val secondParams = PurchaseTokenParams(0)
                                secondParams.purchaseToken = secondToken
                                billingClient?.acknowledgePurchase(
                                    secondParams,
                                    PurchaseCallback(this, purchase, 0)
                                )
                            } else {
                                Log.i(
                                    TAG,
                                    "handlePurchase: Item already acknowledge ${purchase.packageName}"
                                )
                            }
                        }

                        Purchase.PurchaseState.PENDING -> Log.i(
                            TAG,
                            "handlePurchase: purchase is pending"
                        )

                        Purchase.PurchaseState.UNSPECIFIED_STATE -> Log.i(
                            TAG,
                            "handlePurchase: purchase state unknown"
                        )

                        else -> Unit
                    }
                }
                // Runs after the loop whatever the states were, so even a list of only pending
                // purchases greys out and disables the start button.
                binding.btnStart.isClickable = false
                binding.btnStart.setBackgroundColor(
                    resources.getColor(
                        R.color.gray_background,
                        theme
                    )
                )
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: user canceled")
            }

            else -> {
                // Code -3 is logged as a time-out; every other code is logged as a generic error.
                if (billingResult.responseCode == -3) {
                    Log.e(TAG, "Time out: ${billingResult.responseCode}")
                } else {
                    Log.e(TAG, "Error code: ${billingResult.responseCode}")
                }
            }
        }
    }

    /**
     * Does not call super; back always goes to MainActivity through navigateToMain, which also
     * finishes this activity.
     */
    override fun onBackPressed() {
        navigateToMain()
    }

    /**
     * Order matters: binding and prefUtil must exist before any view or pref access, extras are
     * read before the visible branch, and sourcePrefix is set before clickListeners builds its
     * action names.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefUtil = PrefUtil(this)

        visible = intent.getBooleanExtra("visible", false)
        checkFlag = intent.getBooleanExtra("check", false)

        if (visible) {
            binding.shimmer.shimmerViewContainer.stopShimmer()
            binding.shimmer.shimmerViewContainer.gone()
            binding.clMain.makeVisibleCompat()
            binding.appBar.backBtn.makeVisibleCompat()
            binding.appBar.btnSkip.gone()
        } else {
            // Ads are considered only when ResourceUtils.hasActivePlan reports no plan; a paying
            // user keeps the shimmer state as laid out.
            if (!ResourceUtils.hasActivePlan(prefUtil)) {
                // The pref defaults to true when unset, so native ads load unless the "check"
                // extra is set or the pref was stored as false.
                if (!checkFlag && prefUtil.getBoolean("CAN_SHOW_NATIVE_SELECT_MODE", true)) {
                    AdmobNativeAds.loadAdsIfConsented(this, prefUtil)
                }
                AdManager.loadAd(
                    this,
                    g1_2(4),
                    ThreadCheckFunction.INSTANCE
                )
                // isAdLoaded is read right after requesting the load. If it is false,
                // shimmerDelayCoroutine runs in lifecycleScope, which is cancelled when the
                // activity is destroyed.
                if (AdManager.isAdLoaded) {
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    binding.shimmer.shimmerViewContainer.gone()
                    binding.clMain.makeVisibleCompat()
                } else {
                    lifecycleScope.launch { shimmerDelayCoroutine(this@Subscriptions) }
                }
            }

            binding.appBar.btnSkip.makeVisibleCompat()
            binding.appBar.backBtn.makeInvisibleCompat()
        }

        // Branch order decides which badge shows when several keys are stored: lifetime is tested
        // before year, so "year" plus "lifetime" shows only the lifetime badge.
        binding.btnStart.text = when {
            prefUtil.getString("subsPlan").equals("monthly", false) -> {
                binding.monthlyPurchased.visibility = View.VISIBLE
                getString(R.string.manage_subscription)
            }

            prefUtil.getString("subsPlan").equals("halfyear", false) -> {
                binding.sixMonthPurchased.visibility = View.VISIBLE
                getString(R.string.manage_subscription)
            }

            prefUtil.getString("subsPlan1").equals("lifetime", false) -> {
                binding.lifetimePurchased.visibility = View.VISIBLE
                getString(R.string.manage_subscription)
            }

            prefUtil.getString("subsPlan").equals("year", false) -> {
                binding.yearlyPurchased.visibility = View.VISIBLE
                getString(R.string.manage_subscription)
            }

            else -> {
                resources.getString(R.string.continue_with_year)
            }
        }
        // OR-ing the underline flag is idempotent, so clickListeners setting it again changes
        // nothing.
        binding.privacyPolicy.paintFlags = binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsOfServices.paintFlags = binding.termsOfServices.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        logEvent(this, "Subscriptions_onCreate")

        // The "subs_from_splash" extra selects the "splash_" prefix; a missing extra means
        // "main_".
        val isFromSplashPlan = intent.getBooleanExtra("subs_from_splash", false)

        sourcePrefix = if (isFromSplashPlan) "splash_" else "main_"


        if (ResourceUtils.hasActivePlan(prefUtil)){
            binding.tvContinueWithAds.gone()
        }else{
            binding.tvContinueWithAds.makeVisibleCompat()
        }


        // Runs exactly when applySavedPlan will find nothing to restore, because both test the
        // same keys and values. The two therefore never both style the cards, and a new user sees
        // year preselected.
        if (!hasAnySubscription() && !isLifetimePurchased()) {
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvCancelAnytimeYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.priceYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.yearlyCard.setStrokeWidth(2)
            binding.yearlyCard.setStrokeColor(
                ContextCompat.getColor(
                    this,
                    R.color.blue_main_color
                )
            )
            binding.yearlyCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.blue_main_color
                )
            )
            selectedPlan = "year"
            binding.btnStart.text = resources.getString(R.string.continue_with_year)
            binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_tick)
            binding.tvCancelAnytime.makeVisibleCompat()
        }
        // Started after the UI state is set, so a purchase callback finds binding and the button
        // ready.
        startBilling()

        setupUI()
        applySavedPlan()

        // Posted so it runs after layout, when canScrollVertically(1) reflects the measured
        // content; the shadow shows only when more content lies below.
        binding.nestedLayout.post {
            binding.shadowLayout.visibility =
                if (binding.nestedLayout.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        }
        clickListeners()
    }

    /**
     * Logs an analytics event before super.onDestroy tears down the activity.
     */
    override fun onDestroy() {
        logEvent(this, "Subscriptions_onCreate")
        super.onDestroy()
    }

    /**
     * Configures the shared app bar: hides its premium button, sets the title and routes the back
     * button through SubscriptionsClickListener.
     */
    private fun setupUI() {
        binding.appBar.apply {
            premiumBtn.gone()
            title.text = getString(R.string.premium_plan)
            backBtn.setClickListenerWithDefaults(listener = SubscriptionsClickListener(this@Subscriptions, 2))
        }
    }

    /**
     * Attaches a listener to every tappable view. Privacy and terms taps also carry an analytics
     * action name built from sourcePrefix, e.g. "splash_" followed by the
     * permission_screen_privacy_clicked string.
     */
    private fun clickListeners() {
        binding.privacyPolicy.paintFlags =
            binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val privacyAction = "${sourcePrefix}${getString(R.string.permission_screen_privacy_clicked)}"
        binding.privacyPolicy.setClickListenerWithDefaults(
            privacyAction,
            this,
            SubscriptionsClickListener(this, 0)
        )

        binding.termsOfServices.paintFlags =
            binding.termsOfServices.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val termsAction = "${sourcePrefix}${getString(R.string.permission_screen_terms_clicked)}"
        binding.termsOfServices.setClickListenerWithDefaults(
            termsAction,
            this,
            SubscriptionsClickListener(this, 1)
        )


        // Each SubscriptionClickListener gets a distinct integer, and that number is the only
        // thing telling the views apart in the shared listener class.
        binding.appBar.btnSkip.setOnClickListener(SubscriptionClickListener(this, 0))

        binding.tvContinueWithAds.setOnClickListener(SubscriptionClickListener(this, 1))

        // Plan card options
        binding.monthlyCard.setOnClickListener(SubscriptionClickListener(this, 2))
        binding.quarterlyCard.setOnClickListener(SubscriptionClickListener(this, 3))
        binding.yearlyCard.setOnClickListener(SubscriptionClickListener(this, 4))
        binding.lifeTimeCard.setOnClickListener(SubscriptionClickListener(this, 5))

        // Start / subscribe button
        binding.btnStart.setOnClickListener(SubscriptionClickListener(this, 6))

        // Cancel text, absent in some layouts
        binding.textViewCancel?.setOnClickListener(SubscriptionClickListener(this, 7))
    }


}
