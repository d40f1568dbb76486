/*
 * Routes each back press to a single registered callback, preferring the newest, and runs an
 * optional fallback Runnable when no callback is enabled. Callbacks live in a deque:
 * addCancellableCallback appends one and records a cancellable on it, while addCallback builds a
 * lifecycle-bound cancellable unless the owner is already destroyed. onBackPressed walks the deque
 * from newest to oldest and stops at the first enabled callback. It reads that callback's kind
 * number and target object, then runs one screen-specific branch. The branches navigate, finish
 * the activity, launch a coroutine, query products, or build an exit dialog that may load a native
 * ad.
 */
package androidx.activity

import adclient.AdListenerWrapper
import adclient.AdLoaderBuilderClient
import adclient.AdLoaderBuilderFactory
import adclient.FallbackAdLoaderClient
import adclient.FallbackAdLoaderStub
import adclient.MobileAdsHolder
import adloading.AdLoaderCallback
import adloading.NativeAdLoader
import adlog.AdLog
import android.app.Dialog
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import binding.DialogBinding
import com.example.quabebex.ui.activities.SelectionFragment
import com.example.quabebex.ui.fragments.MainFragment
import com.example.quabebex.ui.fragments.SettingsFragment
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.example.quabebex.ui.fragments.permissions.PermissionsFragment
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.rl
import com.google.android.gms.internal.ads.si
import com.niam.quabebex.phonecloneapp.easytransfer.R
import config.ServiceConfig
import functions.GroupCallback
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationController
import app.melsaren.ClearGlideCacheTask
import androidconnection.ui.MainFragmentClickHandler
import popup.NativeAdCallback
import androidconnection.ui.ProgressStateCallback
import scope.LifecycleScopes
import app.ui2.AdRefreshCoroutine
import app.ui.theme.ResourceUtils
import java.util.ArrayDeque
import androidx.viewbinding.ViewBindings

/**
 * Dispatcher for handling [OnBackPressedCallback]s.
 */
