/*
 * Drives the screen where the user picks data to clone: onCreateView inflates the layout and wraps
 * its views in a binding, and onViewCreated checks storage access, shows either the permission
 * prompt or the file list, wires the buttons and the select-all box, and attaches a
 * FileSummaryAdapter to the RecyclerView. Loading runs in coroutines on the fragment's
 * lifecycleScope, and each loader is handed the fragment itself. The selection sets and item lists
 * held here are compared with SelectionStore totals to keep the select-all box in step, and
 * SelectionStore's selected count drives the send button. The binding exists only between
 * onCreateView and onDestroyView, so every access goes through a null check.
 */
package com.example.quabebex.ui.fragments.melsaRen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.m_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R

import app.databinding.FragmentMelsaRenBinding
import app.melsaren.ClickableLinkSpan
import app.melsaren.InjectableFragment
import app.melsaren.SummaryUpdateJob
import app.melsaren.LoggingExceptionHandler
import app.melsaren.MelsaRenAction
import app.melsaren.ObserveCoroutine
import app.melsaren.MelsaRenCallback
import app.melsaren.cleanupMelsaRenBanner
import app.melsaren.MelsaRenObserver
import app.melsaren.MelsaRenPermissionCallback
import app.melsaren.ShowLinkTextCoroutine
import app.melsaren.clearGlideCacheTask
import app.ui.transfer.CheckChangeListener
import app.ui.transfer.FileSummaryAdapter
import com.example.quabebex.model.MelsaRenSummaryModel
import app.ui.transfer.ProgressListener
import app.dialogs.SelectionStore
import app.workspec.db.PrefUtil
import app.startup.ConfigHolder

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts

import java.util.ArrayList
import java.util.HashSet

import kotlin.jvm.internal.i_2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment

/**
 * Hands itself by reference to FileSummaryAdapter, the loader jobs and the callback objects below,
 * so they all act on this one instance and its fields; as a ProgressListener it can be passed
 * wherever that interface is expected.
 */
