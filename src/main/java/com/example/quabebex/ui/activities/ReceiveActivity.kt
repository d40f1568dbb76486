/*
 * Runs the receiving side of a transfer: it builds the receive screen, listens for local
 * broadcasts about connection errors, speed measurement and UI updates, and shows progress through
 * a SpeedMeter and a list adapter backed by receivingList. Launch extras decide the start: a
 * running-service flag or an iPhone-receive flag switches straight to the progress layout, and the
 * iPhone case also starts EnqueueReceiveWorkJob on an IO coroutine. A scanned IP that comes back
 * in onActivityResult is checked in the background before UiCallback is notified. Back presses
 * open a confirmation dialog, and goToMainActivity runs launchWork, opens MainActivity and
 * finishes this screen.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.example.quabebex.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReceiverBindingBase
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.smartswitch.viewmodels.MainViewModel
import com.example.quabebex.wifidirect.utils.managers.DialogManager
import com.example.quabebex.workmanager.DataReceiveWorker
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.dialogs.checkHostThenNotify
import androidx.activity.result.contract.ActivityResultContracts
import app.handlers.UiCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.receivers.EventReceiver
import app.ui2.CancelReceiveWorkJob
import app.ui2.CancelTransferClick
import app.ui2.DismissDialogClick
import app.ui2.EnqueueReceiveWorkJob
import app.ui2.InjectedActivity
import app.ui2.ReceiveCallbacks
import app.ui2.ReceiveClickListener
import app.ui2.ValueForwarder
import app.speed.SpeedListener
import app.speed.SpeedMeter
import app.ui2.ProgressTextUpdater
import app.media.model.SearchState
import app.ui.transfer.TransferListAdapter
import app.workspec.db.PrefUtil
import androidx.lifecycle.ViewModelProvider as ViewModelGetter
import java.io.File
import java.util.Locale
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

class ReceiveActivity() : InjectedActivity(1) {
    lateinit var binding: ReceiverBindingBase
    lateinit var viewModel: MainViewModel
    var bmp: Bitmap? = null
    lateinit var adapter: TransferListAdapter
    val list = ArrayList<Any?>()
    lateinit var receivingList: ArrayList<SearchState>
    var counter: Int? = 0
    var isRunning = false
    /**
     * Set after the iPhone receive start in onCreate, so that block cannot run twice in one
     * onCreate and the layout switch that follows it is triggered.
     */
    var requestSend = false
    val themeMode = 1
    var prefUtil: PrefUtil? = null
    var isReceiving = false
    val resultCallback = ReceiveCallbacks<Any?>(this, 0)
    /**
     * Both launchers are registered as fields because the Activity Result API only accepts
     * registration before the activity reaches STARTED.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ReceiveCallbacks(this, 1))
    val launcher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReceiveCallbacks(this, 2))
    val webReq = "request-connect-client"
    /**
     * Binary unit steps for formatSpeed: KB is 1024, MB is 1048576 and GB is 1073741824 bytes.
     */
    val KB = 1024L
    val MB = 1024 * KB
    val GB = 1024 * MB
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so it only
     * hears broadcasts sent inside this process while the activity exists.
     */
    val connectionReceiver = EventReceiver(this, 3)
    var speedMeter: SpeedMeter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then installed as the whole content view.
        binding = DataBindingUtil.inflate<ReceiverBindingBase>(
            layoutInflater,
            R.layout.activity_receive, null, false
        )
        setContentView(binding.root)
        prefUtil = PrefUtil(this)
        // Only these six exact action strings reach connectionReceiver; a broadcast with any other
        // spelling is not delivered here.
        val filter = IntentFilter().apply {
            addAction("com.example.quabebex.ACTION_CONNECTION_ERROR")
            addAction("com.example.quabebex.ACTION_STOP_MEASURING_SPEED")
            addAction("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1")
            addAction("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2")
            addAction("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3")
            addAction("com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_4")
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(connectionReceiver, filter)

        i_2.T(binding.receivingFilesProcessLayout.appBar.backBtn)
        (binding.receivingFilesProcessLayout.appBar.z as TextView).text = resources.getString(R.string.receiving)
        binding.receivingFilesProcessLayout.cancelBtn.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.teal_700
                )
            )
        i_2.J(
            binding.receivingFilesProcessLayout.appBar.backBtn,
            null,
            null,
            ReceiveClickListener(this, 5),
            7
        )

        // Defaults to false, so a plain launch keeps the initial receiver layout instead of the
        // progress layout.
        isRunning = intent.getBooleanExtra("SERVICE_RUNNING", false)
        // Stored in a static field on SearchNetwork, so the flag is shared outside this activity
        // instance.
        SearchNetwork.toIphone = intent.getBooleanExtra("TO_IPHONE", false)

        // A JSON put failure only shows a message; the progress reset and the work start below
        // still run.
        if (intent.getBooleanExtra("RECEIVING_TO_IPHONE", false) && !requestSend) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("request", webReq)
                jsonObject.put("profile", R.drawable.ic_woman.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
                i_2.M(binding.root, resources.getString(R.string.failed_to_connect))
            }
            binding.receivingFilesProcessLayout.progressBar.progress = 0
            // The scope is created on the spot and is not tied to the activity lifecycle, so the
            // job is not cancelled when the activity is destroyed.
            CoroutineScope(Dispatchers.IO).launch(block = EnqueueReceiveWorkJob(this, null) as suspend CoroutineScope.() -> Unit)

            requestSend = true
        }

        // Either flag shows the progress layout; when both are set, switchToProcessLayout simply
        // runs twice.
        if (requestSend) switchToProcessLayout()
        if (isRunning) {
            switchToProcessLayout()
        }
        // A ViewModelProvider scoped to this activity returns the same MainViewModel across
        // configuration changes.
        viewModel = ViewModelGetter(this).get(MainViewModel::class.java)
        speedMeter = SpeedMeter()
        receivingList = ArrayList<SearchState>()
        binding.receivingFilesProcessLayout.progressBar.progressTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.teal_700
                )
            )
        binding.receivingFilesProcessLayout.ivIcon.setImageResource(R.drawable.ic_receive)
        binding.receivingFilesProcessLayout.ivIcon.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.teal_700
                )
            )
        // runOnUiThread keeps each sent/received update on the main thread, whichever thread calls
        // the listener; elapsedRealtime is monotonic, so wall-clock changes do not distort the
        // measured intervals.
        speedMeter?.let {
            it.listener = SpeedListener { sent, received -> runOnUiThread(ProgressTextUpdater(this, sent, received)) }
            it.handler.sendEmptyMessage(1)
            it.lastTimeMillis = SystemClock.elapsedRealtime()
        }
        binding.receivingFilesProcessLayout.tvHeading.text =
            resources.getString(R.string.receive_file)
        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        viewModel.uiState.observe(this, ValueForwarder(0, ReceiveClickListener(this, 2)))
        binding.receivingFilesProcessLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter holds receivingList itself, so items added to that list show up once the
        // adapter is notified.
        adapter = TransferListAdapter(this, receivingList, this)
        binding.receivingFilesProcessLayout.recyclerView.adapter = adapter
        i_2.J(
            binding.receivingFilesProcessLayout.cancelBtn,
            getString(R.string.scan_receive_btn_cancel_clicked),
            this,
            ReceiveClickListener(this, 3),
            1
        )
        i_2.J(
            binding.receiverLayout.btnStart,
            getString(R.string.scan_receive_btn_start_clicked),
            this,
            ReceiveClickListener(this, 4),
            1
        )
        try {
            // The folder is only attempted when external storage is mounted, and File.mkdir
            // creates only the last level, so it fails if the parent is missing. Any exception,
            // such as a SecurityException without storage access, shows the same file_not_Created
            // message.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val file = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + "/Download/QuabeBex/"
                )
                if (!file.exists()) {
                    if (!file.mkdir()) {
                        i_2.M(binding.root, resources.getString(R.string.file_not_Created))
                    }
                }
            }
        } catch (e: Exception) {
            i_2.M(binding.root, resources.getString(R.string.file_not_Created))
        }
    }


    /**
     * Starts CancelReceiveWorkJob on a Default-dispatcher coroutine and returns at once, so
     * callers such as goToMainActivity do not wait for it.
     */
    fun launchWork() {
        CoroutineScope(Dispatchers.Default).launch(block = CancelReceiveWorkJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Requires camera plus storage access. Each must be PERMISSION_GRANTED.
     */
    fun hasRequiredPermissions(): Boolean {
        // Storage: all-files access from API 30 on, the legacy read/write permissions below it.
        val storageGranted = if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        }
        return ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && storageGranted
    }

    /**
     * Picks the largest unit the rate reaches, with one decimal below GB and two at GB. For
     * example, 512.0 gives "512.0 B/s", 1536.0 gives 1536/1024 = "1.5 KB/s" and 3145728.0 gives
     * "3.0 MB/s"; the default locale sets the decimal separator.
     */
    fun formatSpeed(bytesPerSecond: Double): String {
        val kb = KB.toDouble()
        return if (bytesPerSecond < kb) {
            String.format(Locale.getDefault(), "%.1f " + "B" + "/s", bytesPerSecond)
        } else {
            val mb = MB.toDouble()
            if (bytesPerSecond < mb) {
                String.format(Locale.getDefault(), "%.1f K" + "B" + "/s", bytesPerSecond / kb)
            } else {
                val gb = GB.toDouble()
                if (bytesPerSecond < gb) {
                    String.format(Locale.getDefault(), "%.1f M" + "B" + "/s", bytesPerSecond / mb)
                } else {
                    String.format(Locale.getDefault(), "%.2f G" + "B" + "/s", bytesPerSecond / gb)
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog (-1 is MATCH_PARENT) that cannot be cancelled by back or outside
     * taps, so it closes only through No, wired to DismissDialogClick, or Yes, wired to
     * CancelTransferClick, which also receives this activity.
     */
    fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pop_up_layout)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(-1, -1)
        val tvHeading: TextView = dialog.findViewById(R.id.tvPopUpHeading)
        val tvSubHeading: TextView = dialog.findViewById(R.id.tvSubHeading)
        tvHeading.text = resources.getString(R.string.receive_file)
        tvSubHeading.text = resources.getString(R.string.sure_message)
        val tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
        val tvYes: TextView = dialog.findViewById(R.id.tvYes)
        tvCancel.text = getString(R.string.no)
        tvYes.text = getString(R.string.yes)
        dialog.setCancelable(false)
        dialog.show()
        i_2.J(tvCancel, null, null, DismissDialogClick(dialog, 0), 7)
        i_2.J(tvYes, null, null, CancelTransferClick(dialog, this), 7)
    }

    /**
     * Only request code 0 with RESULT_OK and data not flagged RECEIVING_TO_IPHONE is handled. The
     * companion's ipAddress is overwritten before validation, so a rejected value still replaces
     * the previous one. A null, empty or non-"192" value only shows the make_sure message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && !data.getBooleanExtra("RECEIVING_TO_IPHONE", false) &&
            requestCode == 0 && resultCode == Activity.RESULT_OK
        ) {
            val scannedIp = data.getStringExtra("IP")
            ipAddress = scannedIp
            if (scannedIp != null && !TextUtils.isEmpty(scannedIp) && scannedIp.startsWith("192", false)) {
                val progressDialog = DialogManager.makeWaitDialog(
                    this,
                    getString(R.string.checking_connection)
                )
                // If makeWaitDialog returns null, nothing is shown, but the host check still runs.
                progressDialog?.show()
                val callback = UiCallback(6, progressDialog, this)
                // checkHostThenNotify runs off the main thread, and the result goes back through
                // UiCallback, which holds the wait dialog and this activity.
                CoroutineScope(Dispatchers.IO).launch(
                    block = { checkHostThenNotify(scannedIp, callback) }
                )
            } else {
                i_2.M(binding.root, resources.getString(R.string.make_sure))
            }
        }
    }


    fun switchToProcessLayout() {
        i_2.y(binding.receiverLayout.root)
        i_2.T(binding.receivingFilesProcessLayout.root)
    }

    /**
     * Fixes fontScale at 1.0, so the system font-size setting does not resize this screen's text.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Unregisters before super.onDestroy, pairing with the registration in onCreate.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver)
        super.onDestroy()
        speedMeter!!.reset()
    }

    /**
     * Back never closes the activity directly; it only opens the confirmation dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    companion object {
        /**
         * Only CompletionHandlerException is caught around the sessionUuid read; any other
         * exception propagates before the work starts. The new activity is started with check=true
         * in a new task.
         */
        fun goToMainActivity(activity: ReceiveActivity) {
            try {
                val uuid = DataReceiveWorker.sessionUuid
            } catch (e: CompletionHandlerException) {
                e.printStackTrace()
            }
            activity.launchWork()
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("check", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        }
        /**
         * Holds the last IP from onActivityResult in the companion, so it outlives this activity
         * instance.
         */
        var ipAddress: String? = null
    }
}