class OnBackPressedDispatcher(
    @JvmField val fallbackOnBackPressed: Runnable?
) {
    /**
     * Insertion order is kept, with the newest callback at the tail. If A and then B are added and
     * both are enabled, B handles the press and A is never reached.
     */
    @JvmField
    val onBackPressedCallbacks = ArrayDeque<OnBackPressedCallback>()

    /**
     * Links [onBackPressedCallback] to the lifecycle of [owner]. Nothing happens if that
     * lifecycle is already [destroyed][androidx.lifecycle.Lifecycle.State.DESTROYED].
     *
     * @param owner The LifecycleOwner which controls when the callback should be invoked.
     * @param onBackPressedCallback The callback to add.
     */
    fun addCallback(
        owner: LifecycleOwner,
        onBackPressedCallback: m_2
    ) {
        val lifecycle = owner.lifecycle
        // A destroyed owner never gets a cancellable, so the callback is left exactly as it was
        // passed in.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        // Unlike addCancellableCallback, this method pushes nothing onto onBackPressedCallbacks;
        // it only creates the lifecycle-bound cancellable and records it on the callback.
        val cancellable = LifecycleOnBackPressedCancellable(
            this, lifecycle, onBackPressedCallback
        )
        onBackPressedCallback.cancellables.add(cancellable)
    }

    /**
     * Add a new [OnBackPressedCallback] to this dispatcher and return the cancellable
     * registered with it.
     *
     * @param onBackPressedCallback The callback to add.
     */
    fun addCancellableCallback(
        onBackPressedCallback: OnBackPressedCallback
    ): OnBackPressedCancellable {
        // The callback goes to the tail, so it outranks every earlier one. The deque does not
        // reject duplicates, so the same callback added twice appears twice.
        onBackPressedCallbacks.add(onBackPressedCallback)
        val cancellable = OnBackPressedCancellable(
            this, onBackPressedCallback
        )
        // The cancellable recorded on the callback is the same object returned to the caller.
        onBackPressedCallback.cancellables.add(cancellable)
        return cancellable
    }

    /**
     * Handles a back press with the most recently added enabled callback.
     *
     * If no callbacks are enabled, [fallbackOnBackPressed] is run instead.
     */
    fun onBackPressed() {
        // descendingIterator runs from tail to head, which makes the most recently added callback
        // the first one checked.
        for (callback in onBackPressedCallbacks.descendingIterator()) {
            // Disabled callbacks are skipped. If the deque is empty or every callback is disabled,
            // the loop ends and the fallback below runs.
            if (callback.isEnabled) {
                // Every enabled callback must be of this type; any other enabled callback makes
                // the cast throw ClassCastException before any branch runs.
                val actionCallback = callback as m_2
                val callbackType = actionCallback.c
                val target = actionCallback.d

                // The callback's kind selects the screen-specific back handling
                when (callbackType) {
                    // Kind 0 hands the callback itself to the GroupCallback target.
                    0 -> {
                        val cb = target as GroupCallback
                        cb.invoke(actionCallback)
                    }
                    1 -> {
                        val fm = target as FragmentManager
                        // Pending fragment transactions are flushed first, so the enabled check
                        // and the back stack below see their current state.
                        fm.execPendingActions(true)
                        // While the manager's own callback is enabled it pops its back stack
                        // immediately. Otherwise the press goes to the dispatcher the manager
                        // holds.
                        if (fm.mOnBackPressedCallback.isEnabled) {
                            fm.popBackStackImmediate()
                        } else {
                            fm.mOnBackPressedDispatcher.onBackPressed()
                        }
                    }
                    2 -> {
                        val navController = target as NavigationController
                        navController.navigateUp()
                    }
                    // Kind 3 launches work on the main dispatcher in the fragment's lifecycle
                    // scope. The back press returns right away, and the coroutine runs afterwards.
                    3 -> {
                        val fragment = target as SelectionFragment
                        LifecycleScopes.of(fragment).launch(
                            Dispatchers.Main,
                            block = AdRefreshCoroutine(fragment)
                        )
                    }
                    // Kind 4 builds and shows a confirmation popup over the MainFragment.
                    4 -> {
                        val fragment = target as MainFragment
                        // If the fragment has no activity, progressDialog is null, and every later
                        // progressDialog?. call does nothing.
                        fragment.progressDialog = fragment.activity?.let { Dialog(it) }
                        // Inflating with no parent means the root's XML layout params are not
                        // applied, so the window size is set explicitly further down.
                        val view = LayoutInflater.from(fragment.activity)
                            .inflate(R.layout.pop_up_dialog, null, false)
                        // Remembers the first view id that could not be found
                        var missingId = R.id.adNative
                        // Each lookup updates missingId before it runs, so the block returns null
                        // at the first absent child and the exception names that child. For
                        // example, if adNative and anchor are found but llButtons is absent,
                        // missingId is R.id.llButtons.
                        val popupBinding = run bind@{
                            val adNative = ViewBindings.findChildViewById(view, R.id.adNative) as TemplateView?
                                ?: return@bind null
                            missingId = R.id.anchor
                            val anchor = ViewBindings.findChildViewById(view, R.id.anchor) ?: return@bind null
                            missingId = R.id.llButtons
                            val llButtons = ViewBindings.findChildViewById(view, R.id.llButtons) as LinearLayout?
                                ?: return@bind null
                            missingId = R.id.progressBar
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
                                ?: return@bind null
                            missingId = R.id.tvCancel
                            val tvCancel = ViewBindings.findChildViewById(view, R.id.tvCancel) as TextView?
                                ?: return@bind null
                            missingId = R.id.tvDescription
                            val tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription) as TextView?
                                ?: return@bind null
                            missingId = R.id.tvPopUpHeading
                            val tvPopUpHeading = ViewBindings.findChildViewById(view, R.id.tvPopUpHeading) as TextView?
                                ?: return@bind null
                            missingId = R.id.tvYes
                            val tvYes = ViewBindings.findChildViewById(view, R.id.tvYes) as TextView?
                                ?: return@bind null
                            // The root is cast to ConstraintLayout, so the inflated layout's root
                            // must be one.
                            DialogBinding(
                                view as ConstraintLayout, adNative, anchor, llButtons,
                                progressBar, tvCancel, tvDescription, tvPopUpHeading, tvYes, 0
                            )
                        } ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                        fragment.progressDialog?.setContentView(popupBinding.root)
                        // A transparent window background leaves the layout's own drawing as the
                        // only visible background.
                        fragment.progressDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                        // The width is 90% of the screen width, truncated to an integer: 1080 px
                        // gives 972. With no activity, the width falls back to 0.
                        val width = (fragment.activity?.resources?.displayMetrics?.widthPixels?.times(
                            .9
                        )
                            ?: 0.0).toInt()
                        fragment.progressDialog?.window?.setLayout(
                            width,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        (popupBinding.tvYes as TextView).setText(fragment.F().getString(R.string.yes))
                        (popupBinding.tvCancel as TextView).setText(fragment.F().getString(R.string.no))
                        // A non-cancelable dialog ignores back presses and outside taps, so only
                        // its buttons can close it.
                        fragment.progressDialog?.setCancelable(false)
                        // The ad path runs only with no active plan and the CAN_SHOW_NATIVE_EXIT
                        // preference true, which is the default when the key is absent. Both other
                        // paths make the same three calls on the description, button row and
                        // progress bar.
                        if (ResourceUtils.hasActivePlan(fragment.prefUtil).not()) {
                            if (fragment.prefUtil.getBoolean("CAN_SHOW_NATIVE_EXIT", true)) {
                                // Without an activity, the whole ad setup is skipped, but the
                                // dialog code that follows still runs.
                                fragment.activity?.let { activity ->
                                    val am = MobileAdsHolder.instance
                                    val clientFactory = am.clientFactory
                                    val options = rl()
                                    val builderClient = AdLoaderBuilderFactory(
                                        clientFactory,
                                        activity,
                                        "ca-app-pub-0000000000000000/0000000000",
                                        options
                                    ).createAdLoaderBuilder(
                                        activity, false
                                    ) as AdLoaderBuilderClient

                                    val nativeAdsCallback = NativeAdCallback(
                                        activity, popupBinding, fragment, 0
                                    )
                                    // Each builder step has its own try, so a RemoteException is
                                    // logged and the remaining steps still run.
                                    try {
                                        builderClient.addNativeAdListener(
                                            si(
                                                nativeAdsCallback, 1
                                            )
                                        )
                                    } catch (e: RemoteException) {
                                        AdLog.warn(
                                            "Failed to add google native ad listener",
                                            e
                                        )
                                    }
                                    val foxstAdlistener = ProgressStateCallback(
                                        popupBinding
                                    )
                                    try {
                                        builderClient.setAdListener(AdListenerWrapper(foxstAdlistener))
                                    } catch (e: RemoteException) {
                                        AdLog.warn("Failed to set AdListener.", e)
                                    }
                                    // If build throws, the loader is created over a fallback
                                    // client, so loadAd below always has a loader to call.
                                    val adLoader = try {
                                        NativeAdLoader(activity, builderClient.build())
                                    } catch (e: RemoteException) {
                                        AdLog.error("Failed to build AdLoader.", e)
                                        NativeAdLoader(
                                            activity,
                                            FallbackAdLoaderClient(FallbackAdLoaderStub())
                                        )
                                    }
                                    adLoader.loadAd(AdLoaderCallback(ServiceConfig(17)))
                                }
                            } else {
                                i_2.U(popupBinding.tvDescription as TextView)
                                i_2.U(popupBinding.llButtons as LinearLayout)
                                i_2.v(popupBinding.progressBar as ProgressBar)
                            }
                        } else {
                            i_2.U(popupBinding.tvDescription as TextView)
                            i_2.U(popupBinding.llButtons as LinearLayout)
                            i_2.v(popupBinding.progressBar as ProgressBar)
                        }
                        // The dialog is shown only after its content, size, texts and optional ad
                        // request are set up.
                        fragment.progressDialog?.show()
                        // The cancel and yes handlers differ only in the number passed with the
                        // fragment.
                        i_2.J(
                            popupBinding.tvCancel as TextView, null, null,
                            MainFragmentClickHandler(fragment, 8), 7
                        )
                        i_2.J(
                            popupBinding.tvYes as TextView, null, null,
                            MainFragmentClickHandler(fragment, 9), 7
                        )
                    }
                    5 -> {
                        val fragment = target as SettingsFragment
                        val navController = fragment.navController
                        val bundle = Bundle()
                        // The navigation runs only when the current destination defines this
                        // action. Otherwise the press is consumed and nothing happens.
                        val currentNode = navController.currentDestination
                        if (currentNode != null && currentNode.findAction(R.id.action_settingsFragment_to_mainFragment) != null) {
                            // An empty Bundle is passed, so the main fragment receives no
                            // arguments from this path.
                            navController.navigate(
                                R.id.action_settingsFragment_to_mainFragment, bundle, null
                            )
                        }
                    }
                    6 -> {
                        val fragment = target as OnBoardingFragment
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity. A detached fragment makes this a no-op.
                        fragment.activity?.finishAffinity()
                    }
                    7 -> {
                        val fragment = target as PermissionsFragment
                        fragment.activity?.finishAffinity()
                    }
                    // Like kind 3, this launches a main-dispatcher coroutine in the fragment's
                    // lifecycle scope. The press returns before the task runs.
                    8 -> {
                        val fragment = target as MelsaRenFragment
                        LifecycleScopes.of(fragment).launch(
                            Dispatchers.Main,
                            block = ClearGlideCacheTask(fragment)
                        )
                    }
                    else -> {
                        // Every kind not matched above lands here, including negative values and
                        // values above 8, and its target must be a SubscriptionsFragment.
                        val fragment = target as SubscriptionsFragment
                        fragment.queryProductDetails()
                    }
                }
                // Returning after the first enabled callback stops older callbacks and the
                // fallback from running, even when the branch did nothing.
                return
            }
        }
        // This line runs only when no enabled callback was found. With a null fallback, the press
        // is simply ignored.
        fallbackOnBackPressed?.run()
    }
}
