/*
 * Screen where the user picks data to send over Wi-Fi Direct. A view pager of tabs fills the view
 * model's selectedDataList, and the transfer button copies those picks into SelectionStore, as
 * delimited strings or as contact vCard items, before asking the system for the P2P connection
 * info. onViewCreated gets the WifiP2pManager and channel first, so onResume, which runs after it,
 * can build a broadcast receiver from them when args.index is 1. onPause unregisters that receiver
 * under the same condition. Resuming also checks the location and nearby-device permissions, and
 * leaves the screen when args.direct is false.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import androidconnection.ui.BaseFragment
import app.dialogs.SelectionStore
import app.media.model.MediaItem
import app.transfer.FileType
import com.example.quabebex.utils.createContactsFile
import com.example.quabebex.wifidirect.utils.clicked
import com.example.quabebex.wifidirect.utils.finishActivity
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.example.quabebex.wifidirect.utils.requestLocationPermission
import com.example.quabebex.wifidirect.utils.showSnackbar
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.SelectDataFragmentBinding
import permissionrequest.LocationPermissionListener
import permissions.PermissionCallbacks
import app.wifidirect.transfer.ConnectionInfoCallback
import app.wifidirect.transfer.P2pBroadcastReceiver

class SelectDataScreenFragment : BaseFragment(), PermissionCallbacks {
    /**
     * Inflated in onCreateView; because the property is lateinit, any access before that throws.
     */
    lateinit var mBinding: SelectDataFragmentBinding
    /**
     * Shared with the tab fragments, which add entries to its selectedDataList and remove them
     * through their parent reference.
     */
    val mViewModel by viewModels<SelectDataScreenViewModel>()

    /**
     * index 1 turns on the receiver and the connection-info request; direct decides whether the
     * screen stays open on resume.
     */
    val args by navArgs<SelectDataScreenFragmentArgs>()

    private var mP2pManager: WifiP2pManager? = null
    private var mP2pChannel: WifiP2pManager.Channel? = null
    /**
     * Set true in onViewCreated as soon as the manager lookup runs, even if the lookup returned
     * null, and cleared in onStop.
     */
    var isP2pReady = false

    /**
     * Null when the manager or the channel was missing at resume time.
     */
    private var mReceiver: P2pBroadcastReceiver? = null
    var mServiceConnection: ServiceConnection? = null

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created; only openAppSettings launches it.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    init {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        mBinding = SelectDataFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Releases the bound service, if one was set, so the binding does not outlive the visible
        // screen.
        isP2pReady = false
        mServiceConnection?.let { connection ->
            context?.unbindService(connection)
        }
    }


    override fun onPause() {
        super.onPause()
        // Unregisters only under the same index check that registered the receiver in onResume.
        if (args.index == 1) mReceiver?.let { receiver -> activity?.unregisterReceiver(receiver) }
    }

    @SuppressLint("InlinedApi")
    override fun onResume() {
        super.onResume()
        activity?.let { context ->
            if (args.index == 1) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

                val manager = mP2pManager
                val channel = mP2pChannel
                // The receiver's callback asks this same manager and channel for connection info
                // and hands the result to ConnectionInfoCallback with this fragment and its
                // activity.
                mReceiver = if (manager != null && channel != null) {
                    P2pBroadcastReceiver(manager, channel) {
                        // Request connection info to find group owner IP
                        activity?.let { activity ->
                            manager.requestConnectionInfo(
                                channel,
                                ConnectionInfoCallback(this@SelectDataScreenFragment, activity)
                            )
                        }
                    }
                } else {
                    null
                }
                context.registerReceiver(mReceiver, intentFilter)
            }
            // When direct is false, the screen pops itself off the back stack on every resume and
            // skips all permission checks.
            if (args.direct) {
                // On API 33 and later NEARBY_WIFI_DEVICES must also be granted; on older releases
                // this term is true, so only the two location permissions decide.
                val notificationsAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionManager.checkForPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, context)
                } else {
                    true
                }
                val granted = PermissionManager.checkForPermissions(Manifest.permission.ACCESS_FINE_LOCATION, context)
                        && PermissionManager.checkForPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, context) &&
                        notificationsAllowed
                if (granted) {
                    // With every permission held, only index 1 requests connection info at once;
                    // for other indexes nothing more happens here.
                    if (args.index == 1) {
                        requestConnectionInfo()
                    }

                } else {
                    // If any permission is missing, control passes to the location permission
                    // request, with this fragment handed to its listener.
                    activity?.let { activity ->
                        activity.requestLocationPermission(LocationPermissionListener(this))
                    }
                }
            } else

                (findNavController().popBackStack())

        }
    }

    /**
     * Looks up the manager again and initializes a new channel on the activity's main looper on
     * each call, so it does not rely on mP2pManager or mP2pChannel; it does nothing while the
     * fragment is detached.
     */
    fun requestConnectionInfo() {
        activity?.let { activity ->
            val manager = activity.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
            manager.requestConnectionInfo(
                manager.initialize(activity, activity.mainLooper, null),
                ConnectionInfoCallback(this@SelectDataScreenFragment, activity)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        activity?.let { context ->
            mP2pManager = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
            isP2pReady = true
            // navigateUp does not stop this block; the safe call below then leaves mP2pChannel
            // null, which keeps onResume from creating a receiver.
            if (mP2pManager == null) {
                findNavController().navigateUp()
            }

            mP2pChannel = mP2pManager?.initialize(context, context.mainLooper, null)
        }
        mBinding.selectDataViewPager.adapter = SelectDataPagerAdapter(this)
        // Tab labels come from SelectDataPagerAdapter.TITLES by position, so that array needs an
        // entry for every page the adapter offers.
        TabLayoutMediator(mBinding.selectDataTabLayout, mBinding.selectDataViewPager) { tab, position ->
            tab.setText(SelectDataPagerAdapter.TITLES[position])
        }.attach()
        activity?.let {
            mBinding.btnTransferFiles.clicked(
                getString(R.string.permission_screen_btn_all_file_clicked), it
            ) {
                // The tabs' picks go to the shared selection, which the send engine sends.
                mViewModel.selectedDataList.forEach { item ->
                    val path = item.mImageData?.path ?: item.mVideoData?.path ?: item.mAudioData?.path
                        ?: item.mFileData?.path ?: item.mAppData?.apkPath
                    // Path and size each take the first non-null value among image, video, audio,
                    // file and app data, so an app item contributes its APK path and size.
                    val size = item.mImageData?.size ?: item.mVideoData?.size ?: item.mAudioData?.size
                        ?: item.mFileData?.size ?: item.mAppData?.size
                    if (path != null) {
                        SelectionStore.otherSelected.add("$path$$$-$$$*/*$$$-$$$${item.mMimeType?.name}$$$-$$$${size ?: 0}")
                    }
                    // A picked contact joins as its vCard, found by its lookup key.
                    item.mContactData?.let { contact ->
                        requireContext().contentResolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.LOOKUP_KEY),
                            "${ContactsContract.Contacts._ID} = ?", arrayOf(contact.id), null)?.use { cursor ->
                            if (cursor.moveToFirst()) SelectionStore.otherSelected.add(MediaItem(0L, contact.name ?: "",
                                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, cursor.getString(0)), null, null, null,
                                null, null, null, null, contact.mobileNumber ?: "", null, "", FileType.FILE_CONTACTS))
                        }
                    }
                }
                // The contacts travel as one .vcf, as from the content browser.
                if (SelectionStore.selectedContact.isNotEmpty()) {
                    // createContactsFile may return null, and then the contact selection is left
                    // as it is.
                    requireContext().createContactsFile()?.let { file -> SelectionStore.replaceContactsWith(file) }
                }
                // The same request as on resume: once the receiver answers, it opens the finish
                // screen and sends.
                requestConnectionInfo()
            }

            // The back button closes the whole activity instead of navigating within the graph.
            mBinding.sendDatabackBtn.clicked {
                activity?.finish()
            }

        }

    }


    /**
     * Opens this app's system details page through a "package:<name>" URI, then finishes the
     * activity right after launching it.
     */
    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        settingsLauncher.launch(intent)
        activity?.finishActivity()
    }

    /**
     * Shows the snackbar and finishes the activity at once.
     */
    override fun showLocationPermissionMessage() {
        mBinding.root.showSnackbar(getString(R.string.you_have_to_allow_location_permission))
        activity?.finishActivity()
    }

}
