/*
 * Runs a Wi-Fi Direct (peer-to-peer) session on Android. The init block gets the platform
 * WifiP2pManager and a channel. init() then registers a WifiDirectReceiver whose callbacks fill
 * the StateFlows for found peers, this device, the formed group and Wi-Fi state, and the other
 * methods start or stop discovery, connect, cancel and remove groups. A connect attempt shows a
 * wait dialog and starts a one-second counter job; if no group forms by tick ten, the request is
 * cancelled and scanning restarts. isRequestSend and countJob are shared by the connect path and
 * the receiver callbacks, so each path clears or cancels them before it acts.
 */
package com.example.quabebex.wifidirect.utils.managers

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager

import androidx.lifecycle.LifecycleCoroutineScope

import app.wifip2p.receiver.WifiDirectReceiver
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.WifiManagerCallback

import recovery.ErrorRecoveryCoroutine

import kotlin.jvm.internal.i_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class WifiManager(
    var context: Context,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    var isSender: Boolean = true,
    var wifiDirectNotSupported: () -> Unit = {},
    private val wifiDirectManagerCallback: WifiManagerCallback? = null,
) {

    // init() fills this with the five Wi-Fi P2P broadcast actions the receiver is registered for.
    private val intentFilter = IntentFilter()

    // Set from the first requestGroupInfo result in checkIfDeviceIsConnected and cleared when
    // Wi-Fi P2P turns off; while it is true, init skips group removal and the state callback skips
    // scanning.
    var isDeviceConnect = false
        private set
    var isDeviceDiscovering = false
    var wifiChannel: WifiP2pManager.Channel? = null
    var wifiManager: WifiP2pManager? = null
    var receiver: WifiDirectReceiver? = null
    // True from a successful connect() until the request is cancelled, a group is confirmed or
    // scanning restarts; while true, peer changes don't restart scanning, and a connection change
    // that ends with no group cancels the request.
    var isRequestSend = false


    // The timer is cancelled first so the timeout can't send a second cancel, and onDone runs on
    // both success and failure so callers always go on to close the dialog or rescan.
    fun cancelConnect(onDone: () -> Unit) {
        countJob?.cancel()
        isRequestSend = false
        wifiManager?.cancelConnect(wifiChannel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                onDone.invoke()
            }

            override fun onFailure(p0: Int) {
                onDone.invoke()
            }
        })
    }

    @SuppressLint("MissingPermission")
    fun checkIfDeviceIsConnected(isConnected: (Boolean) -> Unit) {
        // The first query only decides connected or not; when a group exists, a second query gets
        // the group that is published, discovery is stopped and the callback gets the owner's
        // address, or an empty string when there is none.
        wifiManager?.requestGroupInfo(wifiChannel) {
            isDeviceConnect = it != null
            if (it != null) {
                // ask again for the current group and publish it
                wifiManager?.requestGroupInfo(wifiChannel) { group ->
                    isRequestSend = false
                    stopDeviceDiscovering {
                    }
                    mConnectedDevice.value = group
                    wifiDirectManagerCallback?.onDeviceConnected(group?.owner?.deviceAddress ?: "")
                    isConnected.invoke(true)
                }
                return@requestGroupInfo
            }
            // With no group, null is published so collectors of mConnectedDevice see the
            // disconnect.
            mConnectedDevice.value = null
            isConnected.invoke(false)
        }
    }

    @SuppressLint("MissingPermission")
    fun connectWithOtherDevice(
        wifiP2pDevice: WifiP2pDevice
    ) {
        // A peer already in INVITED status has an invitation pending, so no second connect is sent
        // and no dialog is shown.
        if (wifiP2pDevice.status == WifiP2pDevice.INVITED) {
            return
        }
        showWaitingDialog()
        // The connect request and its timeout job run only inside the block passed to removeGroup.
        ErrorRecoveryCoroutine.removeGroup(wifiManager, wifiChannel, lifecycleCoroutineScope) {
            val config = WifiP2pConfig()
            config.deviceAddress = wifiP2pDevice.deviceAddress
            config.wps.setup = WpsInfo.PBC
            // 0 is the lowest group-owner intent in the 0 to 15 range, asking the framework to let
            // the other device own the group.
            config.groupOwnerIntent = 0

            // onSuccess only means the request was accepted; the group itself is reported later
            // through the receiver, and onFailure stops the timer and closes the dialog without
            // rescanning.
            wifiManager?.connect(wifiChannel, config, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    isRequestSend = true
                }

                override fun onFailure(p0: Int) {
                    countJob?.cancel()
                    dismissWaitingDialog()
                }
            })

            // timerFlow reads and increments this shared field, so it must be reset before the new
            // job collects; left at 11 from an earlier attempt, the loop would not run and the
            // attempt would never time out.
            counter = 0
            countJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    // One tick per second, so time == 10 fires after about ten seconds:
                    // cancelConnect cancels this job, then rescans and closes the dialog.
                    timerFlow.collect { time ->
                        if (time == 10) {
                            cancelConnect {
                                startDeviceScanning()
                                dismissWaitingDialog()
                            }
                        }
                    }
                } catch (e: java.util.concurrent.CancellationException) {
                    // Reached when the job is cancelled by cancelConnect, a failed connect or the
                    // peers callback; the trace is printed and the job ends.
                    e.printStackTrace()
                }
            }
        }
    }

    fun dismissWaitingDialog() {
        // Both dialog helpers swallow any exception from show or dismiss, so a dialog error never
        // stops the Wi-Fi flow.
        if (waitDialog?.isShowing == true && waitDialog != null) {
            try {
                waitDialog?.dismiss()
            } catch (_: Exception) {
            }
        }
    }

    fun init() {
        val context = context
        //  Indicates a change in the Wi-Fi P2P status.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        // Indicates a change in the list of available peers.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        // Indicates the state of Wi-Fi P2P connectivity has changed.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        // Indicates this device's details have changed.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)
        // The receiver is built only when both the manager and the channel exist; otherwise null
        // is registered.
        receiver = if (wifiManager != null && wifiChannel != null) {
            WifiDirectReceiver(
                wifiP2pManager = wifiManager!!,
                wifiChannel = wifiChannel!!,
                iRequestPeer = {
                    countJob?.cancel()
                    checkIfDeviceIsConnected { isIt ->
                        if (!isIt && !isRequestSend) {
                            // A peer change stops any pending timeout, and scanning restarts only
                            // when there is no group and no request outstanding.
                            dismissWaitingDialog()
                            startDeviceScanning()
                        }
                    }
                },
                onStateChange = { state ->
                    lifecycleCoroutineScope.launch {
                        // The emit is delayed 50 ms on the lifecycle scope, so the scanning
                        // decision below runs before collectors see the new state.
                        delay(50)
                        isWifiEnabled.emit(state)
                    }
                    if (state) {
                        if (!isDeviceConnect) {
                            startDeviceScanning()
                        }
                    } else {
                        // Wi-Fi off marks the device disconnected, and discovery is stopped only
                        // when isDeviceDiscovering says it is running.
                        isDeviceConnect = false
                        // stop finding the device
                        if (isDeviceDiscovering) {
                            stopDeviceDiscovering {
                                dismissWaitingDialog()
                            }
                        }
                    }
                },
                connectionChange = {
                    if (isRequestSend) {
                        // Connection changes matter only while a request is pending; if the check
                        // finds no group, the request is cancelled and scanning restarts.
                        checkIfDeviceIsConnected {
                            if (!it) {
                                cancelConnect {
                                    dismissWaitingDialog()
                                    startDeviceScanning()
                                }
                            }
                        }
                    }
                },
                activity = this,
                lifecycleCoroutineScope = lifecycleCoroutineScope,
                peerListListener = {
                    mFoundDeviceList.value = it
                    wifiDirectManagerCallback?.onServiceFound("")
                },
                currentDeviceDetails = {
                    mCurrentDevice.value = it
                }
            )
        } else null

        context.registerReceiver(receiver, intentFilter)

        // A sender passes to removeGroup with no follow-up unless already connected; a receiver
        // recreates its own group so peers can join it.
        if (isSender) {
            if (!isDeviceConnect) {
                ErrorRecoveryCoroutine.removeGroup(wifiManager, wifiChannel, lifecycleCoroutineScope, null)
            }
        } else {
            recreateGroup()
        }
    }

    @SuppressLint("MissingPermission")
    fun recreateGroup() {
        ErrorRecoveryCoroutine.removeGroup(wifiManager, wifiChannel, lifecycleCoroutineScope) {
            // createGroup runs in removeGroup's follow-up block with a null listener, so its
            // result is not observed.
            wifiManager?.createGroup(wifiChannel, null)
        }
    }


    private fun showWaitingDialog() {
        if (waitDialog?.isShowing != true && waitDialog != null) {
            try {
                waitDialog?.show()
            } catch (_: Exception) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startDeviceScanning() {
        isRequestSend = false
        wifiManager?.discoverPeers(wifiChannel, object : WifiP2pManager.ActionListener {
            @SuppressLint("MissingPermission")
            override fun onSuccess() {
            }

            override fun onFailure(state: Int) {
                // Only the generic ERROR code is checked, and wifiDirectNotSupported runs only
                // when i_2.B(context) is true; other failure codes are ignored.
                if (state == WifiP2pManager.ERROR) {
                    if (i_2.B(context)) {
                        wifiDirectNotSupported.invoke()
                    }
                }

            }
        })
    }

    @SuppressLint("MissingPermission")
    fun stopConnectionWithDevice(
        goBack: (Boolean) -> Unit
    ) {
        showWaitingDialog()
        wifiManager?.requestGroupInfo(wifiChannel) { group ->
            if (group == null) {
                goBack.invoke(false)
                dismissWaitingDialog()
                return@requestGroupInfo
            }
            ErrorRecoveryCoroutine.removeGroup(
                wifiManager,
                wifiChannel,
                lifecycleCoroutineScope
            ) {
                dismissWaitingDialog()
                goBack.invoke(false)
            }
        }
    }

    fun stopDeviceDiscovering(goBack: (Boolean) -> Unit) {
        wifiManager?.stopPeerDiscovery(wifiChannel, object : WifiP2pManager.ActionListener {
            @SuppressLint("MissingPermission")
            override fun onSuccess() {
                // The callback gets true on success and false on any failure code.
                goBack.invoke(true)
            }

            override fun onFailure(i: Int) {
                goBack.invoke(false)
            }
        })
    }

    /** The sender screen's names for the steps above. */
    fun initializeChannel() {
        // A channel is created only when none exists, so repeated calls keep the first one.
        if (wifiChannel == null) wifiChannel = wifiManager?.initialize(context, context.mainLooper, null)
    }

    fun discoverDevices(context: Context) = startDeviceScanning()

    fun registerReceiver() = init()

    fun disconnectIfConnected() = stopConnectionWithDevice {}

    fun stopDeviceDiscovering(listener: WifiP2pManager.ActionListener) =
        stopDeviceDiscovering { if (it) listener.onSuccess() else listener.onFailure(WifiP2pManager.ERROR) }

    /** Asks to connect and waits until a group is formed, or the connect timeout has passed. */
    suspend fun connectToPeer(device: WifiP2pDevice, context: Context) {
        // Returns when a group is published or after 11 seconds; the ten-tick timer usually
        // cancels first, and the null timeout result is dropped, so callers must read
        // mConnectedDevice themselves.
        connectWithOtherDevice(device)
        // The wait runs on IO, so a cancelled attempt completes off the main thread (the screen
        // posts its completion check back with runOnUiThread).
        withTimeoutOrNull(11_000) { withContext(Dispatchers.IO) { mConnectedDevice.first { it != null } } }
    }

    // A copy of the latest peer list, or null before any peer list has arrived.
    val deviceList: List<WifiP2pDevice>?
        get() = mFoundDeviceList.value?.deviceList?.toList()

    init {
        // as? gives null when the service is missing, and every later manager call is then skipped
        // through the safe calls.
        wifiManager = context.getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
        wifiChannel = wifiManager?.initialize(context, context.mainLooper, null)
    }

    // Built on first show or dismiss, not at construction.
    private val waitDialog: AlertDialog? by lazy {
        DialogManager.makeWaitDialog(context)
    }

    var mConnectedDevice = MutableStateFlow<WifiP2pGroup?>(null)
    var mFoundDeviceList = MutableStateFlow<WifiP2pDeviceList?>(null)
    var isWifiEnabled = MutableStateFlow(true)
    var mCurrentDevice = MutableStateFlow<WifiP2pDevice?>(null)
    // Shared between connectWithOtherDevice, which resets it, and timerFlow, which increments it.
    private var counter = 0

    private var countJob: Job? = null

    // Emits the running count once per second until it passes ten.
    private val timerFlow = flow {
        // Starting from zero, the loop emits 1 through 11, one value per second.
        while (counter < 11) {
            counter++
            delay(1000)
            emit(counter)
        }
    }
}
