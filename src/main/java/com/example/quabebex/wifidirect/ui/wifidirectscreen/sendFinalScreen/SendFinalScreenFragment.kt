/*
 * The closing screen of a send. It binds to SendOrReceService while its view exists and watches
 * that service for the transfer's end. onCreateView looks up each required view and, only after
 * all of them are found, binds the service. onViewCreated shows or hides the banner containers
 * according to the user's plan and a stored flag, then creates the WifiManager and wires the back
 * press and the finish and cancel buttons. onResume sends the user to the failure screen if the
 * transfer is still in its initial state, and keeps one collector of transfer completion running.
 * The companion helpers, stopConnection and closeConnections, stop the peer link, finish the
 * activity and close any open sockets.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.k1_2
import app.binding.ShapeAppearanceBuilder
import app.client.AdListenerHolder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.example.smartswitch.viewmodels.MainViewModel
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.example.quabebex.wifidirect.utils.managers.WifiManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.workspec.db.PrefUtil
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.onboarding.ExtrasProvider
import p2p.P2pConnection
import scopes.lifecycleScope
import app.sendfinal.coroutines.collectTransferCompleted
import app.sendfinal.coroutines.finishOnSendDone
import app.sendfinal.coroutines.hideAdViewsOnResume
import app.sendfinal.coroutines.SendFinalAction
import androidconnection.ui.BaseFragment
import app.sendfinal.coroutines.SendFinalCallback
import services.FragmentServiceConnection
import app.transfer.TransferState
import app.ui.theme.ResourceUtils
import wifi.WifiCallbacks
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment

class SendFinalScreenFragment : BaseFragment() {
    lateinit var binding: ShapeAppearanceBuilder
    /**
     * Created in onViewCreated; until then, and with no activity, stopConnection and the
     * disconnect in onDestroyView get null.
     */
    var wifiManager: WifiManager? = null
    /**
     * Read null-safely by onResume and closeConnections, so a missing service skips the fail check
     * and the socket closing.
     */
    var service: SendOrReceService? = null
    /**
     * Created in onViewCreated and passed to hasActivePlan both there and in closeConnections.
     */
    var remoteConfig: PrefUtil? = null
    /**
     * Keeps onResume from starting a second completion collector while one is still running.
     */
    private var completedJob: Job? = null
    val viewModel: MainViewModel by AdListenerHolder.createViewModelLazy(
        this,
        MainViewModel::class,
        k1_2(27, this),
        ExtrasProvider(this, 5),
        k1_2(28, this)
    )

    /**
     * Used both for the bind in onCreateView and for the unbind in onDestroyView, so both calls
     * must use this same instance.
     */
    val serviceConnection: FragmentServiceConnection = FragmentServiceConnection(this, 2)

    companion object {
        const val DEFAULT_STATUS = 0
        fun stopConnection(fragment: SendFinalScreenFragment) {
            // Does nothing until onViewCreated has created wifiManager.
            fragment.wifiManager?.stopConnectionWithDevice(finishOnSendDone(fragment))
        }

        // Finishes the activity before closing sockets; with no activity the free-user flags and
        // finish are skipped, but sockets are still closed.
        fun closeConnections(fragment: SendFinalScreenFragment) {
            fragment.activity?.let {
                // Only users without an active plan get the two free-user flags set.
                if (!ResourceUtils.hasActivePlan(fragment.remoteConfig)) {
                    P2pConnection.freeUserExited = true
                    P2pConnection.freeUserExitPending = true
                }
                it.finish()
            }
            fragment.service?.let { service ->
                if (service.serverSocket?.isClosed == false) service.serverSocket?.close()
                if (service.clientSocket?.isClosed == false) service.clientSocket?.close()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            R.layout.wifi_direct_send_final_screen_fragment, container, false
        )
        // As in similar screens, nid tracks the current lookup, so the exception names the first
        // missing view among the ten.
        var nid = R.id.ad_view_container
        (ViewBindings.findChildViewById(rootView, R.id.ad_view_container) as FrameLayout?)?.let { adViewContainer ->
            nid = R.id.bannerLoading
            (ViewBindings.findChildViewById(rootView, R.id.bannerLoading) as LinearLayout?)?.let { bannerLoading ->
                nid = R.id.fragmentTitle
                (ViewBindings.findChildViewById(rootView, R.id.fragmentTitle) as TextView?)?.let { fragmentTitle ->
                    nid = R.id.ivSuccess
                    (ViewBindings.findChildViewById(rootView, R.id.ivSuccess) as ImageView?)?.let { ivSuccess ->
                        nid = R.id.lav_actionBar
                        (ViewBindings.findChildViewById(rootView, R.id.lav_actionBar) as LottieAnimationView?)?.let { lavActionBar ->
                            nid = R.id.pbWait
                            (ViewBindings.findChildViewById(rootView, R.id.pbWait) as ProgressBar?)?.let { pbWait ->
                                nid = R.id.sendFinalScreen_FinishBtn
                                (ViewBindings.findChildViewById(rootView, R.id.sendFinalScreen_FinishBtn) as Button?)?.let { finishBtn ->
                                    val nestedScrollView = (rootView as NestedScrollView)
                                    nid = R.id.sendfinalpercentage
                                    (ViewBindings.findChildViewById(rootView, R.id.sendfinalpercentage) as TextView?)?.let { percentage ->
                                        nid = R.id.textView25
                                        (ViewBindings.findChildViewById(rootView, R.id.textView25) as TextView?)?.let { textView25 ->
                                            nid = R.id.wifiSendCancelBtn
                                            (ViewBindings.findChildViewById(rootView, R.id.wifiSendCancelBtn) as Button?)?.let { cancelBtn ->
                                                binding =
                                                    ShapeAppearanceBuilder(
                                                        nestedScrollView, adViewContainer, bannerLoading,
                                                        fragmentTitle, ivSuccess, lavActionBar, pbWait, finishBtn,
                                                        nestedScrollView, percentage, textView25, cancelBtn
                                                    )
                                                val activity = activity
                                                activity?.let {
                                                    val intent = Intent(activity, SendOrReceService::class.java)
                                                    // The service is bound only after every lookup
                                                    // succeeds, so a missing view throws before any
                                                    // binding exists; BIND_AUTO_CREATE starts the
                                                    // service if it is not running.
                                                    activity.bindService(
                                                        intent,
                                                        serviceConnection, Context.BIND_AUTO_CREATE
                                                    )
                                                }
                                                return binding.topLeftCorner as View
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(nid)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onDestroyView() {
        // Launched before super.onDestroyView on the fragment's own scope, not the view's, on the
        // main dispatcher.
        lifecycleScope().launch(Dispatchers.Main) { hideAdViewsOnResume(this@SendFinalScreenFragment) }
        // The WifiManager fields are passed even when wifiManager is null, which gives null
        // manager and channel.
        P2pConnection.disconnect(wifiManager?.wifiManager, wifiManager?.wifiChannel, lifecycleScope(), null)
        // Pairs with the bind in onCreateView, which runs only when an activity was present then.
        context?.unbindService(serviceConnection)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            remoteConfig = PrefUtil(it)
            // No active plan and the flag on (true by default when the key is missing) shows both
            // containers and loads a banner into topRightCorner; the flag off, or an active plan,
            // applies i_2.v to both instead.
            if (!ResourceUtils.hasActivePlan(remoteConfig)) {
                i_2.T(binding.bottomRightCorner as LinearLayout)
                i_2.T(binding.topRightCorner as FrameLayout)
                if (remoteConfig?.getBoolean("CAN_SHOW_BANNER_TRANSFER", true) == true) {
                    activity?.let { activity ->
                        i_2.T(binding.topRightCorner as FrameLayout)
                        c_2.j0(
                            activity,
                            binding.topRightCorner as FrameLayout,
                            "top",
                            SendFinalAction(this, 1)
                        )
                    }
                } else {
                    i_2.v(binding.bottomRightCorner as LinearLayout)
                    i_2.v(binding.topRightCorner as FrameLayout)
                }
            } else {
                i_2.v(binding.bottomRightCorner as LinearLayout)
                i_2.v(binding.topRightCorner as FrameLayout)
            }
        }
        activity?.onBackPressedDispatcher?.let {
            // The back press goes to SendFinalCallback(this, 0) for this screen's lifetime.
            AdListenerHolder.addCallback(it, this, SendFinalCallback(this, 0), 2)
        }
        wifiManager =
            activity?.let { WifiManager(it, viewLifecycleOwner.lifecycleScope(), false, WifiCallbacks.ACTION_11) }
        // The finish and cancel buttons share the same helper, each with its own string and
        // SendFinalCallback index, 1 and 2.
        i_2.J(
            binding.bottomRightCornerSize as Button,
            getString(R.string.send_screen_finish_btn_clicked),
            activity, SendFinalCallback(this, 1), 1
        )
        i_2.J(
            binding.rightEdge as Button,
            getString(R.string.wifi_sender_btn_cancel_clicked),
            activity, SendFinalCallback(this, 2), 1
        )
    }

    override fun onResume() {
        super.onResume()
        // Transfer never left its initial state: show the failure screen
        if (service?.primaryStateFlow?.value?.status == TransferState.InitialState) {
            // Pops this screen before opening the failure screen, so back does not return here.
            NavHostFragment.findNavController(this).popBackStack()
            // Opens the failure screen by deep link with isSender=true, which makes it show the
            // sending message.
            NavHostFragment.findNavController(this).navigate(Uri.parse("https://sendoreceivefailscreen?isSender=true"))
            service?.primaryStateFlow?.value?.status =
                TransferState.InitialState
        }
        // isActive != true covers a null job and a finished one: the first resume launches, and a
        // later resume while collection is still running does not.
        if (completedJob?.isActive != true) {
            completedJob =
                viewLifecycleOwner.lifecycleScope().launch { collectTransferCompleted(this@SendFinalScreenFragment) }
        }
    }
}
