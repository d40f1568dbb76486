/*
 * Builds the home dashboard. onCreateView inflates the layout, checks each required child view and
 * wraps them in a FragmentBindingLayout stored in `binding`. onViewCreated then uses that binding
 * to show or hide the premium crown, load a banner, wire card taps to navigation handlers, fill
 * the quick-transfer list, ask for a store review and ask for notification permission. prefUtil
 * and binding are set in onCreateView, so onViewCreated, loadAdBanner and the click handlers
 * depend on it having run. Screen changes go through this fragment's NavController, via the
 * companion helpers and the member navigate functions.
 */
package com.example.quabebex.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.m_2
import androidconnection.ui.MainFragmentClickHandler
import androidconnection.ui.HiltMainFragment
import androidconnection.ui.PermissionResultCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.quabebex.model.QuickTransferRvModel
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.smartswitch.viewmodels.MainViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory
import com.niam.quabebex.phonecloneapp.easytransfer.R
import binding.AppBarBinding
import app.binding.FragmentBindingLayout
import dagger.hilt.android.AndroidEntryPoint
import flags.AppFlags
import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil
import com.example.quabebex.service.MyNotificationService as ForegroundService
import app.dialogs.ScanState
import app.handlers.UiCallback
import app.ui.transfer.AdStateHolder
import app.dialogs.SelectionStore
import app.ui.transfer.MultiTypeAdapter
import utils.bannerAdView
import utils.getAdaptiveAdSize
import utils.hideView
import utils.makeVisibleCompat
import utils.navigateTo
import utils.reviewManager
import utils.safeNavigate
import utils.setClickListenerWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : HiltMainFragment(), AdStateHolder {

    /**
     * Rebuilt on every toggleForegroundService call that finds notifications allowed, and used for
     * both starting and stopping the service.
     */
    private var serviceIntent: Intent? = null
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. A granted notification permission toggles the shortcut notification
     * service (PermissionResultCallback kind 0).
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0) as ActivityResultCallback<Boolean>
        )
    /**
     * Its result is handled by PermissionResultCallback kind 1. Like permissionLauncher, it has to
     * be registered at construction rather than later in the lifecycle.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
        )
    /**
     * Back opens the exit confirmation (m_2 kind 4) instead of popping this screen. The callback
     * is enabled from construction.
     */
    private val backPressedCallback: OnBackPressedCallback = m_2(this, 4)
    /**
     * Set in onCreateView. Readers use safe calls, so code that runs before the view exists does
     * nothing instead of throwing.
     */
    var binding: FragmentBindingLayout? = null

    var navController: NavController? = null
    /**
     * Created in onCreateView from the application context. Calling onViewCreated or loadAdBanner
     * before onCreateView would throw UninitializedPropertyAccessException.
     */
    lateinit var prefUtil: PrefUtil
    /**
     * A null dialog makes its dismiss call in onPause or startBackgroundTask a no-op.
     */
    var progressDialog: Dialog? = null
    var promptDialog: Dialog? = null
    var rewardDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and survives
     * configuration changes while the fragment instance is kept.
     */
    var viewModel: MainViewModel? = null

    companion object {
        const val DEFAULT_MODE: Int = 0

        /**
         * JvmStatic exposes this as a static method to Java callers. Any exception from finding
         * the controller or navigating is printed and dropped, which leaves the user on this
         * screen.
         */
        @JvmStatic
        fun navigateToSendReceiveType(receiver: MainFragment) {
            try {
                receiver.findNavController().safeNavigate(
                    ActionOnlyNavDirections(R.id.action_mainFragment_to_sendReceiveTypeFragment)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun navigateToConnectionType(receiver: MainFragment) {
            // Scan state is cleared before the connection screen opens.
            ScanState.reset()
            try {
                val navController = receiver.findNavController()

                val bundle = Bundle()
                // The connection-type destination receives "direct" = true as a navigation
                // argument.
                bundle.putBoolean("direct", true)

                // These inner catches cover navigate failures: IllegalArgumentException when the
                // action is not reachable from the current destination, and IllegalStateException.
                // Both are printed, and navigation is skipped.
                try {
                    navController.navigate(
                        R.id.action_mainFragment_to_connectionTypeFragment,
                        bundle,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        /**
         * The activity is started with receiver.activity as the intent context, and `type` goes
         * into the "video" extra. The history button passes 0.
         */
        fun openNorneRex(receiver: MainFragment, type: Int) {
            val intent = Intent(
                receiver.activity,
                NorneRexActivity::class.java
            )
            intent.putExtra("video", type)
            receiver.startActivity(intent)
        }

    }

    /**
     * Passes "visible" = true to the subscriptions screen. The premium button, the avatar and the
     * one-shot flag checked in onResume all reach this method.
     */
    fun navigateToSubscriptions() {
        val bundle = Bundle()
        bundle.putBoolean("visible", true)
        findNavController().navigateTo(R.id.action_mainFragment_to_subscriptionsFragment, bundle)
    }

    /**
     * Only IllegalArgumentException is caught, silently, so an unreachable action leaves the
     * screen unchanged. Other exceptions propagate.
     */
    fun navigateToAndroidConnectionType() {
        val action = ActionOnlyNavDirections(R.id.action_mainFragment_to_androidConnectionTypeFragment)
        try {
            findNavController().safeNavigate(action)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Decides whether notifications are allowed. On API 33 and above that is the
     * POST_NOTIFICATIONS runtime permission, where 0 is PERMISSION_GRANTED; below 33 it is the
     * app-level notification switch. When they are allowed, the service is started if it is absent
     * and stopped if it is running, so each call flips it: with the service stopped the first call
     * starts it, and the second call finds it and stops it. When they are not allowed, API 33+
     * asks for the permission, and older versions do nothing.
     */
    fun toggleForegroundService(context: Context) {
        val enabled: Boolean
        if (Build.VERSION.SDK_INT >= 33) {
            enabled = androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
        } else {
            val notificationManager = androidx.core.app.NotificationManagerCompat.from(context)
            enabled = notificationManager.areNotificationsEnabled()
        }
        if (enabled) {
            serviceIntent = Intent(context, ForegroundService::class.java)
            val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            // The service is matched by class name. Since API 26, getRunningServices reports only
            // the caller's own services, which is enough here because the service belongs to this
            // app.
            val running = activityManager.getRunningServices(Int.MAX_VALUE).any {
                ForegroundService::class.java.name == it.service.className
            }
            if (!running) {
                context.startService(serviceIntent)
            } else {
                context.stopService(serviceIntent)
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    /**
     * Queues a dismissal of progressDialog on the main dispatcher in lifecycleScope. onPause calls
     * it.
     */
    fun startBackgroundTask() {
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val applicationContext = requireActivity().applicationContext
        this.prefUtil = PrefUtil(applicationContext)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val view = layoutInflater.inflate(R.layout.fragment_main, group, false)

        // Looks up a child view of the layout and fails the way a generated view binding does
        fun <T : View> required(id: Int): T {
            // findChildViewById searches all descendants. A missing id aborts view creation with
            // the id's resource name in the message.
            return ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }
        val layout = required<FrameLayout>(R.id.ad_view_container)
        val view1 = required<View>(R.id.anchor)
        val view2 = required<View>(R.id.appBar)
        val appBar = AppBarBinding.bind(view2)
        val layout2 = required<LinearLayout>(R.id.bannerLoading)
        val view3 = required<AppCompatImageView>(R.id.btnHistory)
        val view4 = required<LottieAnimationView>(R.id.btnPremium)
        // These views are only checked for presence, because FragmentBindingLayout keeps no field
        // for them. A missing one still fails through required.
        required<ConstraintLayout>(R.id.clMainFeature)
        required<ConstraintLayout>(R.id.clMelsaRen)
        required<ConstraintLayout>(R.id.clQuicktransfer)
        required<ConstraintLayout>(R.id.clTop)
        val view5 = required<LottieAnimationView>(R.id.crownAndroidToIos)
        val view6 = required<MaterialCardView>(R.id.cvReceive)
        val view7 = required<MaterialCardView>(R.id.cvSend)
        val view8 = required<AppCompatImageView>(R.id.iv_profile_avatar)
        val view9 = required<RecyclerView>(R.id.rvQuickTransfer)
        val view10 = required<MaterialCardView>(R.id.tvIos)
        val view11 = required<MaterialCardView>(R.id.tvMelsaRen)
        required<AppCompatTextView>(R.id.tvQuickTransfer)
        required<TextView>(R.id.tvReceive)
        required<TextView>(R.id.tvSend)
        required<AppCompatTextView>(R.id.tvSmartTransfer)
        required<TextView>(R.id.tvTransferData)
        required<TextView>(R.id.tvTransferDataReceive)
        val view12 = required<AppCompatTextView>(R.id.tvUserName)
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val layout3 = view as ConstraintLayout
        // Arguments are positional and must follow FragmentBindingLayout's parameter order.
        // Swapping two views of the same type, such as view6 and view7, would still compile but
        // wire the wrong cards.
        val binding = FragmentBindingLayout(
            layout3,
            layout,
            view1,
            appBar,
            layout2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8,
            view9,
            view10,
            view11,
            view12
        )
        this.binding = binding
        val title = appBar.tvTitle
        // The title stays unchanged if tvTitle is null or the fragment is detached.
        title?.text = activity?.getString(R.string.smart_switch)
        // Runs every time the view is rebuilt, including a return from the back stack, so the
        // selection and scan state start cleared on the home screen.
        SelectionStore.reset()
        ScanState.reset()
        return this.binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before navigating, so the redirect happens only once per time the
        // flag is set.
        if (AppFlags.openSubscriptionsOnResume) {
            AppFlags.openSubscriptionsOnResume = false
            navigateToSubscriptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The crown on the Android-to-iOS card is shown only to users without an active plan.
        if (ResourceUtils.hasActivePlan(prefUtil)) {
            binding?.crownAndroidToIos?.let { hideView(it) }
        } else {
            binding?.crownAndroidToIos?.let { makeVisibleCompat(it) }
        }

        loadAdBanner()

        // All listener wiring is skipped while the fragment has no activity.
        val context = activity
        if (context != null) {

            navController = findNavController()


            binding?.let { dashboard ->


                dashboard.btnHistory.setClickListenerWithDefaults { openNorneRex(this, 0) }

                // Handle the system back button
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner, backPressedCallback
                )

                // View model
                viewModel = ViewModelProvider(this)[MainViewModel::class.java]
                // The observer is bound to viewLifecycleOwner, so it is removed when the view is
                // destroyed. A null user or name clears the text.
                viewModel?.uiState?.observe(viewLifecycleOwner) { userName ->
                    dashboard.tvUserName.text = userName?.name
                }

                // Set click listeners
                dashboard.tvIos.setClickListenerWithDefaults(getString(R.string.dashboard_btn_android_to_ios_clicked), context, MainFragmentClickHandler(this, 3))

                dashboard.cvSend.setClickListenerWithDefaults(getString(R.string.dashboard_btn_send_clicked), context, MainFragmentClickHandler(this, 2))

                dashboard.cvReceive.setClickListenerWithDefaults(getString(R.string.dashboard_btn_receive_clicked), context, MainFragmentClickHandler(this, 6))

                dashboard.btnPremium.setClickListenerWithDefaults(getString(R.string.dashboard_btn_premium_clicked), context) { navigateToSubscriptions() }

                dashboard.ivProfileAvatar.setClickListenerWithDefaults(getString(R.string.dashboard_btn_profile_clicked)) { navigateToSubscriptions() }

                dashboard.tvMelsaRen.setClickListenerWithDefaults(getString(R.string.dashboard_btn_phone_clone_clicked), context, UiCallback(8, this, context))

                // Settings and the transfer history: MainFragmentClickHandler kinds 5 and 0.
                view.findViewById<View>(R.id.btnSettings).setClickListenerWithDefaults(null, context, MainFragmentClickHandler(this, 5))
                view.findViewById<View>(R.id.btnTransferHistory).setClickListenerWithDefaults(null, context, MainFragmentClickHandler(this, 0))

            }
        }

        // Setup Quick Transfer RecyclerView
        val quickTransferList = ArrayList<QuickTransferRvModel>()
        // The list has six fixed entries, so the position passed to onItemClick ranges from 0
        // (Photos) to 5 (Files).
        quickTransferList.add(QuickTransferRvModel("Photos", R.drawable.ic_photos))
        quickTransferList.add(QuickTransferRvModel("Videos", R.drawable.ic_videos))
        quickTransferList.add(QuickTransferRvModel("Audios", R.drawable.ic_audios))
        quickTransferList.add(QuickTransferRvModel("Contacts", R.drawable.ic_contacts))
        quickTransferList.add(QuickTransferRvModel("Apps", R.drawable.ic_apps))
        quickTransferList.add(QuickTransferRvModel("Files", R.drawable.ic_docs))

        binding?.rvQuickTransfer?.let { rv ->
            val adapter = MultiTypeAdapter(quickTransferList, this@MainFragment)
            rv.adapter = adapter
        }

        val context2 = activity
        if (context2 != null) {
            // "is_app_rated" defaults to false, so on a fresh install a review is requested.
            // requestReviewFlow is asynchronous, and the flow is launched only when that request
            // succeeds.
            if (!prefUtil.getBoolean("is_app_rated", false)) {
                val manager = ReviewManagerFactory.create(context2)
                reviewManager = manager
                val task = manager.requestReviewFlow()
                task?.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        reviewManager?.launchReviewFlow(context2, request.result)
                    }
                }
            }
        }

        val myActivity = activity
        if (myActivity != null) {
            // Uses the same check as toggleForegroundService, inverted. For example, on API 34
            // without the permission the request is launched. On API 30 with notifications off,
            // needRequest is true but nothing is launched, because the permission cannot be
            // requested there.
            val needRequest = if (Build.VERSION.SDK_INT >= 33) {
                androidx.core.content.ContextCompat.checkSelfPermission(
                    myActivity,
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            } else {
                val manager = androidx.core.app.NotificationManagerCompat.from(myActivity)
                !manager.areNotificationsEnabled()
            }
            if (needRequest && Build.VERSION.SDK_INT >= 33) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }


        // After recreation the banner is loaded again. loadAdBanner empties the container before
        // adding a banner, so the frame keeps only the newest AdView.
        if (savedInstanceState != null) {
            loadAdBanner()
        }
    }

    /**
     * Dialogs are dismissed before super.onPause, so none stays attached while the screen is
     * paused.
     */
    override fun onPause() {
        this.startBackgroundTask()
        promptDialog?.dismiss()
        confirmDialog?.dismiss()
        super.onPause()
    }



    fun loadAdBanner() {

        // Hide the host activity's own ad views
        activity?.let { hostActivity ->
            val mainActivity = hostActivity as MainActivity
            mainActivity.binding?.adLoaderLayout?.let { hideView(it) }
            mainActivity.binding?.adTemplateView?.let { hideView(it) }
        }

        // Without an activity there is no context for the AdView, so nothing further runs.
        val context = activity ?: return

        // Check if a plan is active
        if (ResourceUtils.hasActivePlan(prefUtil)) {
            // Hide ad container for subscribed users
            this.binding?.let { dashboard ->
                dashboard.adViewContainer?.let { hideView(it) }
                dashboard.bannerLoading?.let { hideView(it) }
            }
            return
        }


        // Check if adaptive banner is enabled
        if (prefUtil.getBoolean("CAN_SHOW_ADAPTIVE", true)) {

            this.binding?.let { dashboard ->
                dashboard.adViewContainer?.let { makeVisibleCompat(it) }
            }

            // Create the adaptive banner
            binding?.let { dashboard ->
                dashboard.adViewContainer?.let { adFrame ->
                    val adListener = object : AdListener() {
                        // Looks up binding when the ad arrives, so a banner that finishes after
                        // the view is gone hides nothing.
                        override fun onAdLoaded() {
                            binding?.bannerLoading?.let { hideView(it) }
                        }
                    }
                    // bannerAdView is shared through utils, and each call replaces it with a new
                    // instance.
                    bannerAdView = AdView(context)
                    val adSize = getAdaptiveAdSize(adFrame, context)
                    bannerAdView?.setAdSize(adSize)
                    bannerAdView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    val ins = AdRequest.Builder().build()
                    bannerAdView?.loadAd(ins)
                    // Emptying the frame first keeps at most one banner in it across repeated
                    // calls.
                    adFrame.removeAllViews()
                    adFrame.addView(bannerAdView)
                    bannerAdView?.adListener = adListener
                }
            }
        }
    }
    fun navigateToSelection() {
        // Navigates straight to the destination id rather than through an action, and without a
        // try/catch, so an unreachable destination throws to the caller.
        findNavController().navigate(R.id.selectionFragment, null)
    }

    // A quick-transfer cell was tapped: UiCallback kind 4 opens the browser at its tab.
    override fun onItemClick(position: Int) = UiCallback(4, this, position).invoke(requireView())

    // With rewarded ads switched off, the phone-clone card opens without a reward.
    fun onRewardUnavailable() = navigateToConnectionType(this)

}
