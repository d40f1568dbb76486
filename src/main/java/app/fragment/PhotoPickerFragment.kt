/*
 * Gates an audio folder list behind storage access. Once the view exists, it checks all-files
 * access on API 30+ or read and write external storage below that. It then either offers the
 * permission request or loads audio through the view model on an IO coroutine. When the load
 * completes, FolderListCallback runs, followed by a main-thread check that picks the empty-state
 * views when photoAdapter has no items. The three result launchers feed back into the same
 * permission check, so granting access re-runs the load. The back button and select-all box
 * delegate to SelectionClickListener, the back button after clearing FileBrowserBatchSend's shared
 * selection.
 */
package app.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PhotoPickerBinding
import app.callback.BrowserFragmentCallback
import app.folder.FolderData
import app.listener.PhotoPickerFragmentListener
import app.media.picker.MediaAdapter
import com.bumptech.glide.Glide
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2

class PhotoPickerFragment() : HiltFragment() {
    lateinit var binding: PhotoPickerBinding

    var listener: PhotoPickerFragmentListener? = null

    var adapter: FolderData? = null
    /** The folder open in the file list (the one FolderListCallback stored in adapter). */
    val currentFolder: FolderData? get() = adapter
    /**
     * Read after the audio load finishes; a null adapter or zero items selects the empty-state
     * branch in updatePermissionState.
     */
    var photoAdapter: MediaAdapter? = null
    var albumAdapter: MediaAdapter? = null
    var isPending = false
    /**
     * Only the secondary constructor sets this, so it stays null when the system re-creates the
     * fragment through the no-argument constructor.
     */
    private var viewPagerUpdateCallback: BrowserFragmentCallback? = null

    companion object {
        const val NO_POSITION = 0
    }

