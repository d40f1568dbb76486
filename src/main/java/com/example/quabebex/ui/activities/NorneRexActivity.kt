/*
 * Hosts the send flow: a navigation host where files and contacts are picked, a bar showing the
 * selection count with a send button, and panels for choosing the target device and the connection
 * type. Tapping send runs a subscription check and, for non-premium users, an interstitial ad when
 * one is loaded, then opens a panel chosen by the stored plan. From that panel, the Wi-Fi button
 * navigates into the Wi-Fi Direct graph, and the scan and iOS buttons call startQRTransfer.
 * startQRTransfer either opens SearchNetwork at once, or first writes the selected contacts to a
 * .vcf file on a background task, media-scans it and adds its Uri to PickerManager.selectedMedia.
 * The selection lives in PickerManager and in two SharedPreferences files, which the back handling
 * clears.
 */
package com.example.quabebex.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.example.quabebex.R
import com.example.quabebex.databinding.ActivityNorneRexBinding
import com.example.quabebex.interfaces.PhotoPickerFragmentListener
import com.example.quabebex.new_google_ads_implementation.AdMobInterstitial
import com.example.quabebex.new_google_ads_implementation.InterstitialClosedListener
import com.example.quabebex.new_google_ads_implementation.InterstitialClosedListenerImplementer
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.FilePickerConst
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.getLocalIpAddress
import com.example.quabebex.utils.logFirebaseEvent
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.wifidirect.ui.sendorreceivefailscreen.SendOrReceiveDataFailReceive
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import com.example.quabebex.wifidirect.utils.extensions.hide
import com.example.quabebex.wifidirect.utils.extensions.setSafeOnClickListener
import com.example.quabebex.wifidirect.utils.managers.DialogManager
import com.example.quabebex.wifidirect.utils.managers.GPSManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class NorneRexActivity : Hilt_NorneRexActivity(), PhotoPickerFragmentListener {

    private lateinit var navController: NavController
    var binding : ActivityNorneRexBinding? = null
    /**
     * Kept in step with PickerManager.currentCount by onItemSelected and setToolbarTitle, and
     * passed to SearchNetwork as the "total_items" extra.
     */
    private var totalSelectedItem = 0
    private var enable = false
    /**
     * Read once from the launching intent's "check" extra and defaults to false when absent.
     */
    var check = false
    /**
     * Holds a text label for the last Wi-Fi state broadcast; it stays empty until the first
     * broadcast arrives.
     */
    var wifiState = ""
    /**
     * newfolder, vfile, storage_path and vCard are shared by the steps of the contact export in
     * startQRTransfer. storage_path doubles as the success flag that onPostExecute checks.
     */
    var newfolder: File? = null
    private lateinit var prefUtil: PrefUtil
    private var dialog: Dialog? = null
    var vfile: String? = null
    var storage_path: String? = null
    /**
     * Holds one decoded vCard per contact read, in the order of PickerManager.selectedContact. It
     * is recreated at the start of each export.
     */
    var vCard: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any of the setup calls below,
        // since every one of them reaches views through it.
        binding = ActivityNorneRexBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        enable = true
        check = intent.getBooleanExtra("check", false)

        // Setup Navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // prefUtil must be set before onClickListeners, because the send and back handlers read
        // the subscription plan from it.
        prefUtil = PrefUtil(applicationContext)
        // Register Wi-Fi Receiver
        registerReceiver(wifiStateChangedReceiver, IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"))

        onClickListeners()
        setupAppBar()
        setupButtons()
        binding?.llSendButton?.isEnabled = true

        // Fires on every destination change, so the selection bar is shown or hidden again each
        // time the user moves between screens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            handleSelectLayoutVisibility(destination)

            when (destination.id) {
            }
        }
    }

    /**
     * Hides the selection bar on the final-send, sender and failure screens and shows it
     * everywhere else. The cast assumes each destination is a fragment destination; a destination
     * of any other kind throws ClassCastException.
     */
    private fun handleSelectLayoutVisibility(destination: NavDestination) {
        val className = (destination as FragmentNavigator.Destination).className
        when (className) {
            SendFinalScreenFragment::class.java.name -> binding?.llSelectDisplayLayout?.hide()
            SendScreenFragment::class.java.name -> binding?.llSelectDisplayLayout?.hide()
            SendOrReceiveDataFailReceive::class.java.name -> binding?.llSelectDisplayLayout?.hide()
            else -> binding?.llSelectDisplayLayout?.visibility = View.VISIBLE
        }
    }

    private fun setupAppBar() {
        with(binding) {
            this?.includeConnectionType?.appBar?.backBtn?.visibility = View.VISIBLE
            this?.includeAndroidConnectionType?.appBar?.backBtn?.visibility = View.VISIBLE
        }
    }

    private fun setupButtons() {
        with(binding) {
            this?.includeConnectionType?.btnAndroid?.text = getString(R.string.send_to_android)
            this?.includeConnectionType?.btnIos?.text = getString(R.string.send_to_ios)
        }
    }

    private fun onClickListeners() {
        binding?.llSendButton?.setSafeOnClickListener {
            onSendClick()
        }

        binding?.includeConnectionType?.appBar?.backBtn?.setSafeOnClickListener {
            onBackClickFromConnectionSelection()
        }

        binding?.includeAndroidConnectionType?.appBar?.backBtn?.setSafeOnClickListener {
            onBackClickFromAndroidConnectionSelection()
        }

        binding?.includeAndroidConnectionType?.btnScan?.setSafeOnClickListener {
            try {
                val ipAddress = this.getLocalIpAddress()
                val isIpDefault = ipAddress?.equals("0.0.0.0", ignoreCase = true) == true

                if (isIpDefault) {
                    binding?.root?.let { it.showSnackBar(getString(R.string.please_connect_to_receiver_hotspot)) }
                } else {
                    startQRTransfer(false)
                }
            } catch (e: UnknownHostException) {
                binding?.root?.let { it.showSnackBar(getString(R.string.please_connect_to_receiver_hotspot)) }
            }
        }

        // Swaps the data selection and connection-type panels for the Android connection panel.
        // From there the user picks scan or Wi-Fi.
        binding?.includeConnectionType?.btnAndroid?.setSafeOnClickListener {
            binding?.dataSelectionScreens?.hide()
            binding?.constraintConnectionType?.hide()
            binding?.constraintAndroidConnectionType?.visibility = View.VISIBLE
        }

        // Same hotspot check as the scan button, but it logs a Firebase event first and starts the
        // transfer for an iOS receiver (toIphone = true).
        binding?.includeConnectionType?.btnIos?.setSafeOnClickListener {
            logFirebaseEvent(this,getString(R.string.send_from_ios_clicked))
            try {
                val ipAddress = this.getLocalIpAddress()
                val isIpDefault = ipAddress?.equals("0.0.0.0", ignoreCase = true) == true

                if (isIpDefault) {
                    binding?.root?.let { it.showSnackBar(getString(R.string.please_connect_to_receiver_hotspot)) }
                } else {
                    startQRTransfer(true)
                }
            } catch (e: UnknownHostException) {
                binding?.root?.let { it.showSnackBar(getString(R.string.please_connect_to_receiver_hotspot)) }
            }
        }

        binding?.includeAndroidConnectionType?.btnWifi?.setSafeOnClickListener {
            gotoWifiSendScreen(this)
        }

    }

    /**
     * Navigation into the Wi-Fi Direct graph only happens when GPSManager reports GPS on. The
     * graph receives "sendOrReceive" = "send" so it opens in sending mode. Otherwise the
     * location-switch dialog is shown and no panel changes.
     */
    private fun gotoWifiSendScreen(activity: Activity) {
        if (GPSManager.checkIfGpsIsOn(activity)) {
            binding?.constraintConnectionType?.hide()
            binding?.constraintAndroidConnectionType?.hide()
            binding?.dataSelectionScreens?.visibility = View.VISIBLE
            binding?.llSelectDisplayLayout?.hide()
            val bundle = Bundle().apply {
                putString("sendOrReceive", "send")
            }
            navController.navigate(R.id.graph_wifidirect, bundle)
        } else {
            DialogManager.showLocationSwitchDialog(activity).show()
        }
    }

    /**
     * Premium users go straight to handleVisibility. Others see the interstitial first when it is
     * loaded. Both the closed and the failed-to-show callbacks continue to handleVisibility, so
     * the flow goes on whichever way the ad ends. With no loaded ad, the flow continues at once.
     */
    private fun onSendClick() {
        binding?.dataSelectionScreens?.hide()
        // CHECK USER SUBSCRIPTION
        if (SubscriptionHelper.isPremiumActive(prefUtil)) {
            handleVisibility()
        } else {
            // Show an interstitial ad first if one is loaded
            if (AdMobInterstitial.isAlreadyLoaded()){
                AdMobInterstitial.showInterstitial(this,false)
                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object : InterstitialClosedListener {
                    override fun onInterstitialClosed() {
                        handleVisibility()
                    }

                    override fun onInterstitialFailedToShow() {
                        handleVisibility()
                    }

                })
            }else{
                handleVisibility()
            }
        }
    }

    /**
     * Users whose "subsPlan" is "monthly", "halfyear" or "year", or whose "subsPlan1" is
     * "lifetime", get the panel offering Android or iOS. Everyone else goes directly to the
     * Android connection panel. equals(..., false) compares case-sensitively, so "Monthly" does
     * not match.
     */
    private fun handleVisibility(){
        if (prefUtil.getString("subsPlan").equals("monthly", false) ||
            prefUtil.getString("subsPlan1").equals("lifetime", false) ||
            prefUtil.getString("subsPlan").equals("halfyear", false) ||
            prefUtil.getString("subsPlan").equals("year", false)) {
            binding?.constraintConnectionType?.visibility = View.VISIBLE
        } else {
            binding?.constraintAndroidConnectionType?.visibility = View.VISIBLE
        }
    }

    private fun onBackClickFromConnectionSelection() {
        binding?.constraintConnectionType?.hide()
        binding?.dataSelectionScreens?.visibility = View.VISIBLE
    }

    /**
     * Mirrors the plan check in handleVisibility. Plan holders step back to the Android/iOS
     * choice, and everyone else returns to the data selection screens.
     */
    private fun onBackClickFromAndroidConnectionSelection() {
        binding?.constraintAndroidConnectionType?.hide()
        binding?.dataSelectionScreens?.hide()
        if (prefUtil.getString("subsPlan").equals("monthly", false) ||
            prefUtil.getString("subsPlan1").equals("lifetime", false) ||
            prefUtil.getString("subsPlan").equals("halfyear", false) ||
            prefUtil.getString("subsPlan").equals("year", false) ) {
            binding?.constraintConnectionType?.visibility = View.VISIBLE
        } else {
            binding?.dataSelectionScreens?.visibility = View.VISIBLE
        }
    }

    private val wifiStateChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // A broadcast without the state extra falls back to WIFI_STATE_UNKNOWN. Any value outside
        // the five listed states leaves wifiState unchanged.
        override fun onReceive(context: Context?, intent: Intent) {
            val extraWifiState = intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN
            )
            when (extraWifiState) {
                WifiManager.WIFI_STATE_DISABLING -> wifiState = "WIFI STATE DISABLING"
                WifiManager.WIFI_STATE_DISABLED -> wifiState = "WIFI STATE DISABLED"
                WifiManager.WIFI_STATE_ENABLING -> wifiState = "WIFI STATE ENABLING"
                WifiManager.WIFI_STATE_ENABLED -> wifiState = "WIFI STATE ENABLED"
                WifiManager.WIFI_STATE_UNKNOWN -> wifiState = "WIFI STATE UNKNOWN"
            }
        }
    }

    /**
     * SERVICE_RUNNING is always false here. TO_IPHONE and the running selection count tell
     * SearchNetwork which kind of receiver to serve and how many items are queued.
     */
    private fun launchSenderScreen(toIphone: Boolean) {
        val i = Intent(applicationContext, SearchNetwork::class.java)
        i.putExtra("SERVICE_RUNNING", false)
        i.putExtra("TO_IPHONE", toIphone)
        i.putExtra("total_items", totalSelectedItem)
        startActivity(i)
    }

    /**
     * The send button is disabled and the spinner shown before any work starts. With no contacts
     * selected, the doc-fragment flag is cleared, SearchNetwork opens and this activity finishes.
     * With contacts, they are first exported to a .vcf file.
     */
    private fun startQRTransfer(toIphone: Boolean) {
        binding?.llSendButton?.isEnabled = false
        binding?.spinKit1?.visibility = View.VISIBLE
        val size = PickerManager.selectedContact.size
        if (size == 0) {
            FilePickerConst.setOnDocFragmentStatus(this, false)
            launchSenderScreen(toIphone)
            finish()

        } else {
            // The "phonesmartswitch" folder under the public Downloads directory is only created
            // when external storage is mounted.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                newfolder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "phonesmartswitch"
                )

                if (!newfolder!!.exists()) {
                    newfolder?.mkdir()
                }
            }

            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

            object : AsyncTask<Int?, Int?, String?>() {
                override fun onPreExecute() {}

                // Writes the contacts into a timestamped file such as
                // <file_name>_20240131_154500.vcf inside newfolder, overwriting rather than
                // appending. Any exception resets storage_path to null, and the returned string is
                // a constant that onPostExecute ignores.
                override fun doInBackground(vararg params: Int?): String? {
                    try {
                        val timeStamp = SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.getDefault()
                        ).format(Date())
                        vfile =
                            resources.getString(R.string.file_name) + "_" + timeStamp + ".vcf"
                        vCard = ArrayList()
                        storage_path =
                            newfolder.toString() + File.separator + vfile


                        File(storage_path).createNewFile()
                        val vCardFile = FileOutputStream(storage_path, false)

                        var i = 0
                        // At most 500 contacts are exported. For example, with 750 selected,
                        // newSize is 500 and contacts 500 to 749 are left out of the file.
                        val newSize: Int = if (PickerManager.selectedContact.size > 500) {
                            500
                        } else {
                            PickerManager.selectedContact.size
                        }
                        // get(i) appends contact i's vCard to vCard, and the next line writes that
                        // same index to the file.
                        while (i < newSize) {
                            get(i)
                            vCardFile.write(vCard?.get(i)?.toByteArray())
                            i++
                        }

                        vCardFile.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // No complete file was written, so there is nothing to send
                        storage_path = null
                    }
                    return "task completed"
                }

                // Runs on the main thread after the background step. The spinner is hidden first,
                // whatever the outcome.
                override fun onPostExecute(result: String?) {
                    binding?.spinKit1?.visibility = View.GONE
                    // storage_path is null when the background step failed.
                    if (storage_path != null) {
                        val pathToScan = File(storage_path)


                        // The file is media-scanned so that it has a content Uri. That Uri is
                        // added to the shared selection before SearchNetwork is opened.
                        MediaScannerConnection.scanFile(
                            this@NorneRexActivity,
                            arrayOf(pathToScan.absolutePath),
                            null
                        ) { _, uri: Uri? ->
                            // A failed scan gives no Uri
                            if (uri != null) {
                                PickerManager.selectedMedia.add(uri)
                                launchSenderScreen(toIphone)
                            } else runOnUiThread {
                                binding?.root?.let { root -> root.showSnackBar(getString(R.string.error_selecting_data)) }
                            }
                        }
                    } else {
                        binding?.root?.let { root -> root.showSnackBar(getString(R.string.error_selecting_data)) }
                    }
                }

                // Opens the contact Uri at cursor read-only, reads the whole stream and decodes it
                // as UTF-8 into one vCard string appended to vCard. Exceptions are printed and
                // swallowed per contact, so a failure adds no entry.
                private operator fun get(cursor: Int) {
                    val photosAllowed = defaultSharedPreferences.getBoolean("photo", false)
                    try {
                        val assetFileDescriptor =
                            contentResolver.openAssetFileDescriptor(PickerManager.selectedContact[cursor] as Uri, "r")
                        val fis = assetFileDescriptor?.createInputStream()
                        // The whole stream is read, however its reads are split.
                        val buf = fis?.readBytes()
                        val vcardstring: String? = buf?.let { String(it, Charsets.UTF_8) }
                        if (vcardstring != null) {
                            vCard?.add(vcardstring)
                        }


                        if (photosAllowed && vcardstring != null &&
                            (vcardstring.contains("PHOTO;ENCODING=BASE64;JPEG") ||
                                vcardstring.contains("PHOTO;ENCODING=BASE64;TYPE=JPEG"))) {
                            val startPhoto = vcardstring.indexOf("PHOTO;ENCODING=BASE64;JPEG")
                            val stringToReplace = vcardstring.substring(
                                if (startPhoto == -1) vcardstring.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG") else startPhoto,
                                vcardstring.indexOf("END:VCARD")
                            )
                            Log.e("stringToReplace ", "" + stringToReplace)
                            val vCardStringWithoutPhoto = vcardstring.replace(stringToReplace, "")
                            Log.e("vcardstring", "" + vCardStringWithoutPhoto)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }

            }.execute()

        }
    }


    /**
     * Refreshes the count and bar visibility from PickerManager on each resume, so changes made
     * while the activity was in the background show up.
     */
    override fun onResume() {
        try {
            setToolbarTitle(PickerManager.currentCount)
            navController.currentDestination?.let { handleSelectLayoutVisibility(it) }
            super.onResume()
        } catch (e: Exception) {
            // Handle any exceptions during resume
            Log.e("FragmentNavigation", "Error in onResume", e)
        }
    }

    override fun onItemSelected() {
        totalSelectedItem = PickerManager.currentCount
        setToolbarTitle(totalSelectedItem)
    }

    /**
     * Formats the count into the label, e.g. count 3 through the file_selected_format resource.
     * Send is disabled and dimmed to 0.4 alpha only when both selectedMedia and selectedContact
     * are empty; one item in either list enables it at full alpha.
     */
    override fun setToolbarTitle(count: Int) {
        totalSelectedItem = count
        binding?.txtNumofFilesSelect?.text = getString(R.string.file_selected_format).format(count)
        if (PickerManager.selectedMedia.size < 1 && PickerManager.selectedContact.size < 1) {
            binding?.llSendButton?.isEnabled = false
            binding?.llSendButton?.alpha = 0.4f
            binding?.txtNumofFilesSelect?.alpha = 0.4f
        } else {
            binding?.llSendButton?.isEnabled = true
            binding?.llSendButton?.alpha = 1.0f
            binding?.txtNumofFilesSelect?.alpha = 1.0f
        }
    }

    /**
     * Lets the navigation graph handle Up first. The activity's own Up handling is only used when
     * the controller cannot pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Resets PickerManager before removing the Wi-Fi receiver registered in onCreate.
     */
    override fun onDestroy() {
       PickerManager.reset()
        unregisterReceiver(wifiStateChangedReceiver)
        super.onDestroy()
    }

    /**
     * There are three cases. When the doc-fragment flag is set, the flag and the checkbox state
     * are reset, both checkbox preference files are cleared and normal back runs. When items are
     * selected, a confirmation dialog asks first. Otherwise the preferences are cleared and, if
     * this is the task root, MainActivity opens with "current" = true so back does not leave the
     * app.
     */
    override fun onBackPressed() {
        if (FilePickerConst.getOnDocFragmentStatus(this) == true) {
            FilePickerConst.setOnDocFragmentStatus(this, false)
            FilePickerConst.saveAllFileCheckBoxStatus(this, "", 0)
            FilePickerConst.selectFileCheckBoxStatus(this, "", 0)
            val sharedPreferencesAll = getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
            val sharedPreferences = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
            sharedPreferencesAll.edit().clear().apply()
            sharedPreferences.edit().clear().apply()
            super.onBackPressed()
        } else if (PickerManager.currentCount > 0) {
            showDialog()
        } else {
            val sharedPreferencesAll = getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
            val sharedPreferences = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
            sharedPreferencesAll.edit().clear().apply()
            sharedPreferences.edit().clear().apply()
            if (isTaskRoot) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra("current", true)
                startActivity(mainIntent)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background and setCancelable(false), so only
     * its two buttons can close it. "Yes" clears both checkbox preference files and finishes the
     * activity. "Cancel" only dismisses the dialog.
     */
    private fun showDialog() {
        dialog = Dialog(this)
        dialog?.setContentView(R.layout.pop_up_layout)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val textPopUpHeading = dialog?.findViewById<TextView>(R.id.tvPopUpHeading)
        val textSubHeading = dialog?.findViewById<TextView>(R.id.tvSubHeading)
        textPopUpHeading?.text = getString(R.string.some_files_are_selected)
        textSubHeading?.text = getString(R.string.back_surety_msg)
        val cancel = dialog?.findViewById<TextView>(R.id.tvCancel)
        val yes = dialog?.findViewById<TextView>(R.id.tvYes)
        dialog?.setCancelable(false)
        dialog?.show()
        cancel?.setOnClickListener { dialog?.dismiss() }
        yes?.setOnClickListener {
            try {
                val sharedPreferencesAll =
                    getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
                val sharedPreferences = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
                sharedPreferencesAll.edit().clear().apply()
                sharedPreferences.edit().clear().apply()
                // Any exception from clearing the preferences or finishing is ignored, and the
                // dialog is still dismissed afterwards.
                finish()
            } catch (ignored: Exception) {
            }
            dialog?.dismiss()
        }
    }
}
