/*
 * Packs many unrelated one-argument UI callbacks into one function object. caseId picks the
 * behaviour, and receiver and context are cast to whatever that case needs. invoke(Any?) is the
 * entry point: it handles cases 0, 1, 9 and 10 and the SingleLiveEvent delivery itself, and casts
 * the argument for the rest before forwarding to invoke(Boolean), invoke(View) or showNativeAd,
 * which switch on caseId again. Each instance must be built with a caseId whose receiver, context
 * and argument types match its branch, or a cast fails at call time. Some branches toggle
 * AdManager.isAdTurn and overwrite AdCallbacks.onAdDismissed, both shared process-wide state.
 */
package app.handlers

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.wifi.p2p.WifiP2pDevice
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.ui.activities.SelectionFragment
import com.example.quabebex.ui.fragments.MainFragment
import com.example.quabebex.ui.fragments.childfragment.recent.HistoryFragment
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFoundDevicesAdapter
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.zy
import com.google.android.material.tabs.TabLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R

import app.ads.AdManager
import app.ads.callbacks.AdCallbacks
import app.callbacks.ChainedAction
import app.dialogs.showPremiumDialog
import app.events.SingleLiveEvent
import app.history.pager.HistoryPagerAdapter
import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel
import app.main.MainActivityAction
import androidconnection.ui.MainFragmentAction
import app.premium.PremiumUtils
import app.selectaudio.jobs.CollectAudioListJob
import app.selectaudio.jobs.LoadAudioCoroutine
import app.selectfile.CollectSelectionFlowCoroutine
import app.selectfile.LoadFilesAction
import app.selectphoto.CollectImageCountAction
import app.selectphoto.LoadImagesFromStorageAction
import app.selectvideo.observeSelectionCountCoroutine
import app.selectvideo.LoadVideosContinuation
import app.sendfinal.coroutines.SendFinalAction
import app.sendfinal.coroutines.SendFinalDismissAction
import app.ui2.EnqueueReceiveWorkJob
import app.transfer.receive.ReceiverScreenActionListener
import app.transfer.receive.ReceiverUiAction
import app.ui.transfer.AdStateHolder
import app.ui.transfer.Provider2
import app.viewbinding.HistoryPagerBinding

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.internal.ads.pn

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject
import androidx.navigation.fragment.NavHostFragment

/**
 * Extends Lambda with arity one and implements (Any?) -> Unit, so one instance can be passed
 * wherever a single-argument function is expected. caseId, receiver and context are fixed at
 * construction. receiver and context are untyped and mean something different per case; for
 * example, case 4 takes a MainFragment and a boxed Int position.
 */