class MelsaRenFragment : InjectableFragment(), ProgressListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * must read it with ?. and not !!.
     */
    var binding: FragmentMelsaRenBinding? = null
    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileSummaryAdapter
    /**
     * Created lazily on first access through viewModels(), scoped to this fragment, and kept
     * across configuration changes along with the fragment's ViewModelStore.
     */
    val viewModel: MelsaRenViewModel by viewModels()
    var isProcessing: Boolean = false
    var prefs: PrefUtil? = null
    /**
     * Holds the bundle given to onViewCreated when the fragment is restored; onDestroyView clears
     * it.
     */
    var savedState: Bundle? = null
    val pendingItems = ArrayList<MelsaRenSummaryModel>()
    val contactItems = ArrayList<Any?>()
    /**
     * Because these are sets, adding the same id twice counts once, so their sizes are counts of
     * distinct ids when updateSelectAllState compares them with SelectionStore totals.
     */
    val selectedContactIds = HashSet<Int>()
    val selectedCategoryIds = HashSet<String>()
    val selectedFileIds = HashSet<String>()
    val selectedMediaItems = ArrayList<Any?>()
    /**
     * Typed List<*> so any list can be assigned here; only their sizes are read in this class.
     */
    var photoItems: List<*> = mutableListOf<Any>()
    var appItems: List<*> = mutableListOf<Any>()
    var documentItems: List<*> = mutableListOf<Any>()

    /**
     * Added to the loader coroutines' context; a CoroutineExceptionHandler receives uncaught
     * exceptions from a root launch, so a failing loader reaches it instead of the thread's
     * default handler.
     */
    val coroutineExceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler)

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment is created; all four share MelsaRenPermissionCallback and differ only in
     * the integer passed with the fragment.
     */
    val contactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MelsaRenPermissionCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    /**
     * Its result is a map from each requested permission name to whether it was granted.
     */
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MelsaRenPermissionCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Its result is a single Boolean for the one permission requested.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MelsaRenPermissionCallback(this, 2) as ActivityResultCallback<Boolean>)
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MelsaRenPermissionCallback(this, 3) as ActivityResultCallback<ActivityResult>)

    fun openPrivacyPolicy() {
        // The try covers startActivity, which throws ActivityNotFoundException when no installed
        // app handles the view intent; any exception is printed instead of propagated.
        try {
            context?.getString(R.string.privacy_policy_url)?.let { url ->
                if (context?.let { i_2.B(it) } == true) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    binding?.root?.let {
                        i_2.M(it, getString(R.string.no_internet_connection))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With show true it first writes the wait message into tvData and then passes the progress
     * layout to i_2.T; with false only i_2.v is called, so tvData keeps its last text.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            binding?.let {
                it.tvData.text = getString(R.string.waitPlease)
                i_2.T(it.progress)
            }
        } else {
            binding?.let { i_2.v(it.progress) }
        }
    }

    // Ticks select-all only when every category is fully selected; apps count only with contacts access
    fun updateSelectAllState() {
        // Without a host activity there is no context to check the permission against, so the box
        // is left unchanged.
        val ctx = activity ?: return
        val hasContactsPermission = ContextCompat.checkSelfPermission(
            ctx, Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        val checkBox: CompoundButton = binding?.checkboxSelectAll ?: return
        val allSelected = if (hasContactsPermission) {
            // Example: with SelectionStore.contactTotal at 3 and two ids in selectedContactIds,
            // the first test already fails and the box is unticked, whatever the other categories
            // hold.
            SelectionStore.contactTotal == selectedContactIds.size &&
                SelectionStore.categoryTotal == selectedCategoryIds.size &&
                SelectionStore.fileTotal == selectedFileIds.size &&
                SelectionStore.photoTotal == photoItems.size &&
                SelectionStore.documentTotal == documentItems.size &&
                SelectionStore.appList.size == appItems.size
        } else {
            SelectionStore.contactTotal == selectedContactIds.size &&
                SelectionStore.categoryTotal == selectedCategoryIds.size &&
                SelectionStore.fileTotal == selectedFileIds.size &&
                SelectionStore.photoTotal == photoItems.size &&
                SelectionStore.documentTotal == documentItems.size
        }
        // Setting isChecked to a different value fires the CheckChangeListener attached in
        // onViewCreated.
        checkBox.isChecked = allSelected
    }

    fun updateSendButtonVisibility() {
        // Any positive SelectionStore.selectedCount() sends the button to i_2.T; zero or a
        // negative count sends it to i_2.v.
        val count = SelectionStore.selectedCount()
        if (count > 0) {
            binding?.let { i_2.T(it.sendbtn) }
        } else {
            binding?.let { i_2.v(it.sendbtn) }
        }
    }

    fun loadContacts() {
        // This is the fragment's lifecycleScope, not the view's, so the job can keep running after
        // onDestroyView has set binding to null. Posted (Dispatchers.Main), so a loader that
        // publishes its list and then sets its flag has set the flag when the job reads it.
        lifecycleScope.launch(coroutineExceptionHandler + Dispatchers.Main) {
            // run() is called inside the launched coroutine, so an exception it throws goes to
            // coroutineExceptionHandler.
            SummaryUpdateJob(this@MelsaRenFragment).run()
        }
    }

    fun loadMediaFiles() {
        // No dispatcher is given, so this uses lifecycleScope's Dispatchers.Main.immediate and,
        // unlike loadContacts, can start at once when called on the main thread.
        lifecycleScope.launch(coroutineExceptionHandler) {
           ObserveCoroutine(this@MelsaRenFragment, null).invoke(this, null)
        }
    }

    fun loadStorageFiles() {
        lifecycleScope.launch(coroutineExceptionHandler) {
            // Uses the same context as loadMediaFiles; in this class it is started from
            // onViewCreated after storage access is found granted.
            MelsaRenObserver.MelsaRenObserver(this@MelsaRenFragment)
        }
    }

    fun openNorneRex() {
        val ctx = activity ?: return

        // The cache task is posted to the main dispatcher and not awaited, so startActivity below
        // runs before it.
        lifecycleScope.launch(Dispatchers.Main) {
            clearGlideCacheTask()
        }
        startActivity(Intent(ctx, NorneRexActivity::class.java).apply {
            // The extra's key is a string resource, so the receiving activity must read it with
            // the same resource.
            putExtra(getString(R.string.isclone), true)
        })
    }

  fun showSubscriptionBanner() {
      val ctx = activity ?: return
      // Branches are tested in order and the first match wins: the four plan values and the else
      // branch all pass both views to i_2.v. Only when no plan matches and
      // CAN_SHOW_NATIVE_PHONE_CLONE is true or unset (default true) does the container go to i_2.T
      // and c_2.j0. If prefs is still null every comparison is false and the else branch runs.
      when {
          prefs?.getString("subsPlan") == "monthly" -> {
              binding?.bannerLoading?.let { i_2.v(it) }
              binding?.adViewContainer?.let { i_2.v(it) }
          }

          prefs?.getString("subsPlan1") == "lifetime" -> {
              binding?.bannerLoading?.let { i_2.v(it) }
              binding?.adViewContainer?.let { i_2.v(it) }
          }

          prefs?.getString("subsPlan") == "halfyear" -> {
              binding?.bannerLoading?.let { i_2.v(it) }
              binding?.adViewContainer?.let { i_2.v(it) }
          }

          prefs?.getString("subsPlan") == "year" -> {
              binding?.bannerLoading?.let { i_2.v(it) }
              binding?.adViewContainer?.let { i_2.v(it) }
          }

          prefs?.getBoolean("CAN_SHOW_NATIVE_PHONE_CLONE", true) == true -> {
              binding?.adViewContainer?.let { i_2.T(it) }
              binding?.adViewContainer?.let {
                  com.bumptech.glide.c_2.j0(
                      ctx, it, "top", MelsaRenAction(this, 3)
                  )
              }
          }

          else -> {
              binding?.bannerLoading?.let { i_2.v(it) }
              binding?.adViewContainer?.let { i_2.v(it) }
          }
      }
  }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_phone_clone, null, false)
        // Every view of the layout must be present, as with generated view binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup searches the tree under the root by id and casts to the expected widget
        // type; an absent view throws through missingView, and a view of another type throws
        // ClassCastException.
        val adViewContainer = ViewBindings.findChildViewById<View>(view, R.id.ad_view_container) as FrameLayout?
            ?: missingView(R.id.ad_view_container)
        val bannerLoading = ViewBindings.findChildViewById<View>(view, R.id.bannerLoading) as LinearLayout?
            ?: missingView(R.id.bannerLoading)
        val checkboxSelectAll = ViewBindings.findChildViewById<View>(view, R.id.checkboxSelectAll) as CheckBox?
            ?: missingView(R.id.checkboxSelectAll)
        val clSelectAll = ViewBindings.findChildViewById<View>(view, R.id.clSelectAll) as ConstraintLayout?
            ?: missingView(R.id.clSelectAll)
        val cvStorage = ViewBindings.findChildViewById<View>(view, R.id.cvStorage) as CardView?
            ?: missingView(R.id.cvStorage)
        val enablePermissions = ViewBindings.findChildViewById<View>(view, R.id.enablePermissions) as MaterialCardView?
            ?: missingView(R.id.enablePermissions)
        val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?
            ?: missingView(R.id.ivBack)
        val ivContact = ViewBindings.findChildViewById<View>(view, R.id.ivContact) as ImageView?
            ?: missingView(R.id.ivContact)
        val prograssHorizontal = ViewBindings.findChildViewById<View>(view, R.id.prograssHorizontal) as ProgressBar?
            ?: missingView(R.id.prograssHorizontal)
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as LinearLayout?
            ?: missingView(R.id.progress)
        val rvFiles = ViewBindings.findChildViewById<View>(view, R.id.rvFiles) as RecyclerView?
            ?: missingView(R.id.rvFiles)
        val sendbtn = ViewBindings.findChildViewById<View>(view, R.id.sendbtn) as MaterialButton?
            ?: missingView(R.id.sendbtn)
        val storagePermissionLayout = ViewBindings.findChildViewById<View>(view, R.id.storagePermissionLayout) as LinearLayout?
            ?: missingView(R.id.storagePermissionLayout)
        val tvContact = ViewBindings.findChildViewById<View>(view, R.id.tvContact) as TextView?
            ?: missingView(R.id.tvContact)
        val tvContactDetail = ViewBindings.findChildViewById<View>(view, R.id.tvContactDetail) as TextView?
            ?: missingView(R.id.tvContactDetail)
        val tvData = ViewBindings.findChildViewById<View>(view, R.id.tvData) as TextView?
            ?: missingView(R.id.tvData)
        val tvHeading = ViewBindings.findChildViewById<View>(view, R.id.tvHeading) as TextView?
            ?: missingView(R.id.tvHeading)
        val tvSelectAll = ViewBindings.findChildViewById<View>(view, R.id.tvSelectAll) as TextView?
            ?: missingView(R.id.tvSelectAll)
        val tvStorage = ViewBindings.findChildViewById<View>(view, R.id.tvStorage) as TextView?
            ?: missingView(R.id.tvStorage)
        val tvStorageUsedValue = ViewBindings.findChildViewById<View>(view, R.id.tvStorageUsedValue) as TextView?
            ?: missingView(R.id.tvStorageUsedValue)
        val tvTotal = ViewBindings.findChildViewById<View>(view, R.id.tvTotal) as TextView?
            ?: missingView(R.id.tvTotal)
        val tvTotalValue = ViewBindings.findChildViewById<View>(view, R.id.tvTotalValue) as TextView?
            ?: missingView(R.id.tvTotalValue)
        val tvUsed = ViewBindings.findChildViewById<View>(view, R.id.tvUsed) as TextView?
            ?: missingView(R.id.tvUsed)
        val txtInfo = ViewBindings.findChildViewById<View>(view, R.id.txtInfo) as TextView?
            ?: missingView(R.id.txtInfo)
        val view_ = ViewBindings.findChildViewById<View>(view, R.id.view) as View?
            ?: missingView(R.id.view)
        // The root cast requires the layout's top element to be a ConstraintLayout.
        binding = FragmentMelsaRenBinding(
            (view as ConstraintLayout), adViewContainer,
            bannerLoading, checkboxSelectAll,
            clSelectAll, enablePermissions,
            ivBack, progress,
            rvFiles, sendbtn,
            storagePermissionLayout, tvData,
            txtInfo, view_
         )
        // The returned root becomes the fragment's view and is what onViewCreated receives.
        return view
    }

    override fun onDestroyView() {
        // Posted to the main dispatcher, so the cleanup runs after this method has set binding to
        // null and returned.
        lifecycleScope.launch(Dispatchers.Main) {
            cleanupMelsaRenBanner(this@MelsaRenFragment)
        }
        binding = null
        savedState = null
        // Replaces the shared app list with a new empty one, so the next view of this screen
        // starts with no apps recorded.
        SelectionStore.appList = ArrayList()
        activity?.let {
            // The cast throws ClassCastException if any activity other than MainActivity hosts the
            // fragment.
            val mainActivity = it as MainActivity
            mainActivity.binding?.llSubscription?.let { v -> i_2.v(v) }
            mainActivity.binding?.llSubscriptionUpg?.let { v -> i_2.v(v) }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // While the flag is set, every resume navigates to the main destination by deep-link URI;
        // navigate throws IllegalArgumentException when the graph has no matching deep link, and
        // the catch prints it.
        if (ConfigHolder.openMainOnResume) {
            try {
                NavHostFragment.findNavController(this).navigate("https://quabeBex/mainFragment".toUri())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            prefs = PrefUtil(it)
        }

        activity?.let { ctx ->
            val baseText = getString(R.string.permission_screen_info_main)
            // Fills the format placeholder in the resource text with the word Storage.
            val permissionText = String.format(baseText, "Storage")
            val spannable = SpannableString(permissionText)
            val privacyText = getString(R.string.privacy_policy)
            // The translated message must contain the privacy-policy phrase: if it does not,
            // indexOf returns -1 and setSpan throws IndexOutOfBoundsException. Example: a phrase
            // of 14 characters found at index 25 gives spans from 25 to 39.
            val start = permissionText.indexOf(privacyText)
            val end = start + privacyText.length
            val clickableSpan = ClickableLinkSpan(this, 0)
            spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(ctx, R.color.blue)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            lifecycleScope.launch {
                // The finished spannable is handed to this coroutine instead of being set on a
                // view here.
                ShowLinkTextCoroutine(this@MelsaRenFragment, spannable, null).invoke(this, null)
            }

            // From Android 11 (API 30) all-files access decides; on earlier versions both read and
            // write storage permissions must be granted.
            val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
            // With access, the permission layout goes to i_2.v and the list, progress and
            // select-all row to i_2.T before loading starts; without it the calls are swapped and
            // nothing is loaded.
            if (isPermissionGranted) {
                binding?.let { b ->
                    i_2.v(b.storagePermissionLayout)
                    i_2.T(b.rvFiles)
                    i_2.T(b.progress)
                    i_2.T(b.clSelectAll)
                    loadStorageFiles()
                }
            } else {
                binding?.let { b ->
                    i_2.T(b.storagePermissionLayout)
                    i_2.v(b.rvFiles)
                    i_2.v(b.progress)
                    i_2.v(b.clSelectAll)
                }
            }
        }
        binding?.enablePermissions?.let {
            // MelsaRenCallback instances are told apart by the integer given with the fragment: 3
            // for this card, 4 for back and 5 for send.
            i_2.J(it, null, null, MelsaRenCallback(this, 3), 7)
        }

        // Non-null only when the fragment is rebuilt from saved state; the banner is then
        // refreshed here and again at the end of this method.
        if (savedInstanceState != null) {
            pendingItems.clear()
            savedState = savedInstanceState
            showSubscriptionBanner()
        }
        binding?.apply {
            i_2.J(ivBack, null, null, MelsaRenCallback(this@MelsaRenFragment, 4), 7)
            activity?.let { ctx ->
                i_2.J(
                    sendbtn,
                    getString(R.string.clone_screen_btn_send_clicked),
                    ctx,
                    MelsaRenCallback(this@MelsaRenFragment, 5),
                    1
                )
            }

            // Inside apply, this is the binding, so the listener gets the binding and, through
            // this@MelsaRenFragment, the fragment.
            checkboxSelectAll.setOnCheckedChangeListener(CheckChangeListener(4, this, this@MelsaRenFragment))
        }
        binding?.apply {
            // A new adapter is built for each created view and given the fragment.
            adapter = FileSummaryAdapter(this@MelsaRenFragment)
            rvFiles.adapter = adapter
        }
        // Runs on every view creation, whether or not the restore branch above already called it.
        showSubscriptionBanner()

        // The callback is added with the view's lifecycle owner, so the dispatcher removes it when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, m_2(this, 8))
    }

}
