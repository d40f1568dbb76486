/*
 * Drives the sending side of a Wi-Fi Direct transfer screen. It checks connectivity, location, and
 * the location and nearby-devices permissions, asks for whichever permission is missing, then
 * starts peer discovery through WifiManager and lists the peers it finds. Tapping a peer launches
 * a connection coroutine; when WifiManager reports the device connected, the fragment binds to and
 * starts SendOrReceService and hands it the same WifiManager as its callback. Four panels in
 * binding are switched by the state methods, each applying T to one panel and v to the others it
 * touches. binding is read only through ?. so work posted before onDestroyView finds null
 * afterwards and skips the view changes.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.f_2
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.example.quabebex.wifidirect.utils.managers.WifiManager
import com.google.android.material.button.MaterialButton
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidconnection.ui.BaseFragment
import permissions.PermissionCallbacks
import kotlin.jvm.internal.J
import kotlin.jvm.internal.T
import kotlin.jvm.internal.v
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.binding.SendScreenBinding
import androidx.viewbinding.ViewBindings

/**
 * The PermissionCallbacks overrides are also called from inside this class: both result launchers
 * lead to onPermissionGranted.
 */
class SendScreenFragment : BaseFragment(), PermissionCallbacks {
    private var dialog: Dialog? = null
    /**
     * Set in onCreateView and cleared after super.onDestroyView; it is null outside that window.
     */
    var binding: SendScreenBinding? = null
    /**
     * Registered in onAttach; a grant goes to onPermissionGranted and a denial to
     * showSendConfirmDialog.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Created in onViewCreated and set to null in onDestroyView; the bound service also receives
     * it as its callback.
     */
    var wifiManager: WifiManager? = null
    /**
     * The connection attempt started from the device list; cancelled when WifiManager reports a
     * connected device and on view teardown.
     */
    var connectionJob: Job? = null
    /**
     * Filled by serviceConnection once the bind from startTransferService completes.
     */
    var transferService: SendOrReceService? = null
    /**
     * Holds only the most recently built loading dialog; users cannot cancel it, so only the
     * dismiss calls in this class close it.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Registered as a field so it exists before the fragment is created. After returning from the
     * settings page, only location is rechecked here; the recheck posted by onPermissionGranted
     * then asks for anything still missing.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onPermissionGranted()
        }
    }
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes an in-process service returning its LocalBinder; any other binder
            // throws ClassCastException.
            val binder = service as SendOrReceService.LocalBinder
            transferService = binder.getService()
            transferService?.setCallback(wifiManager)
            // registerService runs only while the fragment is attached to a context.
            context?.let {
                transferService?.registerService()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this only when the service connection is lost unexpectedly, not after
            // unbindService.
            transferService = null
        }
    }


    /**
     * Returns true only when the activity exists and reports the permission granted; with no
     * activity the comparison is null against GRANTED, which gives false.
     */
    private fun hasPermission(permission: String): Boolean {
        // The nearby Wi-Fi devices permission exists only from Android 13 on.
        if (permission == Manifest.permission.NEARBY_WIFI_DEVICES &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            return true
        }
        return activity?.let { ContextCompat.checkSelfPermission(it, permission) } ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens this app's system details page through settingsLauncher so the return can be observed.
     * Any exception from building or launching the intent, such as no activity handling it, is
     * logged and otherwise ignored.
     */
    override fun onOpenSettingButtonClicked() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A URI with the package scheme and this app's package name selects which app's
            // settings page opens.
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            settingsLauncher.launch(intent)
            activity?.let { f_2.Q(it) }

        } catch (e: Exception) {
            Log.i("TAG", "onOpenSettingButtonClicked: ")
        }
    }

    /**
     * Posts the recheck 200 ms later on the root view; if binding is already null, nothing is
     * posted.
     */
    override fun onPermissionGranted() {
        binding?.root?.postDelayed(
            {
                // Rechecking instead of starting discovery directly walks through both
                // permissions. With both missing, location is requested and its grant comes here;
                // the recheck then requests nearby devices, and that grant comes here again to
                // start discovery.
                context?.let { checkPermissionsAndState(it) }
            }, 200
        )
        activity?.let {
            f_2.Q(it)
        }
    }

    /**
     * The permission launcher is registered here, before the fragment moves past CREATED, because
     * the Activity Result API throws when registration comes later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                onPermissionGranted()
            } else {
                // A denial opens the dialog whose yes button finishes the activity, instead of
                // asking again.
                showSendConfirmDialog(this,requireContext())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.wifi_direct_send_screen_fragment, container, false)

        // Every view of the layout must be present, otherwise the layout is rejected
        fun <V : View> findRequiredView(id: Int): V =
            ViewBindings.findChildViewById(view, id) as V?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val backBtn1 = findRequiredView<AppCompatImageButton>(R.id.back_Btn1)
        val backBtn2 = findRequiredView<AppCompatImageButton>(R.id.back_Btn2)
        val clNoWifi = findRequiredView<ConstraintLayout>(R.id.clNoWifi)
        // Views looked up without being kept are only checked for presence; the binding does not
        // expose them.
        findRequiredView<TextView>(R.id.connectToDevice)
        findRequiredView<TextView>(R.id.connected)
        val devicelistMainLay = findRequiredView<ConstraintLayout>(R.id.devicelistMainLay)
        val foundDevicesRec = findRequiredView<RecyclerView>(R.id.foundDevicesRec)
        // The layout's root element must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        findRequiredView<TextView>(R.id.getConnected)
        findRequiredView<ImageView>(R.id.icIcon)
        findRequiredView<ImageView>(R.id.icon)
        findRequiredView<TextView>(R.id.instruction)
        findRequiredView<TextView>(R.id.instruction_sender)
        findRequiredView<TextView>(R.id.openQuabeBex)
        val pbSearching = findRequiredView<ProgressBar>(R.id.pbSearching)
        val retryBtn = findRequiredView<Button>(R.id.retryBtn)
        val retryBtnSearch = findRequiredView<Button>(R.id.retryBtnSearch)
        findRequiredView<TextView>(R.id.search)
        findRequiredView<TextView>(R.id.selectDevice)
        val disconnectBtn = findRequiredView<MaterialButton>(R.id.sendconnecteddisconnectbtn)
        val transferBtn = findRequiredView<MaterialButton>(R.id.sendconnectedtransferbtn)
        findRequiredView<ImageView>(R.id.senderIcon)
        findRequiredView<TextView>(R.id.tvNoWifi)
        findRequiredView<LottieAnimationView>(R.id.wifiDirectConnectedLottieAnimation)
        val connectedDevice = findRequiredView<ConstraintLayout>(R.id.wifiDirectRec_ConnectedDevice)
        val searchingForDevice = findRequiredView<ConstraintLayout>(R.id.wifiDirectSender_SearchingForDevice)
        val sendAnimation = findRequiredView<LottieAnimationView>(R.id.wifiDirectSendlottieAnimation)
        // Arguments are positional, so their order must match SendScreenBinding's constructor
        // parameters.
        binding = SendScreenBinding(
            root, backBtn1, backBtn2, clNoWifi,
            devicelistMainLay, foundDevicesRec, pbSearching, retryBtn, retryBtnSearch,
            disconnectBtn, transferBtn, connectedDevice, searchingForDevice,
            sendAnimation
        )
        return root
    }

    /**
     * Stops background work before the view goes: the dialog is dismissed, the connection job
     * cancelled and discovery stopped, with the stop result ignored.
     */
    override fun onDestroyView() {
        loadingDialog?.dismiss()
        connectionJob?.cancel()
        wifiManager?.stopDeviceDiscovering(object : ActionListener {
            override fun onSuccess() {

            }

            override fun onFailure(reason: Int) {

            }
        })
        // unregisterReceiver and unbindService throw IllegalArgumentException for a receiver that
        // was never registered or a service that was never bound. All three steps share one try,
        // so a throw from unregisterReceiver also skips clearing wifiManager and the unbind.
        try {

            wifiManager?.receiver?.let { activity?.unregisterReceiver(it) }
            wifiManager = null
            activity?.unbindService(serviceConnection)
        } catch (e: Exception) {
        }
        super.onDestroyView()
        // Cleared after super so views stay reachable during the base teardown.
        binding = null
    }

    /**
     * Re-evaluates the screen on every resume, because permissions or location may have changed in
     * settings meanwhile.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            if (NetworkUtils.isConnectedToInternet(activity)) {
                if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && NetworkUtils.isLocationEnabled(
                        activity
                    ) && hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)
                ) {
                    hideNoWifiState()
                } else {
                    showNoWifiState()
                }
            } else {
                // Both branches pick the panel with the same three checks; the offline branch only
                // adds v() on retryBtn first. hideNoWifiState also calls discoverDevices, so each
                // resume with everything granted starts discovery again.
                binding?.retryBtn?.v()

                val shouldShow = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        && NetworkUtils.isLocationEnabled(activity)
                        && hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)

                if (shouldShow) {
                    hideNoWifiState()
                } else {
                    showNoWifiState()
                }
            }
        }
    }

    /**
     * Everything runs inside activity?.let, so a fragment without an activity sets up no
     * WifiManager, buttons or back handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The view lifecycle scope ends WifiManager's coroutines together with the view rather
            // than the fragment.
            wifiManager = WifiManager(
                it, viewLifecycleOwner.lifecycleScope,
                wifiDirectManagerCallback = object : WifiManagerCallback {
                    // The reported address is unused; each report rebuilds the whole list from
                    // wifiManager.deviceList.
                    override fun onServiceFound(ipAddress: String) {
                        serviceFound(it)
                    }

                    // Cancelling the pending connect coroutine still runs its completion handler,
                    // which dismisses the dialog and shows the failure toast only while
                    // devicelistMainLay reports visible.
                    override fun onDeviceConnected(deviceIp: String) {
                        connectionJob?.cancel()
                        startTransferService()
                    }
                }
            )
            // Registered with the fragment as owner, so it intercepts back while this fragment is
            // alive. The decision is made 500 ms later and is skipped if binding is already null.
            it.onBackPressedDispatcher.addCallback(this) {
                binding?.root?.postDelayed(
                    {
                        // Below Android 13 the nearby check always passes, so only location
                        // decides there.
                        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)
                        ) {
                            NavHostFragment.findNavController(this@SendScreenFragment)
                                .navigateUp()
                        } else {
                            context?.let { it1 -> showSendConfirmDialog(this@SendScreenFragment, it1) }
                        }
                    }, 500
                )
            }
            binding?.let { binding ->
                binding.sendconnecteddisconnectbtn.J(
                    getString(R.string.wifi_sender_btn_disconnect_clicked),
                    activity
                ) {
                    disconnectFromService()
                }
                binding.sendconnectedtransferbtn.J(
                    getString(R.string.wifi_sender_btn_transfer_clicked),
                    activity
                ) {
                    NavHostFragment.findNavController(this).navigate(
                        SendScreenFragmentDirections.actionWifiSenderScreenFragmentToSelectStorageFragment()
                    )
                }
                binding.backBtn1.J {
                    NavHostFragment.findNavController(this).navigateUp()
                }
                binding.backBtn2.J {
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }
            // First state check. When online, with location permission, location on and nearby
            // permission, the permission check and discovery start after a 100 ms post. When
            // online but missing any of those, only the no-Wi-Fi panel is shown and no permission
            // is requested here.
            viewLifecycleOwner.lifecycleScope.launch {
                if (NetworkUtils.isConnectedToInternet(activity)) {
                    if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && NetworkUtils.isLocationEnabled(
                            it
                        ) && hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)
                    ) {
                        binding?.devicelistMainLay?.postDelayed(
                            {
                                checkPermissionsAndState(it)
                            }, 100
                        )
                    } else {
                        showNoWifiState()
                    }
                } else {
                    // Offline handling matches onResume.
                    binding?.retryBtn?.v()
                    val shouldShow = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            && NetworkUtils.isLocationEnabled(activity)
                            && hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)

                    if (shouldShow) {
                        hideNoWifiState()
                    } else {
                        showNoWifiState()
                    }
                }
            }
            // Both retry buttons navigate through the same self action of the navigation graph.
            binding?.retryBtn?.J {
                NavHostFragment.findNavController(this).navigate(
                    SendScreenFragmentDirections.actionWifiSenderScreenFragmentSelf()
                )
            }
            binding?.retryBtnSearch?.J {
                NavHostFragment.findNavController(this).navigate(
                    SendScreenFragmentDirections.actionWifiSenderScreenFragmentSelf()
                )
            }
        }
    }

    /**
     * Requests one permission per call, location before nearby devices, and starts Wi-Fi Direct
     * only when both are held. Start order: panel switch (which already calls discoverDevices),
     * loading dialog, channel setup, discovery again, then receiver registration, which
     * onDestroyView undoes.
     */
    private fun checkPermissionsAndState(context: Context) {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else if (!hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES)) {
            // hasPermission reports this permission as held below Android 13, so this branch is
            // reached only on Android 13 and later.
            permissionLauncher?.launch(Manifest.permission.NEARBY_WIFI_DEVICES)
        } else {
            hideNoWifiState()
            showLoadingDialog()
            wifiManager?.initializeChannel()
            wifiManager?.discoverDevices(context)
            wifiManager?.registerReceiver()
        }
    }


    /**
     * Returns to searching: unbinds the transfer service, stops discovery, drops any Wi-Fi Direct
     * connection and starts discovering again.
     */
    private fun disconnectFromService() {
        showSearchingState()
        try {
            // unbindService throws when nothing is bound, for example on a second disconnect tap,
            // so the failure is swallowed.
            context?.unbindService(serviceConnection)
        } catch (e: Exception) {
        }
        lifecycleScope.launch {
            // The animation plays whatever the stop result is; the calls after this do not wait
            // for the listener.
            wifiManager?.stopDeviceDiscovering(object : ActionListener {
                override fun onSuccess() {
                    binding?.wifiDirectSendlottieAnimation?.playAnimation()
                }

                override fun onFailure(reason: Int) {
                    binding?.wifiDirectSendlottieAnimation?.playAnimation()
                }
            })
            wifiManager?.disconnectIfConnected()
            wifiManager?.discoverDevices(requireContext())
            // After discovery restarts, devicelistMainLay gets T, although showSearchingState
            // applied v to it above.
            binding?.devicelistMainLay?.T()
        }
    }

    /**
     * Each call builds a fresh full-screen dialog with a transparent window and stores it in
     * loadingDialog.
     */
    private fun showLoadingDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(layoutInflater.inflate(R.layout.loading_dialog, null))
        builder.setCancelable(false)
        loadingDialog = builder.create()
        loadingDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        loadingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        loadingDialog?.show()
    }

    /**
     * Searching state: T on the searching panel, v on the other three panels.
     */
    fun showSearchingState() {
        binding?.let {
            it.clNoWifi.v()
            it.devicelistMainLay.v()
            it.wifiDirectRecConnectedDevice.v()
            it.wifiDirectSenderSearchingForDevice.T()
            it.wifiDirectSendlottieAnimation.playAnimation()
        }
    }

    /**
     * No-Wi-Fi state: T on clNoWifi alone.
     */
    private fun showNoWifiState() {
        binding?.let {
            it.clNoWifi.T()
            it.wifiDirectRecConnectedDevice.v()
            it.devicelistMainLay.v()
            it.wifiDirectSenderSearchingForDevice.v()
            it.wifiDirectSendlottieAnimation.playAnimation()
        }
    }

    /**
     * Device-list state: T on devicelistMainLay. Unlike the other state methods it also starts
     * discovery, and requireContext throws if wifiManager is set while the fragment is detached.
     */
    fun hideNoWifiState() {
        binding?.let {
            it.clNoWifi.v()
            it.devicelistMainLay.T()
            it.wifiDirectRecConnectedDevice.v()
            it.wifiDirectSenderSearchingForDevice.v()
            it.wifiDirectSendlottieAnimation.playAnimation()
        }
        wifiManager?.discoverDevices(requireContext())
    }

    /**
     * Rebuilds the peer list from a copy of wifiManager.deviceList on each report and wires row
     * taps to connection attempts.
     */
    private fun serviceFound(context: Context) {
        val adapter = SendScreenFoundDevicesAdapter(
            context, ArrayList(wifiManager?.deviceList.orEmpty())) { selectedDevice ->
            if (selectedDevice.status != WifiP2pDevice.CONNECTED) {
                showLoadingDialog()
                // Kept in connectionJob so that onDeviceConnected and onDestroyView can cancel it.
                connectionJob = lifecycleScope.launch {
                    wifiManager?.connectToPeer(selectedDevice, context)
                }.also { job ->
                    job.invokeOnCompletion {
                        activity?.runOnUiThread {
                            binding?.let { binding ->
                                if (binding.devicelistMainLay.isVisible) {
                                    loadingDialog?.dismiss()
                                    Toast.makeText(
                                        context,
                                        R.string.wifi_sender_screen_connection_failed,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    R.string.wifi_sender_screen_already_connected,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        binding?.foundDevicesRec?.adapter = adapter
        binding?.foundDevicesRec?.layoutManager = layoutManager
        (layoutManager as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The adapter holds its own copy of deviceList, so later changes to the list do not alter
        // the rows; a null deviceList shows none.
        adapter.notifyDataSetChanged()
        // Leaves the searching panel only when it reports visible and at least one peer is known.
        // A first report with two peers while searching dismisses the loading dialog and shows the
        // list; a report with an empty list leaves the panels as they are.
        if (
            binding?.wifiDirectSenderSearchingForDevice?.isVisible == true &&
            !wifiManager?.deviceList.isNullOrEmpty()

        ) {
            loadingDialog?.dismiss()
            hideNoWifiState()
        }
    }

    /**
     * Binds first so serviceConnection receives the binder, then starts the same service in the
     * foreground so it runs beyond the binding. Android expects a service started this way to call
     * startForeground shortly after it starts.
     */
    private fun startTransferService() {
        context?.let {
            Intent(it, SendOrReceService::class.java).also { intent ->
                serviceConnection?.let { it1 -> it.bindService(intent, it1, Context.BIND_AUTO_CREATE) }
                it.startForegroundService(Intent(it, SendOrReceService::class.java))
            }
        }
        // Connected state: T on the connected-device panel; clNoWifi is left as it was.
        loadingDialog?.dismiss()
        binding?.wifiDirectRecConnectedDevice?.T()
        binding?.devicelistMainLay?.v()
        binding?.wifiDirectSenderSearchingForDevice?.v()
        binding?.wifiDirectSendlottieAnimation?.playAnimation()
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Shows a full-screen dialog that users cannot cancel, so only its two buttons close it.
         * requireContext throws if the fragment is detached.
         */
        fun showSendConfirmDialog(fragment: SendScreenFragment, context: Context) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.pop_up_layout)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialogHeading = dialog.findViewById<TextView>(R.id.tvPopUpHeading)
            val dialogSubHeading = dialog.findViewById<TextView>(R.id.tvSubHeading)
            dialogHeading.text =
                fragment.requireContext().getString(R.string.sending_files)
            dialogSubHeading.text =
                fragment.requireContext().getString(R.string.sure_message)
            // positiveButton is the tvCancel view labelled no, and it only dismisses the dialog.
            // negativeButton is tvYes labelled yes, and it also finishes the hosting activity.
            val positiveButton = dialog.findViewById<TextView>(R.id.tvCancel)
            val negativeButton = dialog.findViewById<TextView>(R.id.tvYes)
            negativeButton.text = fragment.requireContext()?.getString(R.string.yes)
            positiveButton.text = fragment.requireContext()?.getString(R.string.no)
            dialog.setCancelable(false)
            dialog.show()
            positiveButton.J(
                fragment.getString(R.string.wifi_sender_dialog_btn_cancel_clicked),
                fragment.activity
            ) {
                dialog.dismiss()
            }
            negativeButton.J(
                fragment.getString(R.string.wifi_sender_dialog_btn_yes_clicked),
                fragment.activity
            ) {
                context.let { act -> fragment.activity?.finish() }
                dialog.dismiss()
            }
        }
    }
}