class UiCallback(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val context: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The when on caseId picks exactly one branch per call. Any caseId without a branch of its
     * own, such as 2 or 3, reaches the SingleLiveEvent delivery in else.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 ->          {
                // Case 0 is a NavOptionsBuilder block: p1 is the builder being configured,
                // receiver the destination being navigated to, and context the NavController.
                val options = p1 as NavOptionsBuilder

                // enter/exit animations
                options.anim { enter = 0; exit = 0 }

                val currentDest = receiver as NavDestination
                // true when the target graph is not in the hierarchy of the current destination's parent
                var changingGraphs = false
                // changingGraphs is computed only for a NavGraph destination. For any other
                // destination it stays false and popUpTo is left untouched.
                if (currentDest is NavGraph) {
                    // hierarchy yields the destination itself first and then each parent graph up
                    // to the root. The loop therefore compares the current destination's parent
                    // with the target and with all of its ancestors.
                    val hierarchy = currentDest.hierarchy
                    val navController = context as NavController
                    // A graph change is assumed until a match proves otherwise; the loop can only
                    // clear the flag.
                    changingGraphs = true
                    for (destination in hierarchy) {
                        // If there is no current destination, no destination can equal its parent,
                        // so changingGraphs stays true.
                        if (destination == navController.currentDestination?.parent) {
                            // Example: target graph G nested in root R gives the hierarchy G, R.
                            // If the current destination sits directly in R, its parent R matches
                            // and no popUpTo is added. If it sits in a sibling graph S, nothing
                            // matches and the flag stays true.
                            changingGraphs = false
                            break
                        }
                    }
                }

                if (changingGraphs) {
                    val graph = (context as NavController).graph
                    // The graph's start destination is popped up to, saving its state.
                    val startDestId = graph.findStartDestination().id
                    // popUpTo without inclusive keeps the start destination itself on the stack
                    // and pops everything above it. saveState = true keeps the popped entries'
                    // state so a later navigation with restoreState can bring them back.
                    options.popUpTo(startDestId) { saveState = true }
                }
            }
            1 ->           {
                // Case 1 completes a CallbackToFutureAdapter future from a Deferred. p1 is null
                // when the Deferred completed normally and otherwise holds the cause.
                val select = p1 as Throwable?

                if (select != null) {
                    @Suppress("UNCHECKED_CAST")
                    val selectableDeffered = receiver as CallbackToFutureAdapter.Completer<Any?>
                    // kotlinx.coroutines.CancellationException is an alias of
                    // java.util.concurrent.CancellationException on the JVM. A cancelled Deferred
                    // therefore cancels the future instead of failing it with an exception.
                    if (select is CancellationException) {
                        selectableDeffered.setCancelled()

                    } else {
                        selectableDeffered.setException(select)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val selectableDeffered = receiver as CallbackToFutureAdapter.Completer<Any?>

                    val value = context as Deferred<*>

                    // getCompleted throws IllegalStateException while the Deferred is still
                    // active, so this branch is valid only after completion; a null p1 is taken to
                    // mean that completion happened. The result may itself be null and is passed
                    // on as is.
                    val result = value.getCompleted()
                    selectableDeffered.set(result)

                }

            }
            // Cases 4, 5, 8, 12, 14, 16, 18, 21, 22 and 23 forward to invoke(View); 6, 13, 15, 17,
            // 19 and 20 go to invoke(Boolean); 7 and 11 go to showNativeAd. For the View and
            // Boolean forwards a null p1 fails the non-null cast, while showNativeAd accepts null.
            4 ->           {
                invoke(p1 as View)
            }
            5 ->           {
                invoke(p1 as View)
            }
            6 ->           {
                invoke(p1 as Boolean)
            }
            7 ->           {
                showNativeAd(p1 as pn?)
            }
            8 ->           {
                invoke(p1 as View)
            }
            9 ->           {
                // Case 9: p1 is the list of history models, receiver the HistoryFragment and
                // context the HistoryPagerBinding holding the ViewPager2. Six tabs are appended in
                // the order images, videos, audio, files, applications, contacts, giving indexes 0
                // to 5. A second call on the same TabLayout appends another six.
                val historyList = p1 as ArrayList<*>
                val fragment = receiver as HistoryFragment
                var tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val imagesTab = tabs.newTab()
                imagesTab.setText(R.string.images)
                tabs.addTab(imagesTab)
                tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val videosTab = tabs.newTab()
                videosTab.setText(R.string.videos)
                tabs.addTab(videosTab)
                tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val audioTab = tabs.newTab()
                audioTab.setText(R.string.audio)
                tabs.addTab(audioTab)
                tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val filesTab = tabs.newTab()
                filesTab.setText(R.string.files)
                tabs.addTab(filesTab)
                tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val applicationsTab = tabs.newTab()
                applicationsTab.setText(R.string.applications)
                tabs.addTab(applicationsTab)
                tabs = fragment.binding.tabsLayout.tabLayout as TabLayout
                val contactsTab = tabs.newTab()
                contactsTab.setText(R.string.contacts)
                tabs.addTab(contactsTab)
                (fragment.binding.tabsLayout.tabLayout as TabLayout).setTabGravity(TabLayout.GRAVITY_FILL)
                // Tabs 0 to 5 were added above. tabsTitles[i] and tabsIcons[i] must hold at least
                // historyList.size entries. For i of 6 or more getTabAt returns null, so no custom
                // view is set. An empty list leaves the six plain text tabs.
                for (i in 0 until historyList.size) {
                    // Inflating with a null parent returns an unattached row, and setCustomView
                    // below attaches it to its tab. Each index therefore needs its own freshly
                    // inflated view.
                    val tabLayout =
                        LayoutInflater.from(fragment.activity)
                            .inflate(R.layout.tab_layout, null) as LinearLayout
                    val tvTitle = tabLayout.findViewById<View>(R.id.nav_label) as TextView
                    val rlClick = tabLayout.findViewById<LinearLayout>(R.id.nav_tab)
                    val iv = tabLayout.findViewById<ImageView>(R.id.navIcon)
                    tvTitle.text = fragment.resources.getString(fragment.tabsTitles[i])
                    iv.setImageResource(fragment.tabsIcons[i])
                    val resources = fragment.resources
                    // Only index 0 gets the selected look, white text on bg_indicator; every other
                    // tab gets blue_main_color text on blue_stroke_bg. This sets the initial
                    // styling only; this branch registers no tab-selection listener.
                    if (i == 0) {
                        tvTitle.setTextColor(resources.getColor(R.color.white, null))

                        // With the fragment detached, fragment.activity is null and the background
                        // is set to null.
                        rlClick.background =
                            fragment.activity
                                ?.let { activity -> ContextCompat.getDrawable(activity, R.drawable.bg_indicator) }
                    } else {
                        tvTitle.setTextColor(resources.getColor(R.color.blue_main_color, null))

                        rlClick.background =
                            fragment.activity?.let { activity -> ContextCompat.getDrawable(activity, R.drawable.blue_stroke_bg) }
                    }
                    val tab = (fragment.binding.tabsLayout.tabLayout as TabLayout).getTabAt(i)
                    tab?.setCustomView(tabLayout)
                }

                @Suppress("UNCHECKED_CAST")
                val adapter = HistoryPagerAdapter(
                    historyList as ArrayList<HistoryListFragmentModel>,
                    fragment.childFragmentManager,
                    fragment.lifecycle
                )
                val viewPager = (context as HistoryPagerBinding).viewPager as ViewPager2
                viewPager.adapter = adapter
            }
            10 ->           {
                // Case 10 advances onboarding: p1 is the current page index, receiver the
                // OnBoardingFragment, and context supplies the ViewPager2. A null page does
                // nothing.
                val page = p1 as Int?
                if (page != null) {
                    val fragment = receiver as OnBoardingFragment
                    // Last page: mark onboarding as shown and leave it, otherwise go to the next page.
                    if (page == 4) {
                        // The ONBOARDING_SHOWN flag is written first, before either navigation
                        // call, on both the premium and the non-premium path.
                        fragment.prefUtil.setBoolean("ONBOARDING_SHOWN", true)
                        fragment.activity?.let { activity -> i_2.H(activity, "onboarding_done_btn") }
                        // Users without premium are routed to the subscriptions screen and premium
                        // users straight to the main screen; both actions start from the
                        // onboarding fragment.
                        if (!PremiumUtils.isPremium(fragment.prefUtil)) {
                            i_2.F(
                                NavHostFragment.findNavController(fragment),
                                R.id.action_onBoardingFragment_to_subscriptionsFragment, null, 14
                            )
                        } else {
                            i_2.F(
                                NavHostFragment.findNavController(fragment),
                                R.id.action_onBoardingFragment_to_mainFragment, null, 14
                            )
                        }
                    } else {
                        fragment.activity?.let { activity -> i_2.H(activity, "onboarding_next_btn") }
                        val viewPager = (context as androidx.appcompat.widget.u).y as ViewPager2
                        // Example: on page 2 the pager moves to page 3. Page 4 never reaches this
                        // line, so the pager is not advanced past it.
                        viewPager.currentItem = viewPager.currentItem + 1
                    }

                }

            }
            11 ->           {
                showNativeAd(p1 as pn?)
            }
            12 ->           {
                invoke(p1 as View)
            }
            13 ->           {
                invoke(p1 as Boolean)
            }
            14 ->           {
                invoke(p1 as View)
            }
            15 ->           {
                invoke(p1 as Boolean)
            }
            16 ->           {
                invoke(p1 as View)
            }
            17 ->           {
                invoke(p1 as Boolean)
            }
            18 ->           {
                invoke(p1 as View)
            }
            19 ->           {
                invoke(p1 as Boolean)
            }
            20 ->           {
                invoke(p1 as Boolean)
            }
            21 ->           {
                invoke(p1 as View)
            }
            22 ->           {
                invoke(p1 as View)
            }
            23 ->           {
                invoke(p1 as View)
            }
            else -> {
                // Covers caseId 2, 3 and every other unlisted id. compareAndSet(true, false) lets
                // one call through per pending value: the first call after pending became true
                // clears it and notifies the Observer in context. Later calls see false and skip
                // until pending is set again, so with several observers on one event only one
                // receives each value.
                val callback = receiver as SingleLiveEvent<*>

                if (callback.pending.compareAndSet(true, false)) {
                    @Suppress("UNCHECKED_CAST")
                    (context as Observer<Any?>).onChanged(p1)
                }
            }
        }
    }

    /**
     * Receives a yes/no outcome, a connection or permission result, for cases 6, 13, 15, 17, 19
     * and 20 forwarded from invoke(Any?).
     */
    fun invoke(it: Boolean) {
        when (caseId) {
            6 ->          {
                // Case 6: the optional dialog in receiver is dismissed first on both outcomes, and
                // a null dialog is skipped. context is the ReceiveActivity.
                val dialog = receiver as AlertDialog?
                dialog?.dismiss()
                if (it) {
                    // The JSON object collects the activity's webReq and a profile entry. If put
                    // throws JSONException, a failed-to-connect message is shown and the method
                    // returns before any layout change or work is started.
                    val drone = JSONObject()
                    try {
                        drone.put("request", (context as ReceiveActivity).webReq)
                        // profile holds the drawable's resource id number converted to text, not
                        // image data.
                        drone.put("profile", R.drawable.ic_woman.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        val activity = context as ReceiveActivity
                        i_2.M(
                            activity.binding.root,
                            activity.resources.getString(R.string.failed_to_connect)
                        )
                        return
                    }
                    val activity = context as ReceiveActivity
                    // The layout switch and the reset of the progress bar to 0 happen on the
                    // calling thread before the IO coroutine is launched, so the new transfer
                    // starts from an empty bar.
                    activity.switchToProcessLayout()
                    (activity.binding.receivingFilesProcessLayout.progressBar as ProgressBar).progress = 0

                    // A new CoroutineScope on Dispatchers.IO is created for each call and the
                    // enqueue job is launched in it. The Job returned by launch is not kept.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = EnqueueReceiveWorkJob(activity, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // A false outcome only shows the stable-connection message; nothing else
                    // changes.
                    val activity = context as ReceiveActivity
                    i_2.M(
                        activity.binding.root,
                        activity.resources.getString(R.string.please_make_sure_your_connection_stable)
                    )
                }
            }
            13 ->           {
                // Case 13, and cases 15, 17 and 19 below, share one pattern: on true, two
                // coroutines start in the fragment's view lifecycle scope and are both cancelled
                // when the view is destroyed. viewLifecycleOwner throws IllegalStateException when
                // no view exists, so these branches must run while the view is alive.
                val fragment = receiver as SelectAudioDataFragment
                if (it) {
                    val act = context as FragmentActivity
                    // lifecycleScope uses Dispatchers.Main.immediate. Called on the main thread,
                    // the collector runs up to its first suspension before the loader below is
                    // launched on Dispatchers.Default.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        CollectAudioListJob(fragment, act).run()
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Default,
                        block = LoadAudioCoroutine(fragment, act, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // On denial, only the no-permission layout is passed to i_2.U; no loading
                    // coroutine starts.
                    val constNoPermission = fragment.binding.nopermissionView.mainCOns as ConstraintLayout
                    i_2.U(constNoPermission)
                }
            }
            15 ->           {
                // Same flow as case 13, for files: the selection collector runs in the main scope
                // and LoadFilesAction runs on Dispatchers.Default.
                val fragment = receiver as SelectFileDataFragment
                if (it) {
                    val act = context as FragmentActivity
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        CollectSelectionFlowCoroutine(fragment, act)()
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Default,
                        block = LoadFilesAction(fragment, act, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    val constNoPermission = fragment.binding.nopermissionView.mainCOns as ConstraintLayout
                    i_2.U(constNoPermission)
                }
            }
            17 ->           {
                // Same flow for photos. Here the load action is invoked inside a lambda rather
                // than passed as the launch block.
                val fragment = receiver as SelectPhotoDataFragment
                if (it) {
                    val act = context as FragmentActivity
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        CollectImageCountAction(fragment, act)()
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Default
                    ) {
                        LoadImagesFromStorageAction(fragment, act)()
                    }
                } else {
                    val constNoPermission = fragment.binding.nopermissionView.mainCOns as ConstraintLayout
                    i_2.U(constNoPermission)
                }
            }
            19 ->           {
                // Same flow for videos: observeSelectionCountCoroutine runs in the main scope and
                // LoadVideosContinuation on Dispatchers.Default.
                val fragment = receiver as SelectVideoDataFragment
                if (it) {
                    val act = context as FragmentActivity
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        observeSelectionCountCoroutine(fragment, act)
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Default,
                        block = LoadVideosContinuation(fragment, act, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    val constNoPermission = fragment.binding.nopermissionView.mainCOns as ConstraintLayout
                    i_2.U(constNoPermission)
                }
            }
            else -> {
                // Handles case 20 and any other caseId passed straight to this overload. receiver
                // is the ReceiverScreen and context its FragmentActivity.
                val granted = it
                val screen = receiver as ReceiverScreen
                // On false, permissions are checked again. If PermissionManager reports all Wi-Fi
                // permissions, the Wi-Fi manager is initialised; otherwise they are requested,
                // unless no activity is attached. setupConnection runs afterwards in every case.
                if (!granted) {
                    val activity = screen.activity
                    if (activity != null && PermissionManager.checkAllPermissionsForWifi(activity)) {
                        // A null wifiManager skips init without error.
                        screen.wifiManager?.init()
                    } else {
                        screen.activity?.let { act ->
                            screen.requestWifiPermissions(act)
                        }
                    }

                    screen.setupConnection(context as FragmentActivity)

                }
                else
                {
                    // On true, the Wi-Fi manager is initialised and the screen binds to
                    // SendOrReceService; BIND_AUTO_CREATE creates the service if it is not
                    // running. With no context, as when the screen is detached, the bind is
                    // skipped.
                    screen.wifiManager?.init()
                    val screenContext = screen.context
                    if (screenContext != null) {
                        screenContext.bindService(
                            Intent(screen.context, SendOrReceService::class.java),
                            screen.serviceConnection,
                            Context.BIND_AUTO_CREATE
                        )
                    }
                }
            }
        }
    }

    /**
     * Click handlers for the View-forwarded cases. No branch reads the clicked View itself; each
     * one works from receiver and context.
     */
    fun invoke(it: View) {
        when (caseId) {
            4 ->          {
                val listener = receiver as AdStateHolder
                val position = context as Int
                // receiver must be a MainFragment that is also an AdStateHolder, and context a
                // boxed Int grid position; either cast failing throws ClassCastException.
                val fragment = listener as MainFragment
                val clickAction: MainFragmentAction
                // Positions map one to one onto MainFragmentAction ids: 0 image to 5, 1 files to
                // 6, 2 video to 7, 3 apps to 8, 4 audio to 9, 5 contacts to 10. Any other position
                // returns before anything runs. Example: position 2 passes the video-clicked
                // string to i_2.H and builds action id 7.
                when (position) {
                    0 -> {
                        fragment.activity?.let { act ->
                            i_2.H(act, fragment.getString(R.string.selection_btn_image_clicked))
                        }
                        clickAction = MainFragmentAction(
                            fragment, 5
                        )
                    }
                    1 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_files_clicked)
                            )
                        }
                        clickAction = MainFragmentAction(
                            fragment, 6
                        )
                    }
                    2 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_video_clicked)
                            )
                        }
                        clickAction = MainFragmentAction(
                            fragment, 7
                        )
                    }
                    3 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_apps_clicked)
                            )
                        }
                        clickAction = MainFragmentAction(
                            fragment, 8
                        )
                    }
                    4 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_audio_clicked)
                            )
                        }
                        clickAction = MainFragmentAction(
                            fragment, 9
                        )
                    }
                    5 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_contacts_clicked)
                            )
                        }
                        clickAction = MainFragmentAction(
                            fragment, 10
                        )
                    }
                    else -> return
                }

                // Everything below needs the activity. A detached fragment does nothing, not even
                // clickAction.
                fragment.activity?.let { safeContext ->
                    val hasGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(safeContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(safeContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }

                    // Ads are considered only when storage access is already present; without it
                    // the action runs at once in the else below.
                    if (hasGranted) {
                        // isAdTurn flips after every click that has storage access, so such clicks
                        // alternate between the ad path and a direct run. Example: with isAdTurn
                        // true the ad path runs and the flag becomes false; the next click runs
                        // directly and sets it back to true.
                        if (AdManager.isAdTurn) {
                            val onAdClosed = ChainedAction(clickAction, 10)
                            val prefUtil = fragment.prefUtil
                            // If user is subscribed → Direct
                            val handheld = PremiumUtils.isPremium(prefUtil)
                            // Premium users, or any user while interstitials are disabled, get the
                            // wrapped action at once even on the ad turn, and the turn still
                            // flips.
                            if (handheld || !AdManager.isInterstitialEnabled) {
                                onAdClosed.invoke()
                            } else {

                                // The interstitial receives its own ChainedAction wrapping
                                // onAdClosed. If the activity is gone no ad is shown, but
                                // onAdDismissed is still assigned below.
                                fragment.activity?.let { safeCtx ->
                                    AdManager.showInterstitial(
                                        safeCtx,
                                        ChainedAction(onAdClosed, 11)
                                    )
                                }
                                // Register an action to be executed AFTER ad is closed
                                AdCallbacks.onAdDismissed = zy(onAdClosed, 3)
                            }
                        }
                        else{
                            // On a turn without an ad the action runs directly, and the flag then
                            // flips so the next click takes the ad path.
                            clickAction.invoke()
                        }
                        AdManager.isAdTurn = !AdManager.isAdTurn

                    } else {
                        clickAction.invoke()
                    }
                }
            }
            5 ->          {
                val listener = receiver as Provider2
                val position = context as Int
                // receiver must be a SelectionFragment that is also a Provider2, and context a
                // boxed Int position.
                val fragment = listener as SelectionFragment
                // The id passed is not the position. Images, files, video and apps go to
                // resetAdsAndOpenVideo with 0, 3, 1 and 4, while audio and contacts use
                // openVideoBrowser with 2 and 5. Unlisted positions do nothing.
                when (position) {
                    0 -> {
                        fragment.activity?.let { act ->
                            i_2.H(act, fragment.getString(R.string.selection_btn_image_clicked))
                        }
                        // In every branch a null activity skips only the event call; the open call
                        // still runs.
                        fragment.resetAdsAndOpenVideo(0)
                    }
                    1 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_files_clicked)
                            )
                        }
                        fragment.resetAdsAndOpenVideo(3)
                    }
                    2 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_video_clicked)
                            )
                        }
                        fragment.resetAdsAndOpenVideo(1)
                    }
                    3 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_apps_clicked)
                            )
                        }
                        fragment.resetAdsAndOpenVideo(4)
                    }
                    4 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_audio_clicked)
                            )
                        }
                        fragment.openVideoBrowser(2)
                    }
                    5 -> {
                        fragment.activity?.let { act ->
                            i_2.H(
                                act,
                                fragment.getString(R.string.selection_btn_contacts_clicked)
                            )
                        }
                        fragment.openVideoBrowser(5)
                    }
                }
            }
            8 ->          {
                // Case 8: receiver is the MainFragment and context its hosting activity. Premium
                // users navigate straight to the connection-type screen with the "direct" extra
                // set to true.
                val callback = receiver as MainFragment
                val premiumPurchased = PremiumUtils.isPremium(callback.prefUtil)
                if (premiumPurchased) {
                    try {
                        val navController = NavHostFragment.findNavController(receiver as MainFragment)
                        try {
                            val extras = Bundle()
                            extras.putBoolean("direct", true)
                            // navigate throws IllegalArgumentException when the action is not
                            // reachable from the current destination, for example after a quick
                            // second tap. Both navigate failures are printed and the click then
                            // does nothing.
                            navController.navigate(
                                R.id.action_mainFragment_to_connectionTypeFragment,
                                extras,
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    } catch (e: IllegalArgumentException) {
                        // no NavController available for this fragment
                    }
                } else {
                    // Non-premium users within one hour of the last reward navigate freely; after
                    // that the rewarded flow applies. Example: a reward at time T and a click at T
                    // plus 30 minutes give 1,800,000 ms, under 3,600,000, so isOneHour is false
                    // and the else branch navigates. At T plus 65 minutes it is true.
                    val oneHourInMillis = TimeUnit.HOURS.toMillis(1)
                    val lastRewardTime = callback.prefUtil.getRewardTime()
                    val isOneHour = System.currentTimeMillis() - lastRewardTime >= oneHourInMillis
                    if (isOneHour) {
                        // CAN_SHOW_REWARDED defaults to true when never stored. False sends the
                        // user to onRewardUnavailable instead.
                        val doShow = callback.prefUtil.getBoolean("CAN_SHOW_REWARDED", true)

                        if (doShow) {
                            // A reward dialog that is still showing is dismissed before a new one
                            // is built, so two are never stacked.
                            val dialog = callback.rewardDialog
                            if (dialog != null && dialog.isShowing) {
                                callback.rewardDialog?.dismiss()
                            }
                            // context must be the hosting activity, and the launch below also
                            // casts it to MainActivity, so this branch works only inside
                            // MainActivity.
                            val act = context as FragmentActivity
                            val onRewardCompleted = MainActivityAction(act, callback, 1)
                            // onRewardNotCompleted is passed to showPremiumDialog before
                            // onRewardCompleted; swapping the arguments would run the wrong
                            // follow-up.
                            val onRewardNotCompleted = MainFragmentAction(callback, 1)
                            // lifecycleScope runs on Dispatchers.Main.immediate. Called on the
                            // main thread, the coroutine runs up to its first suspension before
                            // launch returns. dialogHolder.element is read straight after, so it is null
                            // unless it was set before that suspension, and show() is then
                            // skipped.
                            val dialogHolder = kotlin.jvm.internal.Ref.ObjectRef<Dialog?>()
                            (act as MainActivity).lifecycleScope
                                .launch {
                                    showPremiumDialog(
                                        dialogHolder,
                                        act,
                                        onRewardNotCompleted,
                                        onRewardCompleted
                                    )
                                }
                            // Show the premium dialog if not null
                            val shownDialog = dialogHolder.element
                            // rewardDialog is assigned even when the holder is empty, which clears
                            // the stored reference.
                            callback.rewardDialog = shownDialog
                            shownDialog?.show()

                        } else {
                            callback.onRewardUnavailable()
                        }
                    } else {

                        // Same navigation as the premium branch, with the same printing of
                        // failures.
                        try {
                            val navController = NavHostFragment.findNavController(receiver as MainFragment)
                            try {
                                val extras = Bundle()
                                extras.putBoolean("direct", true)
                                navController.navigate(
                                    R.id.action_mainFragment_to_connectionTypeFragment,
                                    extras,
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
                }
            }
            12 ->           {
                val fragment = receiver as SelectAudioDataFragment
                if (fragment.binding.recyclerView.adapter != null) {
                    context as Context
                }
            }
            14 ->           {
                val fragment = receiver as SelectFileDataFragment
                if (fragment.binding.recyclerView.adapter != null) {
                    context as Context
                }
            }
            16 ->           {
                val fragment = receiver as SelectPhotoDataFragment
                if (fragment.binding.recyclerView.adapter != null) {
                    context as Context
                }
            }
            18 ->           {
                val fragment = receiver as SelectVideoDataFragment
                if (fragment.binding.recyclerView.adapter != null) {
                    context as Context
                }
            }
            21 ->           {
                // Case 21: receiver is the dialog, dismissed first, and context is the
                // ReceiverScreen. Premium users, or anyone while interstitials are disabled,
                // proceed at once. Otherwise an interstitial is loaded and shown, and
                // onAdDismissed is set to a ReceiverScreenActionListener for this screen.
                val dialog = receiver as Dialog
                dialog.dismiss()
                val screen = context as ReceiverScreen
                val b = PremiumUtils.isPremium(screen.prefUtil)
                if (b || !AdManager.isInterstitialEnabled) {
                    ReceiverScreen.proceed(screen)
                } else {
                    screen.activity?.let { act -> AdManager.loadAndShowInterstitial(act, ReceiverUiAction(screen, 7)) }

                    // AdCallbacks.onAdDismissed is a single shared slot, so this assignment
                    // replaces whatever any branch or screen stored there before.
                    AdCallbacks.onAdDismissed = ReceiverScreenActionListener(screen, 1)
                }
            }
            22 ->           {
                // Case 22 follows case 21 for SendFinalScreenFragment: dismiss, then either
                // closeConnections directly or an interstitial with SendFinalDismissAction
                // registered for dismissal. Its premium check reads fragment.remoteConfig.
                val dialog = receiver as Dialog
                dialog.dismiss()
                val fragment = context as SendFinalScreenFragment

                if (PremiumUtils.isPremium(fragment.remoteConfig) || !AdManager.isInterstitialEnabled) {
                    SendFinalScreenFragment.closeConnections(fragment)
                } else {
                    fragment.activity?.let { act -> AdManager.loadAndShowInterstitial(act, SendFinalAction(fragment, 2)) }
                    AdCallbacks.onAdDismissed = SendFinalDismissAction(fragment, 1)
                }
            }
            else -> {
                // Handles case 23 and any other caseId sent directly here: the WifiP2pDevice in
                // context is passed to the adapter's onBtnClicked.
                val adapter = receiver as SendScreenFoundDevicesAdapter
                adapter.onBtnClicked.invoke(context as WifiP2pDevice)
            }
        }
    }

    /**
     * Shows a loaded native ad: case 7 in MainActivity's ad template, and any other caseId, such
     * as 11, in OnBoardingFragment's template. A null ad does nothing.
     */
    fun showNativeAd(it: pn?) {
        when (caseId) {
            7 ->          {
                val nativeAd = it
                if (nativeAd != null) {
                    // The white color is read from the receiver fragment's resources; receiver
                    // must be a Fragment and context the MainActivity.
                    val styles = f7.a()
                    styles.a = ColorDrawable((receiver as Fragment).resources.getColor(R.color.white))

                    val activity = context as MainActivity

                    // Each binding step is null-safe, so a null binding or missing view skips the
                    // view work, but the shown event is still passed to i_2.H.
                    activity.binding?.adLoaderLayout?.let { layout -> i_2.v(layout) }
                    activity.binding?.adTemplateView?.let { view -> i_2.T(view) }
                    activity.binding?.adTemplateView?.setStyles(styles)
                    activity.binding?.adTemplateView?.setNativeAd(nativeAd)
                    i_2.H(activity, "event_native_inner_shown")
                }
            }
            else -> {
                val nativeAd = it
                if (nativeAd != null) {
                    val styles = f7.a()
                    // Here receiver must be the OnBoardingFragment and context its activity.
                    // Unlike case 7, a null binding skips the view work and the event call
                    // together.
                    val fragment = receiver as OnBoardingFragment
                    styles.a = ColorDrawable(fragment.resources.getColor(R.color.white))

                    val binding = fragment.binding
                    if (binding != null) {
                        val activity = context as FragmentActivity
                        val template = binding.f as TemplateView
                        i_2.T(template)
                        template.setStyles(styles)
                        template.setNativeAd(nativeAd)
                        i_2.H(activity, "event_native_ad_intro_shown")
                    }
                }
            }
        }
    }
}
