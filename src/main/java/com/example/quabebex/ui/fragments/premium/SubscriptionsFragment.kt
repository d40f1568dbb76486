/*
 * Shows a paywall of subscription and one-time plans, marks the plan already stored in preferences
 * as owned, and handles purchase results from the Play Billing library. onViewCreated must run
 * first, because it creates prefUtil, which almost every other method reads. It then picks the
 * screen state from the fragment arguments and the shared ad flag, preselects the yearly card when
 * nothing is owned, starts billing setup on the IO dispatcher and wires the click listeners. Each
 * show*Selected method calls resetCardColors first and then restyles one card, writing
 * selectedPlan and isSubscriptionMode as the current choice. The stored keys "subsPlan" and
 * "subsPlan1" drive both the owned badges and the start button text.
 */
package com.example.quabebex.ui.fragments.premium

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import androidx.activity.m_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.g1_2
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import androidconnection.ui.BaseFragment
import app.ui2.ThreadCheckFunction
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.binding.ActivitySubscriptionsBinding
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.theme.b0_2
import app.ads2.AdmobNativeAds
import app.workspec.db.PrefUtil
import recovery.ErrorRecoveryCoroutine
import app.premium.subscriptions.ActivityActionListener
import app.premium.subscriptions.BillingSetupCoroutine
import app.premium.subscriptions.ContinueClickListener
import app.premium.subscriptions.NavigateBackCoroutine
import app.premium.subscriptions.PlanClickListener
import app.premium.subscriptions.PurchaseResultListener
import app.premium.subscriptions.shimmerTimeoutCoroutine
import app.ui.theme.BillingManager
import app.ui.theme.ProductDetailsItem
import kotlinx.coroutines.CoroutineScope

/**
 * Implements PurchasesUpdatedListener, so purchase results from the billing library arrive at
 * onPurchasesUpdated on this fragment.
 */
class SubscriptionsFragment : BaseFragment(), PurchasesUpdatedListener {
    /**
     * Nullable, so the acknowledge calls in onPurchasesUpdated use safe calls and do nothing while
     * this is still null.
     */
    @JvmField var billingClient: BillingManager? = null

    lateinit var binding: ActivitySubscriptionsBinding

    /**
     * Holds "monthly", "halfyear", "year" or "purchase" (the lifetime card), and stays null until
     * a card is chosen or the yearly default is applied in onViewCreated.
     */
    var selectedPlan: String? = null
    /**
     * Becomes false only in showLifetimeSelected, which marks the one-time product as the current
     * choice. Every subscription card sets it back to true.
     */
    var isSubscriptionMode: Boolean = true

    val productIds: ArrayList<ProductDetailsItem?> = ArrayList<ProductDetailsItem?>()
    val productDetails: ArrayList<Any> = ArrayList<Any>()

    override val logTag = "SubscriptionsTAG"

    /**
     * Each show*Selected method reads these price strings when it runs, so a new value shows up in
     * textViewPrice on the next selection.
     */
    @JvmField var monthlyPrice: String = "\$ 2.499"
    @JvmField var halfYearPrice: String = "\$ 7.99"
    @JvmField var yearlyPrice: String = "\$ 11.99"
    @JvmField var lifetimePrice: String = "\$ 15.99"

    /**
     * Assigned only in onViewCreated, and only while an activity is attached. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var prefUtil: PrefUtil

    fun getPrefUtil(): PrefUtil {
        return prefUtil
    }

    var pendingPlan: String? = null
    /**
     * Starts the analytics event names used by the privacy and terms clicks. It is "splash_" when
     * the "subs_from_splash" argument is true and "main_" otherwise.
     */
    var eventPrefix: String = "main_"

