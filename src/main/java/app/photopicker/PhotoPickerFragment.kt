/*
 * Fragment that shows a media picker only after storage access is granted. On each view creation
 * it checks access for the running API level. When access is granted, it scans images in an IO
 * coroutine bound to the view lifecycle and hands completion to FolderOpenCallback. Otherwise it
 * keeps the permission screen, whose info text carries a colored, clickable privacy-policy span.
 * Three activity-result launchers share PermissionResultHandler, told apart by codes 0 to 2, and
 * the host activity must implement PhotoPickerFragmentListener.
 */
package app.photopicker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PhotoPickerBinding
import app.callback.BrowserFragmentCallback
import androidx.core.content.ContextCompat as ColorHelper
import app.compat.PermissionHelper
import androidx.activity.result.contract.ActivityResultContracts
import app.folder.FolderData
import app.fragment.PrivacyPolicyLinkSpan
import app.listener.PhotoPickerFragmentListener
import app.media.picker.MediaAdapter
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.J
import kotlin.jvm.internal.T
import kotlin.jvm.internal.v
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoPickerFragment : PickerBaseFragment {

    lateinit var binding: PhotoPickerBinding
    var listener: PhotoPickerFragmentListener? = null
    var permissionsRequested = false
    var folderSelection: FolderData? = null
    var folderAdapter: MediaAdapter? = null
    var fileAdapter: MediaAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so nothing passed to
     * the other constructor survives recreation.
     */
    constructor()

    val viewModel: MelsaRenViewModel by viewModels()

    // Permission handling launchers
    val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultHandler(this, 0)
    )

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches the created state.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this, 1)
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultHandler(this, 2)
    )


    var viewPagerCallback: BrowserFragmentCallback? = null

    constructor(viewPagerUpdateCallback: BrowserFragmentCallback) : this() {
        viewPagerCallback = viewPagerUpdateCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the constructor argument is gone, so take the callback from the host fragment
        if (viewPagerCallback == null) {
            viewPagerCallback = parentFragment as? BrowserFragmentCallback
        }
        // Enforce activity implements callback
        if (context is PhotoPickerFragmentListener) {
            // Checking here makes a wrong host fail at attach time, before any click can reach the
            // listener.
            listener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PhotoPickerBinding.inflate(inflater, container)

        val context = requireContext().applicationContext

        return binding.root

    }

    override fun onDetach() {
        // Drop the reference to the host listener
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the check runs on every view creation, the screen is re-evaluated whenever the
        // view is rebuilt, for example on return from the back stack.
        updatePermissionState()

        val attachedActivity = activity
        if (attachedActivity != null) {

            val text = getString(R.string.permission_screen_info_main)
            val arg = "Storage"
            val textWithArgs = String.format(text, arg)

            val spannable = SpannableString(textWithArgs)

            val privacyPolicy = getString(R.string.privacy_policy)

            // The privacy policy text must occur in the formatted string; otherwise indexOf
            // returns -1 and setSpan throws on the negative start.
            val spanStart: Int = textWithArgs.indexOf(privacyPolicy)

            // For example, "Privacy Policy" found at index 9 gives spanEnd 9 + 14 = 23, and
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            val spanEnd = spanStart + privacyPolicy.length

            spannable.setSpan(PrivacyPolicyLinkSpan(this, 3),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(ForegroundColorSpan(ColorHelper.getColor(attachedActivity,
                R.color.blue)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The fragment's lifecycleScope is used rather than the view's, so the job outlives a
            // destroyed view until the fragment itself is destroyed.
            lifecycleScope.launch {
                val spannableTextCoroutine =
                    SpannableTextCoroutine(this@PhotoPickerFragment, spannable)
                spannableTextCoroutine.run()
            }

        }

        binding.enablePermissions.J(null, null, FileSelectionCallback(this, 2))

        // Both click listeners are ContentSelectionClickListener instances, built through two
        // constructors whose argument order is swapped.
        binding.backLayout.setOnClickListener(ContentSelectionClickListener(this, binding))

        binding.checkBoxSelectAllPhotos.setOnClickListener(ContentSelectionClickListener(binding, this))

    }

    // Shows the media views and starts the scan when storage access is granted, else the permission prompt
    fun updatePermissionState() {

        val attachedActivity = activity

        // From API 30 (R), access means all-files access; below that, both read and write
        // permissions must be granted. A null activity short-circuits to false before
        // PermissionHelper is called.
        val storageGranted = attachedActivity != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            PermissionHelper.checkPermission(attachedActivity, "android.permission.READ_EXTERNAL_STORAGE") ==
                PackageManager.PERMISSION_GRANTED &&
                PermissionHelper.checkPermission(attachedActivity, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                PackageManager.PERMISSION_GRANTED
        }

        if (storageGranted) {
            // Show media content layouts and hide others

            binding.tvNoDataPermission.v()
            binding.ivNoFiles.v()
            binding.storagePermissionLayout.v()
            binding.spinKit.T()

            val scanActivity = activity
            if (scanActivity != null) {
                // The view lifecycle scope cancels the scan when the view is destroyed, and the IO
                // dispatcher keeps the disk work off the main thread.
                val permissionsJob = this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.loadImages(scanActivity)
                }

                // The handler gets a null cause on normal completion and the cancellation or
                // failure cause otherwise, and it may run on the thread that finished the job.
                permissionsJob.invokeOnCompletion(FolderOpenCallback(this, scanActivity, 1))
            }
        } else {
            // Hide media content layouts and ask for the permission
            binding.rlNoFiles.v()
            binding.storagePermissionLayout.T()
            binding.spinKit.v()
        }

    }


}