    constructor(viewPagerUpdateCallback: BrowserFragmentCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host activity does not implement
        // PhotoPickerFragmentListener, rather than later on first use.
        listener = if (context is PhotoPickerFragmentListener) {
            context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PhotoPickerBinding.inflate(inflater, container, false)
        val context = requireActivity().applicationContext
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view so no host reference is held while the view is gone; only a later
        // onAttach sets it again.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener is wired, so the first visible state reflects current access.
        updatePermissionState()
        activity?.let { context ->
            val permissionDescription = getString(R.string.permission_screen_info_main).format("Storage")
            val spannable = SpannableString(permissionDescription)
            val privacyPolicy = getString(R.string.privacy_policy)
            // The span range comes from the first occurrence of the privacy_policy text in the
            // formatted description, so the description must contain it; e.g. a 14-character match
            // at index 40 gives the range 40 to 54, end exclusive.
            val startIndex = permissionDescription.indexOf(privacyPolicy)
            val endIndex = startIndex + privacyPolicy.length
            val clickableSpan = PrivacyPolicyLinkSpan(this, 0)
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(context, R.color.blue)
            val foregroundColorSpan = ForegroundColorSpan(color)
            // Uses the same range as the clickable span, so the link text is also coloured blue.
            spannable.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            lifecycleScope.launch {
                binding.tvPermissionInfo.text = spannable
                // LinkMovementMethod is what lets the TextView deliver taps to
                // PrivacyPolicyLinkSpan.
                binding.tvPermissionInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        val categoryName = getString(R.string.audios)
        binding.apply {
            nameText.text = categoryName
          nameSoloText.text = getString(R.string.audios)
            // The block passed with enablePermissions picks the request by API level: on 30+ it
            // opens the all-files-access settings screen for this package, answered in
            // manageStorageLauncher; below that it asks for read and write storage through
            // permissionsLauncher.
            i_2.J(enablePermissions) {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    manageStorageLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                    )
                } else {
                    permissionsLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }

        }

        binding.backLayout.setOnClickListener {
            // Resets the shared batch-selection state before SelectionClickListener handles the
            // tap; the reset is skipped when no activity is attached.
            activity?.let{
                FileBrowserBatchSend.selectedList = mutableListOf()
                FileBrowserBatchSend.isBatchRemovedListFilled = false
                FileBrowserBatchSend.isSelectAll = false
            }
            SelectionClickListener(this, binding).onClick(it)
        }
        binding.selectAllCheckBox.setOnClickListener(SelectionClickListener(binding, this))
    }


    /**
     * Fragment-scoped and created lazily on first access, which is the loadAudio call in
     * updatePermissionState.
     */
    val viewModel: MelsaRenViewModel by viewModels()


    /**
     * Called again from each launcher callback after a grant, so every call re-reads current
     * access and may start a new load.
     */
    private fun updatePermissionState() {
        var granted = false
        // With no activity attached, granted stays false and the permission branch is taken.
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()){
                    granted = true
                }
            } else if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                granted = true
            }
        }
        if (granted) {
            i_2.v(binding.tvNoDataPermission)
            i_2.v(binding.ivNoFiles)
            i_2.v(binding.storagePermissionLayout)
            i_2.T(binding.spinKit)

            activity?.let { currentActivity ->
                val parentJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.loadAudio(currentActivity)
                }
                // Lists the audio folders once loaded (FolderListCallback builds photoAdapter).
                parentJob.invokeOnCompletion(FolderListCallback(this, currentActivity, 1))
                // Completion handlers run whether the job finishes, fails or is cancelled, and on
                // whichever thread completes it, so view work is re-launched on lifecycleScope's
                // main dispatcher.
                parentJob.invokeOnCompletion {
                    lifecycleScope.launch {
                        // A null photoAdapter counts as zero items, so a load that built no
                        // adapter also ends in the empty state.
                        if ((photoAdapter?.itemCount ?: 0) == 0) {
                            i_2.v(binding.spinKit)
                            i_2.T(binding.backLayout)
                            i_2.T(binding.rlNoFiles)
                            i_2.v(binding.nameSoloText)
                            i_2.T(binding.tvNoDataPermission)
                            i_2.T(binding.ivNoFiles)
                            i_2.v(binding.storagePermissionLayout)
                            i_2.v(binding.selectAllCheckBox)
                            binding.tvNoDataPermission.let { noFilesViewUpdate ->

                                val noFilesText = getString(R.string.no_files_found)
                                // The bold tag makes the message bold, and isAllCaps upper-cases
                                // it on display in both branches.
                                val sourceString = "<b>$noFilesText</b> "
                                // API 24+ takes the flags overload; older versions only have the
                                // single-argument fromHtml.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    noFilesViewUpdate.text =
                                        Html.fromHtml(sourceString, Html.FROM_HTML_MODE_LEGACY)
                                    noFilesViewUpdate.isAllCaps = true
                                } else {
                                    noFilesViewUpdate.text = Html.fromHtml(sourceString)
                                    noFilesViewUpdate.isAllCaps = true
                                }
                            }

                            binding.ivNoFiles.let {

                                // Glide is bound to the activity, so the request follows the
                                // activity's lifecycle rather than the fragment view's.
                                Glide.with(currentActivity)
                                    .load(R.drawable.no_files)
                                    .into(it)
                            }

                        } else {
                            i_2.v(binding.spinKit)
                            i_2.T(binding.backLayout)
                        }
                    }
                }
            }

        } else {
            // No load starts without access; the next check comes from a launcher callback after
            // the user responds.
            i_2.v(binding.rlNoFiles)
            i_2.v(binding.spinKit)
            i_2.T(binding.storagePermissionLayout)
        }

    }
    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; a RESULT_OK result re-runs the permission check.
     */
    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            isGranted ->
        if (isGranted.resultCode == Activity.RESULT_OK) {
            updatePermissionState()
        }
    }

    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Check the result of each permission
        permissions.entries.forEach {
            val isGranted = it.value
            // Runs once per granted entry, so granting both READ and WRITE runs the check twice; a
            // partial grant still re-checks, and updatePermissionState then requires both.
            if (isGranted) {
                updatePermissionState()
            }
        }
    }

    val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (Environment.isExternalStorageManager()) {
            updatePermissionState()
        }
    }
}