    /**
     * Applies the subscription key first and the lifetime key second. Each show method resets all
     * cards first, so when both keys are set the lifetime styling is what remains. Exact equality
     * is used here, unlike the substring checks elsewhere.
     */
    fun updateSelectedPlan() {
        val selectedPlan = getPrefUtil().getString("subsPlan")
        when (selectedPlan) {
            "monthly" -> showMonthlySelected()
            "halfyear" -> showHalfYearSelected()
            "year" -> showYearlySelected()
        }
        val selectedLifeTimePlan = getPrefUtil().getString("subsPlan1")
        if (selectedLifeTimePlan == "lifetime") {
            showLifetimeSelected()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // fragment manager adds the returned root.
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        if (activity != null) {
            i_2.H(activity, "SubscriptionsFragment_onCreate")
        }
    }

    /**
     * Case-sensitive substring test on "subsPlan1". The !! throws if getString returns null.
     */
    fun isLifetimePlan(): Boolean {
        return getPrefUtil().getString("subsPlan1")!!
            .contains("lifetime", ignoreCase = false)
    }

    /**
     * Taken from the "visible" argument. A missing bundle or key counts as false.
     */
    var visibleFromArgs = false
    private var adWasShown = false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (activity != null) {
            prefUtil = PrefUtil(activity)
            val fromSplash = arguments?.getBoolean("subs_from_splash", false) == true
            eventPrefix = if (fromSplash) "splash_" else "main_"
        }
        visibleFromArgs = arguments?.getBoolean("visible", false) == true
        // Reads the shared static flag and then clears it, so only this screen reacts to an ad
        // that was just shown.
        adWasShown = ErrorRecoveryCoroutine.adShown
        ErrorRecoveryCoroutine.adShown = false
        // In the visible path, the shimmer is stopped at once and the main content and back button
        // are handled right away, without waiting for ad readiness.
        if (visibleFromArgs) {
            binding.shimmer.shimmerViewContainer.stopShimmer()
            i_2.v(binding.shimmer.shimmerViewContainer)
            i_2.U(binding.clMain)
            i_2.U(binding.appBar.backBtn)
            i_2.v(binding.appBar.btnSkip)
            // A follow-up ad request is made only when an ad had just been shown before this
            // screen opened.
            if (adWasShown) {
                val ctx = activity
                if (ctx != null) {
                    AdManager.requestAd(ctx, g1_2(6), ThreadCheckFunction.ACTION_7)
                }
            }
        } else {
            // The ad path runs only when b0_2.g(prefUtil) returns false. The same check decides
            // tvContinueWithAds further down.
            if (!b0_2.g(getPrefUtil())) {
                // The native ad is loaded only if no ad was just shown and the preference flag
                // allows it. A missing flag defaults to true.
                if (!adWasShown && getPrefUtil().getBoolean("CAN_SHOW_NATIVE_SELECT_MODE", true)) {
                    val ctx = activity
                    if (ctx != null) {
                        AdmobNativeAds.loadAdsIfConsented(ctx, getPrefUtil())
                    }
                }
                val ctx = activity
                if (ctx != null) {
                    AdManager.requestAd(ctx, g1_2(7), ThreadCheckFunction.ACTION_8)
                }
                // If an ad is already ready, the shimmer stops now. Otherwise
                // shimmerTimeoutCoroutine runs in lifecycleScope and is cancelled when the
                // fragment's lifecycle is destroyed.
                if (AdManager.isAdReady) {
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    i_2.v(binding.shimmer.shimmerViewContainer)
                    i_2.U(binding.clMain)
                } else {
                    lifecycleScope.launch { shimmerTimeoutCoroutine(this@SubscriptionsFragment) }
                }
            }
            i_2.U(binding.appBar.btnSkip)
            i_2.y(binding.appBar.backBtn)
        }
        when {
            // Branch order matters, because "halfyear" also contains "year". Checking halfyear and
            // lifetime before year means a stored "halfyear" shows only the six-month badge. Only
            // the first matching branch runs, so at most one badge is shown.
            getPrefUtil().getString("subsPlan")!!.contains("monthly", ignoreCase = false) -> {
                binding.monthlyPurchased.setVisibility(View.VISIBLE)
                binding.btnStart.text = getString(R.string.manage_subscription)
            }
            getPrefUtil().getString("subsPlan")!!.contains("halfyear", ignoreCase = false) -> {
                binding.sixMonthPurchased.setVisibility(View.VISIBLE)
                binding.btnStart.text = getString(R.string.manage_subscription)
            }
            getPrefUtil().getString("subsPlan1")!!.contains("lifetime", ignoreCase = false) -> {
                binding.lifetimePurchased.setVisibility(View.VISIBLE)
                binding.btnStart.text = getString(R.string.manage_subscription)
            }
            getPrefUtil().getString("subsPlan")!!.contains("year", ignoreCase = false) -> {
                binding.yearlyPurchased.setVisibility(View.VISIBLE)
                binding.btnStart.text = getString(R.string.manage_subscription)
            }
            else -> {
                binding.btnStart.text = resources.getString(R.string.continue_with_year)
            }
        }
        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags adds the underline and keeps every
        // other paint flag.
        binding.privacyPolicy.setPaintFlags(binding.privacyPolicy.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.termsOfServices.setPaintFlags(binding.termsOfServices.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        if (b0_2.g(getPrefUtil())) {
            i_2.v(binding.tvContinueWithAds)
        } else {
            i_2.U(binding.tvContinueWithAds)
        }
        // The yearly card is preselected only when no plan of any kind is stored. It is styled
        // directly here, and selectedPlan is set to "year", so a tap on Start has a plan even
        // before the user picks a card.
        if (!hasActivePlan() && !isLifetimePlan()) {
            val ctx = activity
            if (ctx != null) {
                val color = ContextCompat.getColor(ctx, R.color.white)
                binding.tvYearly.setTextColor(color)
                binding.tvCancelAnytimeYearly.setTextColor(color)
                binding.priceYearly.setTextColor(color)
                binding.yearlyCard.setStrokeWidth(2)
                val blue = ContextCompat.getColor(ctx, R.color.blue_main_color)
                binding.yearlyCard.setStrokeColor(blue)
                binding.yearlyCard.setCardBackgroundColor(blue)
                selectedPlan = "year"
                binding.btnStart.text = resources.getString(R.string.continue_with_year)
                binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_tick)
                i_2.U(binding.tvCancelAnytime)
            }
        }
        // Billing setup runs off the main thread. The cast adapts BillingSetupCoroutine to the
        // suspend block type that launch expects.
        lifecycleScope.launch(Dispatchers.IO, block = BillingSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        val appBar = binding.appBar
        val premiumBtn = appBar.premiumBtn
        i_2.v(premiumBtn)
        appBar.tvTitle.text = getString(R.string.premium_plan)
        val backBtn = appBar.backBtn
        i_2.J(backBtn, null, null, ContinueClickListener(this, 1), 7)
        // Runs after the yearly default, so a plan stored in preferences overrides the
        // preselection made above.
        updateSelectedPlan()
        activity?.let { ctx ->
            binding.privacyPolicy.setPaintFlags(
                binding.privacyPolicy.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            )
            // The event name joins eventPrefix and a string resource, for example "splash_"
            // followed by that resource text when the screen was opened from the splash.
            i_2.J(
                binding.privacyPolicy,
                "$eventPrefix${getString(R.string.permission_screen_privacy_clicked)}",
                ctx,
                ActivityActionListener(ctx, 0),
                1
            )
            binding.termsOfServices.setPaintFlags(
                binding.termsOfServices.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            )
            i_2.J(
                binding.termsOfServices,
                "$eventPrefix${getString(R.string.permission_screen_terms_clicked)}",
                ctx,
                ActivityActionListener(ctx, 1),
                1
            )
        }
        // Posting to nestedLayout queues b_2 on that view's message queue, so it runs after the
        // current layout work rather than during onViewCreated.
        binding.nestedLayout.post(b_2(this, 11))
        val btnSkipButton = binding.appBar.btnSkip
        // Each PlanClickListener takes this fragment plus an index from 0 to 6 that selects its
        // action. Skip, continue-with-ads, the four cards and cancel each get a different index.
        btnSkipButton.setOnClickListener(PlanClickListener(this, 0))
        binding.tvContinueWithAds.setOnClickListener(PlanClickListener(this, 1))
        binding.monthlyCard.setOnClickListener(PlanClickListener(this, 2))
        binding.quarterlyCard.setOnClickListener(PlanClickListener(this, 3))
        binding.yearlyCard.setOnClickListener(PlanClickListener(this, 4))
        binding.lifeTimeCard.setOnClickListener(PlanClickListener(this, 5))
        val btnStartButton = binding.btnStart
        i_2.J(btnStartButton, null, null, ContinueClickListener(this, 0), 7)
        val textViewCancelButton = binding.textViewCancel
        // The binding exposes textViewCancel as nullable, which ViewBinding does when a view is
        // missing from some layout variants, so the listener is set only where the view exists.
        textViewCancelButton?.setOnClickListener(PlanClickListener(this, 6))

        val callback = m_2(this, 9)
        // Registering with viewLifecycleOwner removes the callback automatically when the
        // fragment's view is destroyed, so a recreated view never stacks duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Puts all four cards back to the unselected look: neutral label colours, unchecked ticks,
     * stroke width 1 and the blueish background. It returns without changes when no activity is
     * attached.
     */
    fun resetCardColors() {
        val ctx = activity ?: return
        binding.tvCancelAnytimeSix.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvCancelAnytimeYearly.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvLifetime.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvCancelAnytimeMonth.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvMonthly.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvOneTime.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvYearly.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))
        binding.tvQuarterly.setTextColor(ContextCompat.getColor(ctx, R.color.black_and_white))

        binding.checkMonthly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkQuarterly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_uncheck)
        binding.checkLifeTime.setImageResource(R.drawable.ic_premium_purchase_uncheck)

        binding.monthlyCard.apply {
            setStrokeWidth(1)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blueish_and_black_background))
        }
        binding.quarterlyCard.apply {
            setStrokeWidth(1)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blueish_and_black_background))
        }
        binding.yearlyCard.apply {
            setStrokeWidth(1)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blueish_and_black_background))
        }
        binding.lifeTimeCard.apply {
            setStrokeWidth(1)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blueish_and_black_background))
        }
        // viewCentreLine is nullable in the binding, so it is recoloured only when the current
        // layout has it.
        binding.viewCentreLine?.let { line ->
            line.setBackgroundColor(ContextCompat.getColor(ctx, R.color.premium_centre_line_gray_color))
        }
    }

    /**
     * The show methods call resetCardColors before their own activity check. When the fragment is
     * detached, both return early and nothing changes.
     */
    fun showMonthlySelected() {
        resetCardColors()
        val ctx = activity ?: return

        binding.monthlyCard.apply {
            setStrokeWidth(2)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
        }

        binding.checkMonthly.setImageResource(R.drawable.ic_premium_purchase_tick)
        i_2.U(binding.tvCancelAnytime)
        val neutral = ContextCompat.getColor(ctx, R.color.black_and_white)
        binding.priceLifeTime.setTextColor(neutral)
        isSubscriptionMode = true
        selectedPlan = "monthly"
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        binding.tvMonthly.setTextColor(whiteColor)
        binding.priceMonthly.setTextColor(whiteColor)
        binding.tvCancelAnytimeMonth.setTextColor(whiteColor)
        binding.priceQuarterly.setTextColor(neutral)
        // Plain concatenation, for example monthlyPrice, then a space, then the per_month string.
        binding.textViewPrice.text = "$monthlyPrice ${getString(R.string.per_month)}"
        binding.priceYearly.setTextColor(neutral)
        // Any stored plan turns the button into "manage subscription", whichever card is selected.
        binding.btnStart.text = if (hasActivePlan()) {
            resources.getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continue_with_monthly)
        }
    }

    fun showHalfYearSelected() {
        resetCardColors()
        val ctx = activity ?: return

        binding.quarterlyCard.apply {
            setStrokeWidth(2)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
        }

        i_2.U(binding.tvCancelAnytime)
        binding.checkQuarterly.setImageResource(R.drawable.ic_premium_purchase_tick)
        val neutral = ContextCompat.getColor(ctx, R.color.black_and_white)
        binding.tvLifetime.setTextColor(neutral)
        binding.priceLifeTime.setTextColor(neutral)
        binding.priceYearly.setTextColor(neutral)
        isSubscriptionMode = true
        selectedPlan = "halfyear"
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        binding.tvQuarterly.setTextColor(whiteColor)
        binding.priceQuarterly.setTextColor(whiteColor)
        binding.tvCancelAnytimeSix.setTextColor(whiteColor)
        binding.priceMonthly.setTextColor(neutral)
        // The layout of this text comes from the subscription_message resource, with halfYearPrice
        // and the per-six-months string as its two arguments.
        binding.textViewPrice.text =
            String.format(getString(R.string.subscription_message), halfYearPrice, getString(R.string.per_six_months))
        binding.btnStart.text = if (hasActivePlan()) {
            resources.getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continue_with_half_year)
        }
    }

    fun showYearlySelected() {
        resetCardColors()
        val ctx = activity ?: return

        binding.yearlyCard.apply {
            setStrokeWidth(2)
            setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
        }

        binding.checkYearly.setImageResource(R.drawable.ic_premium_purchase_tick)
        i_2.U(binding.tvCancelAnytime)
        val neutral = ContextCompat.getColor(ctx, R.color.black_and_white)
        binding.tvLifetime.setTextColor(neutral)
        binding.priceLifeTime.setTextColor(neutral)
        isSubscriptionMode = true
        // Uses the same "year" value that onViewCreated uses for its default, so choosing this
        // card matches the preselected state.
        selectedPlan = "year"
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        binding.tvYearly.setTextColor(whiteColor)
        binding.priceYearly.setTextColor(whiteColor)
        binding.tvCancelAnytimeYearly.setTextColor(whiteColor)
        binding.tvQuarterly.setTextColor(neutral)
        binding.priceQuarterly.setTextColor(neutral)
        binding.tvMonthly.setTextColor(neutral)
        binding.priceMonthly.setTextColor(neutral)
        binding.textViewPrice.text = "$yearlyPrice ${getString(R.string.per_year)}"
        binding.btnStart.text = if (hasActivePlan()) {
            resources.getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continue_with_year)
        }
    }

    /**
     * Unlike the subscription cards, this sets isSubscriptionMode to false and selectedPlan to
     * "purchase". Its button check also tests isLifetimePlan.
     */
    fun showLifetimeSelected() {
        resetCardColors()
        val ctx = activity ?: return

        binding.lifeTimeCard.let { card ->
            card.setStrokeWidth(2)
            card.setStrokeColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
            card.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_main_color))
        }

        binding.viewCentreLine?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_main_color))

        binding.checkLifeTime.setImageResource(R.drawable.ic_premium_purchase_tick)
        binding.viewCentreLine?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
        i_2.x(binding.tvCancelAnytime)
        val select = ContextCompat.getColor(ctx, R.color.black_and_white)
        binding.priceQuarterly.setTextColor(select)
        binding.priceYearly.setTextColor(select)
        binding.priceMonthly.setTextColor(select)
        isSubscriptionMode = false
        selectedPlan = "purchase"
        val white = ContextCompat.getColor(ctx, R.color.white)
        binding.priceLifeTime.setTextColor(white)
        binding.tvLifetime.setTextColor(white)
        binding.tvOneTime.setTextColor(white)
        // Uses the same subscription_message format as the half-year card, with lifetimePrice and
        // a literal one-time suffix as its arguments.
        binding.textViewPrice.text =
            String.format(getString(R.string.subscription_message), lifetimePrice, " for one time")
        binding.btnStart.text = if (hasActivePlan() || isLifetimePlan()) {
            resources.getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continue_with_life_time)
        }
    }

    @SuppressLint("SetTextI18n")
    fun queryProductDetails() {
        // Launched on the main dispatcher inside lifecycleScope, so the coroutine is cancelled
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = NavigateBackCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the subscription management page with an ACTION_VIEW intent. Any exception, such as
     * ActivityNotFoundException when nothing can handle the link, is caught and nothing is shown.
     */
    fun openSubscriptionSettings(activity: Activity) {
        try {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"))
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Response code 0 is OK and 1 is user-cancelled; any other code is logged as an error, with -3
     * labelled as a timeout. A purchase state of 1 means purchased, 2 pending and 0 unspecified,
     * following the billing library's constants.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            if (purchases != null) {
                for (purchase in purchases) {
                    when (purchase.purchaseState) {
                        1 -> {
                            val purchase2: Purchase = purchase
                            // Already acknowledged purchases are only logged, so the same purchase
                            // delivered again does not trigger another acknowledgement.
                            if (purchase2.isAcknowledged) {
                                Log.i(
                                    logTag,
                                    "handlePurchase: Item already acknowledge " + purchase2.packageName
                                )
                            } else {
                                // Acknowledgement is keyed by the purchase token.
                                // PurchaseResultListener receives this fragment, the purchase and
                                // an index that selects its handling.
                                val params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase2.purchaseToken)
                                    .build()
                                val result = PurchaseResultListener(this, purchase2, 1)
                                billingClient?.acknowledgePurchase(params, result)
                                val params2 = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase2.purchaseToken)
                                    .build()
                                val result2 = PurchaseResultListener(this, purchase2, 0)
                                billingClient?.acknowledgePurchase(params2, result2)
                            }
                        }
                        2 -> {
                            Log.i(logTag, "handlePurchase: purchase is pending")
                        }
                        0 -> {
                            Log.i(logTag, "handlePurchase: purchase state unknown")
                        }
                    }
                }
                // Runs after the loop whenever the purchase list is non-null, so the start button
                // is disabled and greyed even if every purchase was pending.
                val btnStart = binding.btnStart
                if (btnStart != null) {
                    btnStart.setClickable(false)
                }
                val ctx = activity
                if (ctx != null) {
                    binding.btnStart.setBackgroundColor(
                        resources.getColor(R.color.gray_background, ctx.theme)
                    )
                }
            }
        } else if (responseCode == 1) {
            Log.i(logTag, "onPurchasesUpdated: user canceled")
        } else {
            Log.e(
                logTag,
                (if (responseCode == -3) "Time out: " else "Error code: ") + responseCode
            )
        }
    }

    /**
     * True when any plan is stored. The "year" substring also matches "halfyear", and each !!
     * throws if getString returns null. For example, a stored "halfyear" returns true at the
     * second test.
     */
    fun hasActivePlan(): Boolean {
        return getPrefUtil().getString("subsPlan")!!.contains("monthly", ignoreCase = false) ||
                getPrefUtil().getString("subsPlan")!!.contains("halfyear", ignoreCase = false) ||
                getPrefUtil().getString("subsPlan")!!.contains("year", ignoreCase = false) ||
                getPrefUtil().getString("subsPlan1")!!.contains("lifetime", ignoreCase = false)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
