/*
 * Runs the file-transfer screen. onCreate binds the layout by hand, registers a broadcast
 * receiver, starts a speed meter and then takes one of two paths. If a transfer service is running
 * and MainApplication.transferInProgress is set, it shows the sending progress list and restores
 * counters from the saved bundle. Otherwise it copies the selection into TransferProgress.fileUris
 * and either shows the receiver QR state or launches background tasks on the IO dispatcher. The
 * companion holds the IP address and direction flags that the coroutine helpers share, plus speed
 * formatting and returnToMain, which cancels the job and replaces the task stack with the main
 * screen.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.example.quabebex.ui.activities.searchnetworkactivity

import text.StringConcat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.b_2
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.search.listeners.CancelTransferAction
import app.search.listeners.FileToShareAdapter
import app.search.listeners.launchTasksCoroutine
import app.search.listeners.resolveAndShowCoroutine
import app.search.listeners.SearchNetworkActionHandler
import app.search.listeners.startServerCoroutine
import app.search.listeners.TransferExceptionHandler
import app.search.listeners.TransferProgress
import app.search.listeners.TransferStateLoader

import app.dialogs.ScanState
import app.dialogs.SelectionStore
import app.receivers.EventReceiver
import app.speed.SpeedListener
import app.speed.SpeedMeter
import app.ui2.InjectedActivity
import app.ui2.DismissDialogClick
import app.ui2.ValueForwarder
import app.workspec.db.SearchNetworkBinding
import broadcast.ReceiverRegistry
import callbacks.ConnectionCallback
import androidx.core.content.ContextCompat
import formatting.SizeFormatter
import qrcode.QRCodeGenerator

import com.example.quabebex.MainApplication
import com.example.quabebex.ios.ktor.KtorServer
import com.example.quabebex.ui.activities.MainActivity
import com.example.smartswitch.viewmodels.MainViewModel
import com.example.quabebex.workmanager.DataReceiveWorker
import com.google.android.gms.internal.ads.y40
import com.google.android.material.button.MaterialButton
import com.niam.quabebex.phonecloneapp.easytransfer.R

import kotlin.jvm.internal.i_2

import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.Locale

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class SearchNetwork : InjectedActivity(3) {
    var speedMeter: SpeedMeter? = null
    var binding: SearchNetworkBinding? = null
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    var serverSocket: ServerSocket? = null
    val port = 8087
    val clientSocket = Socket()
    var connected = false
    val requestTag = "request-connect-client"
    var pendingCount: Int = 0
    var totalBytes: Long = 0
    private val df = DecimalFormat("####.#")
    lateinit var ktorServer: KtorServer
    private val receivedIosDeviceInfo = ArrayList<String>()
    private val receivedFileMetadata = ArrayList<Any>()
    var adapter: FileToShareAdapter? = null
    var transferJob: Job? = null
    /**
     * Added to the context of the server and task coroutines, so their uncaught exceptions reach
     * this handler and do not crash the process.
     */
    val exceptionHandler = TransferExceptionHandler(CoroutineExceptionHandler)
    var qrBitmap: Bitmap? = null

    val connectionCallback: ConnectionCallback = ConnectionCallback(this, 2)


    companion object {
        var ipAddress: String? = null
        // Read from the TO_IPHONE extra in onCreate, which defaults to false, so the true
        // initializer only holds until onCreate runs.
        var toIphone: Boolean = true
        // Set from the SENDING_TO_IPHONE extra, which defaults to true. showCancelDialog reads it
        // to pick the heading, and @JvmField exposes it as a plain static field.
        @JvmField
        var sendingToIphone: Boolean = true
        /** The relay, read by the WebSocket receive loop when Wi-Fi is lost; never set. */
        lateinit var server: KtorServer

        // Compresses at JPEG quality 100, then Base64.DEFAULT wraps the output in 76-character
        // lines with a trailing newline, so a receiver must accept line breaks.
        @JvmStatic
        fun encodeBitmap(searchNetwork: SearchNetwork, bitmap: Bitmap): String {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }

        // Each step has its own try, so a CompletionHandlerException in one step still lets the
        // next steps and the navigation run.
        @JvmStatic
        fun returnToMain(searchNetwork: SearchNetwork) {
            try {
                searchNetwork.transferJob?.cancel()
            } catch (e: CompletionHandlerException) {
                e.printStackTrace()
            }
            try {
                DataReceiveWorker.sessionUuid
            } catch (e: CompletionHandlerException) {
                e.printStackTrace()
            }
            try {
                // The work-cancel coroutine runs in a scope that is not tied to this activity, so
                // it can finish after finish() below.
                searchNetwork.launchBackgroundTask()
            } catch (e: CompletionHandlerException) {
                e.printStackTrace()
            }

            val mainActivityIntent = Intent(searchNetwork, MainActivity::class.java)
            mainActivityIntent.putExtra("check", true)
            // Cleared before MainActivity starts, so the main screen never sees a transfer still
            // flagged as running.
            MainApplication.transferInProgress = false
            // CLEAR_TASK with NEW_TASK drops this activity and anything under it, so Back from the
            // main screen cannot return here.
            mainActivityIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            searchNetwork.startActivity(mainActivityIntent)
            searchNetwork.finish()
        }

        // Picks the largest unit the speed reaches. For example, 1536.0 is at least 1024 but below
        // 1048576, so it gives "1.5 KB/s", and 3221225472.0 gives "3.00 GB/s". The default locale
        // may print a comma as the decimal mark.
        @JvmStatic
        fun formatSpeed(searchNetwork: SearchNetwork, speed: Double): String {
            return when {
                speed < searchNetwork.kiloBytes -> String.format(
                    Locale.getDefault(),
                    StringConcat.concat("%.1f ", "B", "/s"),
                    speed
                )

                speed < searchNetwork.megaBytes -> String.format(
                    Locale.getDefault(),
                    StringConcat.concat("%.1f K", "B", "/s"),
                    speed / searchNetwork.kiloBytes
                )

                speed < searchNetwork.gigaBytes -> String.format(
                    Locale.getDefault(),
                    StringConcat.concat("%.1f M", "B", "/s"),
                    speed / searchNetwork.megaBytes
                )

                else -> String.format(
                    Locale.getDefault(),
                    StringConcat.concat("%.2f G", "B", "/s"),
                    speed / searchNetwork.gigaBytes
                )
            }
        }
    }

    /**
     * These are instance values of 1024, 1048576 and 1073741824. The companion's formatSpeed reads
     * them through the activity it is passed.
     */
    val kiloBytes: Long = 1024 * 1
    val megaBytes: Long = kiloBytes * 1024
    val gigaBytes: Long = megaBytes * 1024
    var serviceRunning: Boolean = false

    /**
     * Fixing fontScale at 1.0 keeps the system text-size setting from resizing this screen's text.
     */
    override fun attachBaseContext(newBase: Context) {
        val overrideConfiguration: Configuration = newBase.getResources().getConfiguration()
        // Disable font scaling by setting font scale to 1.0
        overrideConfiguration.fontScale = 1.0f
        // Apply the updated configuration to the context
        val context: Context = newBase.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

    /**
     * Back never closes the screen directly. It only opens the confirmation dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Switches the receiver panel to QR mode and starts the server coroutine on every call, even
     * when no usable address was found.
     */
    fun showReceiverState() {
        (((binding?.receiverLayout as b_2?)?.f as b_2?)?.z as AppCompatTextView?)
            ?.setText(getString(R.string.qr_code))
        try {
            // If an UnknownHostException is thrown, the previous companion value of ipAddress
            // stays in place.
            ipAddress = i_2.r(this)
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
        }
        ((binding?.processLayout as y40?)?.o as TextView?)?.text =
            resources.getString(R.string.receiving_files)
        // Kotlin's nullable equals returns false for a null address, so null falls to the else
        // branch, which skips QR generation but still updates the labels.
        if (ipAddress.equals("0.0.0.0", ignoreCase = true)) {
            binding?.root?.let { i_2.M(it, getString(R.string.please_connect_to_receiver_hotspot)) }
            (binding?.receiverLayout as b_2?)?.e()?.let { i_2.y(it) }
        } else {
            val address = ipAddress
            if (address != null) {
                QRCodeGenerator.generate(this, address, SearchNetworkActionHandler(this, 3))
            }
            ((binding?.receiverLayout as b_2?)?.y as AppCompatImageView?)?.let { i_2.T(it) }
            (binding?.receiverLayout as b_2?)?.e()?.let { i_2.T(it) }
            ((binding?.receiverLayout as b_2?)?.A as TextView?)?.text =
                getString(R.string.scan_qr_code_to_start_receiving)
        }
        // The coroutine is launched in lifecycleScope, so destroying the activity cancels the
        // server coroutine.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            this@SearchNetwork.startServerCoroutine()
        }
    }

    /** Continue / Done on the result panel: the transfer is over, back to the main screen. */
    fun continueToTransfer() = returnToMain(this)

    /**
     * The scope is built fresh and not tied to the lifecycle, so the cancel request survives the
     * finish() in returnToMain.
     */
    fun launchBackgroundTask() {
        CoroutineScope(Dispatchers.Default).launch {
            DataReceiveWorker.cancelWork(this@SearchNetwork)
        }
    }

    /**
     * Gives the process panel its blue send look and attaches SearchNetworkActionHandler to the
     * app-bar button with tag 7 and to the main button with tag 8.
     */
    fun showSendingState() {
        ((binding?.processLayout as y40?)?.k as AppCompatImageView?)?.setImageResource(R.drawable.ic_send)
        ((binding?.processLayout as y40?)?.k as AppCompatImageView?)?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_blue))
        val appBar = (binding?.processLayout as y40?)?.b as b_2?
        if (appBar != null) {
            i_2.T(appBar.i as AppCompatImageButton)
            i_2.J(appBar.i as AppCompatImageButton, null, null, SearchNetworkActionHandler(this, 7), 7)
            (appBar.z as AppCompatTextView).text = resources.getString(R.string.sending)
        }
        ((binding?.processLayout as y40?)?.c as MaterialButton?)?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_blue))
        ((binding?.processLayout as y40?)?.c as MaterialButton?)?.let {
            i_2.J(it, null, null, SearchNetworkActionHandler(this, 8), 7)
        }
    }

    /**
     * Shows a full-screen dialog on a transparent window. Because setCancelable is false, it can
     * only be closed through its two buttons: No dismisses it and Yes runs CancelTransferAction.
     */
    fun showCancelDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pop_up_layout)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val heading: TextView = dialog.findViewById(R.id.tvPopUpHeading)
        val title: TextView = dialog.findViewById(R.id.tvSubHeading)


        // The heading reads receiving_files when sendingToIphone is false and sending_files
        // otherwise.
        val resourcesString: String =
            resources.getString(if (!sendingToIphone) R.string.receiving_files else R.string.sending_files)
        heading.text = resourcesString
        title.text = getResources().getString(R.string.sure_message)

        val btnLeft = dialog.findViewById<TextView>(R.id.tvCancel)
        val btnRight = dialog.findViewById<TextView>(R.id.tvYes)
        btnLeft.text = getString(R.string.no)
        btnRight.text = getString(R.string.yes)
        dialog.setCancelable(false)
        dialog.show()
        // The listeners are attached after show(), and the dialog is not cancelable, so no tap can
        // be handled before both buttons are wired.
        i_2.J(btnLeft, null, null, DismissDialogClick(dialog, 1), 7)
        i_2.J(btnRight, null, null, CancelTransferAction(this), 7)
    }

    /**
     * The order matters. The binding must be set and the content view attached before anything
     * reads binding, because every later view access goes through it. The receiver registered here
     * is unregistered in onDestroy.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand; a missing view aborts with its resource name
        val rootView = layoutInflater.inflate(R.layout.activity_serach_network, null, false)
        val receiverView = ViewBindings.findChildViewById<View>(rootView, R.id.receiver_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.receiver_layout)
            )
        val appBarView = ViewBindings.findChildViewById<View>(receiverView, R.id.appBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.appBar)
            )
        val appBar = b_2.b(appBarView)
        val profileImage = ViewBindings.findChildViewById(receiverView, R.id.profileImage) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.profileImage)
            )
        val progressBar = ViewBindings.findChildViewById(receiverView, R.id.progressBar2) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.progressBar2)
            )
        val qrCardView = ViewBindings.findChildViewById(receiverView, R.id.qrCardView) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.qrCardView)
            )
        val qrcode = ViewBindings.findChildViewById(receiverView, R.id.qrcode) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.qrcode)
            )
        val receiverRoot = receiverView as ConstraintLayout
        val tvName = ViewBindings.findChildViewById(receiverView, R.id.tv_name) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + receiverView.resources.getResourceName(R.id.tv_name)
            )
        val receiverBinding =
            b_2(receiverRoot, appBar, profileImage, progressBar, qrCardView, qrcode, receiverRoot, tvName, 5)
        val processView = ViewBindings.findChildViewById<View>(rootView, R.id.receiving_files_process_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    rootView.resources.getResourceName(R.id.receiving_files_process_layout)
            )
        val processBinding = y40.a(processView)
        val sendStateView = ViewBindings.findChildViewById<View>(rootView, R.id.send_state_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.send_state_layout)
            )
        val sendStateBinding = b_2.d(sendStateView)
        binding = SearchNetworkBinding(
            rootView as ConstraintLayout,
            receiverBinding,
            processBinding,
            sendStateBinding,
            6
        )
        setContentView(binding?.root)
        // The observer is bound to this activity's lifecycle, so ViewModel state changes are only
        // delivered while the activity is started.
        viewModel.uiState.observe(this, ValueForwarder(1, SearchNetworkActionHandler(this, 4)))
        val filter = IntentFilter().apply {
            addAction("com.example.quabebex.ACTION_1")
            addAction("com.example.quabebex.ACTION_2")
            addAction("com.example.quabebex.ACTION_3")
        }
        ReceiverRegistry.getInstance(this).registerReceiver(transferReceiver, filter)
        val meter = SpeedMeter()
        speedMeter = meter
        // Each speed update launches resolveAndShowCoroutine in lifecycleScope, so updates stop
        // once the activity is destroyed.
        meter.listener = SpeedListener { sent, received -> lifecycleScope.launch { resolveAndShowCoroutine(sent, received) } }
        meter.handler.sendEmptyMessage(1)
        // lastTimeMillis is taken from elapsedRealtime, which keeps counting through deep sleep
        // and is not affected by wall-clock changes.
        meter.lastTimeMillis = SystemClock.elapsedRealtime()
        toIphone = intent.getBooleanExtra("TO_IPHONE", false)
        sendingToIphone = intent.getBooleanExtra("SENDING_TO_IPHONE", true)
        // serviceRunning becomes true if either the intent extra or i_2.C(this) says so.
        serviceRunning = intent.getBooleanExtra("SERVICE_RUNNING", false) || i_2.C(this)
        // TransferStateLoader runs on IO at the same time as the code below, so the views set next
        // can be drawn before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            TransferStateLoader.load(this@SearchNetwork)
        }
        // This path requires both a running service and the application-wide transferInProgress
        // flag. If either is false, the screen takes the selection path.
        if (serviceRunning && MainApplication.transferInProgress) {
            val txt = SizeFormatter.format(totalBytes)
            ((binding?.processLayout as y40?)?.m as AppCompatTextView?)?.text = txt
            ((binding?.processLayout as y40?)?.a as ConstraintLayout?)?.let { i_2.T(it) }
            (binding?.receiverLayout as b_2?)?.e()?.let { i_2.v(it) }

            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("SAVED_INSTANCE_PROGRESS")) {
                    // The cast to HashMap<Int, Int> is unchecked, so a bundle holding a map of
                    // another type would only fail later, when an entry is read.
                    TransferProgress.progress =
                        savedInstanceState.getSerializable("SAVED_INSTANCE_PROGRESS") as HashMap<Int, Int>
                }
                if (savedInstanceState.containsKey("SAVED_INSTANCE_BYTES")) {
                    TransferProgress.receivedBytes = savedInstanceState.getInt("SAVED_INSTANCE_BYTES")
                }
                if (savedInstanceState.containsKey("SAVED_INSTANCE_TOTAL_PROGRESS")) {
                    TransferProgress.totalProgress = savedInstanceState.getInt("SAVED_INSTANCE_TOTAL_PROGRESS")
                }
            }

            ((binding?.processLayout as y40?)?.j as RecyclerView?)?.layoutManager =
                LinearLayoutManager(applicationContext)
            val fileAdapter = FileToShareAdapter(this@SearchNetwork)
            adapter = fileAdapter
            ((binding?.processLayout as y40?)?.j as RecyclerView?)?.adapter = fileAdapter
            ((binding?.processLayout as y40?)?.o as TextView?)?.text =
                resources.getString(R.string.sending_files)
            showSendingState()
            ((binding?.processLayout as y40?)?.h as ProgressBar?)?.max = SelectionStore.selectedCount()
            adapter?.notifyDataSetChanged()
        } else {
            // This is the selection path. It shows the selected-file count and prepares the URI
            // list for a new transfer.
            val receiverAppBar = (binding?.receiverLayout as b_2?)?.f as b_2?
            if (receiverAppBar != null) {
                i_2.T(receiverAppBar.i as AppCompatImageButton)
                i_2.J(
                    receiverAppBar.i as AppCompatImageButton,
                    null,
                    null,
                    SearchNetworkActionHandler(this, 6),
                    7
                )
                val format = getString(R.string.file_selected_format)
                (receiverAppBar.z as AppCompatTextView).text =
                    String.format(format, SelectionStore.selectedCount())
            }
            title = "Send"
            MainApplication.selectedFiles = SelectionStore.selectedFiles()
            // fileUris is cleared in place before being replaced, so any other holder of the old
            // list reference also sees it empty.
            TransferProgress.fileUris.clear()
            TransferProgress.fileUris =
                if (savedInstanceState != null && savedInstanceState.containsKey("SAVED_INSTANCE_LIST")) {
                    savedInstanceState.getSerializable("SAVED_INSTANCE_LIST") as ArrayList<Uri>
                } else {
                    ArrayList(ScanState.items)
                }
            try {
                ((binding?.receiverLayout as b_2?)?.w as ProgressBar?)?.let { i_2.T(it) }
                // Only the intent extra is checked here, not serviceRunning, so a true result from
                // i_2.C(this) alone does not lead to the receiver state.
                if (intent.getBooleanExtra("SERVICE_RUNNING", false)) {
                    showReceiverState()
                } else {
                    // This scope is not bound to the lifecycle, so launchTasksCoroutine keeps
                    // running after the activity is destroyed. Its failures go to
                    // exceptionHandler.
                    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                        this@SearchNetwork.launchTasksCoroutine(this)
                    }
                }
            } catch (e: Exception) {
                // This catch only sees synchronous failures from the view updates and
                // showReceiverState. Exceptions inside the launched coroutines go to
                // exceptionHandler instead.
                e.printStackTrace()
            }
        }
        (((binding?.processLayout as y40?)?.b as b_2?)?.i as AppCompatImageButton?)?.let {
            // The process app-bar button gets handler tag 5 on both paths.
            i_2.J(it, null, null, SearchNetworkActionHandler(this, 5), 7)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        ReceiverRegistry.getInstance(this).unregisterReceiver(transferReceiver)
        speedMeter?.reset()
        super.onDestroy()
    }

    /**
     * Property initializers run in the constructor, so this receiver exists before onCreate
     * registers it, even though it is declared below onCreate.
     */
    val transferReceiver: EventReceiver =
        EventReceiver(this, 5)

    /**
     * Refreshes the selected count and total size on every resume, because the selection store can
     * change while the screen is in the background.
     */
    override fun onResume() {
        super.onResume()
        val totalSize: Long = SelectionStore.selectedSize()
        val txt = SizeFormatter.format(totalSize)
        ((binding?.processLayout as y40?)?.l as AppCompatTextView?)?.text =
            SelectionStore.selectedCount().toString()
        ((binding?.processLayout as y40?)?.m as AppCompatTextView?)?.text = txt
        // Calls addFileAt once for each active-transfer key, by index from 0. For example, three
        // keys give calls for 0, 1 and 2. On the selection path adapter is null, so nothing is
        // added.
        if (serviceRunning && TransferProgress.activeTransfers.isNotEmpty()) {
            val size = TransferProgress.activeTransfers.keys.size
            for (i: Int in 0 until size) {
                adapter?.addFileAt(i)
            }
        }
    }

    /**
     * Saves only the byte and total-progress counters, which onCreate reads back on the
     * running-service path.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("SAVED_INSTANCE_BYTES", TransferProgress.receivedBytes)
        outState.putInt("SAVED_INSTANCE_TOTAL_PROGRESS", TransferProgress.totalProgress)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }
}
