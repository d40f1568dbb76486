/*
 * Hosts the navigation graph for choosing what to send, then hands the chosen items off to the
 * SearchNetwork screen. onCreate inflates the layout, finds the NavHostFragment's controller,
 * registers a Wi-Fi state receiver and wires the click targets. updateSelectionUi caches the
 * SelectionStore count that openSearchNetwork later passes on. Back presses read a "Status"
 * preference and the selection totals to decide whether to clear the saved checkbox preferences
 * and leave, or to ask for confirmation first. onDestroy unregisters the receiver registered in
 * onCreate, so the two calls must stay paired.
 */
package com.example.quabebex.ui.activities.norneRexActivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdManager
import app.binding.DataSelectionBindingBase
import app.browser.BrowserClickListener
import app.dialogs.SelectionStore
import app.listener.PhotoPickerFragmentListener
import app.receivers.EventReceiver
import app.ui2.InjectedActivity
import app.ui2.NavDestinationListener
import app.workspec.db.PrefUtil
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.createContactsFile
import com.example.quabebex.wifidirect.ui.sendorreceivefailscreen.SendOrReceiveDataFailReceive
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class NorneRexActivity : InjectedActivity(2), PhotoPickerFragmentListener {

    companion object {
        /**
         * Starting value for selectedItemCount, kept until updateSelectionUi first runs.
         */
        const val INITIAL_COUNT = 0
    }

    /**
     * Set in onCreate; onResume and onBackPressed read it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var fileHelper: PrefUtil
    lateinit var binding: DataSelectionBindingBase
    /**
     * Prepended to every click label; onCreate overwrites it with either "phone_clone_" or
     * "file_transfer_" before any label is built.
     */
    private var transferPrefix = "file_transfer_"
    /**
     * Refreshed only by updateSelectionUi; openSearchNetwork sends it as "total_items", so it
     * stays 0 if no selection update has happened.
     */
    private var selectedItemCount = INITIAL_COUNT
    /**
     * Replaced by a new Dialog on each showBackConfirmDialog call.
     */
    var backConfirmDialog: Dialog? = null

    // Wi-Fi state receiver
    private val wifiStateReceiver = EventReceiver(this, 4)

    override fun onSupportNavigateUp(): Boolean {
        // The graph pops its own back stack first, and super is used only when there is nothing
        // left to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun attachBaseContext(newBase: Context) {
        // Force font scale to 1.0
        val config = newBase.resources.configuration.let {
            it.fontScale = 1.0f
            it
        }
        // The new context carries fontScale 1.0, so text in this activity ignores the system font
        // size setting.
        val newContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(newContext)
    }

    override fun onBackPressed() {
        val sh = getSharedPreferences("Status", MODE_PRIVATE)
        // A true "status" acts as a one-shot flag: this back press resets it, wipes both checkbox
        // stores and leaves without asking.
        val state = sh.getBoolean("status", false)
        if (!state) {
            // Counting the selected items
            var selectedCount = SelectionStore.primarySelection.size
            val selectedCountB = SelectionStore.secondarySelection.size
            // Both selection lists count toward the total; for example, 2 primary plus 3 secondary
            // gives 5, which opens the confirmation dialog unless the web view is showing.
            selectedCount += selectedCountB
            // Getting current destination
            val fragment = navController.currentDestination
            // Checking if web view is showing or if no items are selected
            if (fragment?.id == R.id.webViewFragment || selectedCount <= 0) {
                // Clearing saved check box states
                val getPrefs = getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
                val statusPrefs = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
                val putPrefs = getPrefs.edit()
                val statusEditor = statusPrefs.edit()
                // apply() writes asynchronously, so the activity can move on without waiting for
                // the clear to reach disk.
                putPrefs.clear().apply()
                statusEditor.clear().apply()
                // When this is the only activity in the task, go back to MainActivity
                if (isTaskRoot) {
                    // When no activity lies below this one, finishing alone would close the app,
                    // so MainActivity is started with "current" set to true, and return skips
                    // super.onBackPressed.
                    val dataBrowser = Intent(this, MainActivity::class.java)
                    dataBrowser.putExtra("current", true)
                    startActivity(dataBrowser)
                    finish()
                    return
                }
                super.onBackPressed()
            } else {
                (showBackConfirmDialog())
            }
        } else {
            val editor = getSharedPreferences("Status", MODE_PRIVATE).edit()
            editor.putBoolean("status", false)
            // commit() writes synchronously, so the reset flag is stored before the activity
            // leaves.
            editor.commit()
            val pref1 = getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
            val editor1 = pref1.edit()
            editor1.putString("saveAllFileCheckBoxStatus", "")
            editor1.putInt("saveFilePosition", 0)
            editor1.commit()
            val pref2 = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
            val editor2 = pref2.edit()
            editor2.putString("selectFileCheckBoxStatus", "")
            editor2.putInt("CheckFilePosition", 0)
            editor2.commit()
            val getPrefs = getSharedPreferences("AllFileCheckBoxDetails", MODE_PRIVATE)
            val statusPrefs = getSharedPreferences("FileCheckBoxDetails", MODE_PRIVATE)
            val putPrefs = getPrefs.edit()
            val statusEditor = statusPrefs.edit()
            // Clears both checkbox stores the same way as the other branch.
            putPrefs.clear().apply()
            statusEditor.clear().apply()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then its root becomes the content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_content_browser, null, false)
        setContentView(binding.root)
        // Both AdManager flags are set on every creation, and nothing in this class sets them
        // back.
        AdManager.browserOpened = true
        AdManager.browserActive = true
        intent.getBooleanExtra("check", false)

        // The cast throws if nav_host_fragment holds anything other than a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        fileHelper = PrefUtil(applicationContext)

        // Register Wi-Fi state receiver
        registerReceiver(
            wifiStateReceiver,
            IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        )
        val selectionIntent = intent
        // The clone extra's key comes from a string resource; when it is set, the connection type
        // layout is shown straight away.
        if (selectionIntent.getBooleanExtra(getString(R.string.isclone), false)) {
            transferPrefix = "phone_clone_"
            i_2.w(binding.dataSelectionLayout)
            i_2.w(binding.selectDisplayLayout)
            (binding.connectionTypeLayout).visibility = View.VISIBLE
        } else {
            transferPrefix = "file_transfer_"
        }

        // Coming from the permission dialog: show the notice and only the connection type layout
        if (selectionIntent.getBooleanExtra("isFromPermissionDialog", false)) {
            i_2.M(binding.root, getString(R.string.need_permission_for_this_feature))
            i_2.w(binding.dataSelectionLayout)
            i_2.w(binding.selectDisplayLayout)
            (binding.connectionTypeLayout).visibility = View.VISIBLE
        }

        // Enable send button
        binding.sendButtonLayout.isEnabled = true
        // Destination change listener
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        // Setting clicks
        i_2.J(
            binding.sendButtonLayout,
            "${transferPrefix}${getString(R.string.selection_btn_send_files_clicked)}",
            this,
            BrowserClickListener(this, 0),
            1
        )
        i_2.J((binding.androidConnectionBinding.cacheQueue as b_2).i as View, null, null, BrowserClickListener(this, 1), 7)
        i_2.J(binding.connectionTypeBinding.appBar.i as View, null, null, BrowserClickListener(this, 2), 7)
        i_2.J(
            binding.connectionTypeBinding.layoutScanIphone,
            "${transferPrefix}${getString(R.string.send_from_btn_scan_clicked)}",
            this,
            BrowserClickListener(this, 3),
            1
        )
        i_2.J(
            binding.androidConnectionBinding.finishedListeners as View,
            "${transferPrefix}${getString(R.string.send_from_btn_android_clicked)}",
            this,
            BrowserClickListener(this, 4),
            1
        )
        i_2.J(
            binding.androidConnectionBinding.responseDelivery as View,
            "${transferPrefix}${getString(R.string.receive_from_ios_clicked)}",
            this,
            BrowserClickListener(this, 5),
            1
        )
        i_2.J(
            binding.connectionTypeBinding.layoutWifi,
            "${transferPrefix}${getString(R.string.send_from_btn_wifi_clicked)}",
            this,
            BrowserClickListener(this, 6),
            1
        )
        ((binding.androidConnectionBinding.cacheQueue as b_2).i as View).visibility = View.VISIBLE
        (binding.connectionTypeBinding.appBar.i as View).visibility = View.VISIBLE
        // Setting the Android and iOS titles
        (binding.androidConnectionBinding.networkQueue as TextView).text = getString(R.string.send_to_android)
        (binding.androidConnectionBinding.cache as TextView).text = getString(R.string.send_to_ios)
    }

    fun openSearchNetwork(isSendIos: Boolean) {
        (binding.sendButtonLayout).isEnabled = false
        binding.sendProgressBar.visibility = View.VISIBLE
        // The selected contacts travel as one .vcf holding their vCards (the old twin's
        // startQRTransfer did the same before opening the sender).
        if (SelectionStore.selectedContact.isNotEmpty()) {
            // The contacts are swapped for the file only when the selection is non-empty and
            // createContactsFile returns non-null.
            createContactsFile()?.let { SelectionStore.replaceContactsWith(it) }
        }
        val destActivity = Intent(applicationContext, SearchNetwork::class.java)

        destActivity.putExtra("SERVICE_RUNNING", false)
        destActivity.putExtra("TO_IPHONE", isSendIos)
        // The receiving screen gets the cached count, not a fresh SelectionStore read.
        destActivity.putExtra("total_items", selectedItemCount)
        startActivity(destActivity)
        // Finishing here keeps back from SearchNetwork from returning to this activity.
        finish()
    }

    override fun onResume() {
        val selectedDestination = navController.currentDestination
        if (selectedDestination != null) {
            // Re-applies the footer visibility for the current screen on every resume, before
            // super.onResume runs.
            applyDestinationLayout(selectedDestination)
        }
        super.onResume()
    }

    fun applyDestinationLayout(destination: NavDestination) {
        // The cast throws ClassCastException for destinations that are not fragment destinations.
        val layout = (destination as FragmentNavigator.Destination).className
        // Three fragment screens are matched by class name; any other destination reaches the end
        // and makes selectDisplayLayout visible again.
        if (layout == SendFinalScreenFragment::class.java.name) {
            (binding.selectDisplayLayout)
                ?: return
            i_2.w(binding.selectDisplayLayout)
            return
        }
        if (layout == SendScreenFragment::class.java.name) {
            (binding.selectDisplayLayout)
                ?: return
            i_2.w(binding.selectDisplayLayout)
            return
        }
        if (layout == SendOrReceiveDataFailReceive::class.java.name) {
            (binding.selectDisplayLayout)
                ?: return
            i_2.w(binding.selectDisplayLayout)
            return
        }
        binding.selectDisplayLayout.visibility = View.VISIBLE
    }

    fun showFooter() {
        (binding.connectionTypeLayout).visibility = View.VISIBLE
    }

    override fun updateSelectionUi() {
        // The count sets both the label and the button state; for example, 0 gives a disabled
        // button and text at 0.4 alpha, while 3 gives an enabled button at full opacity.
        selectedItemCount = SelectionStore.selectedCount()
        binding.fileCountText?.text =
            String.format(getString(R.string.file_selected_format), selectedItemCount)

        if (selectedItemCount < 1) {
            (binding.sendButtonLayout).isEnabled = false
            (binding.sendButtonLayout).alpha = 0.4f
            (binding.fileCountText).alpha = 0.4f
        } else {
            (binding.sendButtonLayout).isEnabled = true
            (binding.sendButtonLayout).alpha = 1.0f
            (binding.fileCountText).alpha = 1.0f
        }
    }

    // method for showing pop up of back confirmation
    fun showBackConfirmDialog() {
        // With setCancelable(false), the dialog can be closed only through the two buttons.
        backConfirmDialog = Dialog(this).apply {
            setContentView(R.layout.pop_up_layout)
            window?.setBackgroundDrawableResource(R.color.transparent)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            findViewById<TextView>(R.id.tvPopUpHeading)?.text = getString(R.string.some_files_are_selected)
            findViewById<TextView>(R.id.tvSubHeading)?.text = getString(R.string.back_surety_msg)
            findViewById<TextView>(R.id.tvCancel)?.text = resources.getString(R.string.no)
            findViewById<TextView>(R.id.tvYes)?.text = resources.getString(R.string.yes)
            setCancelable(false)
            show()

            // The listeners are attached after show(); both views come from the content view set
            // above.
            findViewById<TextView>(R.id.tvCancel)
                ?.let { i_2.J(it, null, null, BrowserClickListener(this@NorneRexActivity, 7), 7) }
            findViewById<TextView>(R.id.tvYes)
                ?.let { i_2.J(it, null, null, BrowserClickListener(this@NorneRexActivity, 8), 7) }
        }
    }

    override fun onDestroy() {
        val selectedCount = MainApplication.fileList
        // Cleared when the activity is destroyed, alongside unregistering the receiver that
        // onCreate registered.
        MainApplication.isNorneRexOpen = false
        unregisterReceiver(wifiStateReceiver)
        super.onDestroy()
    }
}
