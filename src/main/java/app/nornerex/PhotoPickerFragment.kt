/*
 * Fragment that puts a video folder picker behind storage access. On view creation, and after
 * every permission or settings result, updatePermissionState checks access. Without access it
 * shows the permission layout; with access it loads videos on the IO dispatcher and then calls
 * updateFolderUi on Main. The binding, the adapters and the view model are public so that
 * updateFolderUi and the click listeners can work on the same state. The host activity must
 * implement PhotoPickerFragmentListener, or attaching throws.
 */
package app.nornerex

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PhotoPickerBinding
import app.extensions.hideView
import app.extensions.makeVisible
import app.extensions.setClickListenerWithDefaults
import app.folder.FolderData
import app.fragment.PrivacyPolicyLinkSpan
import app.media.picker.MediaAdapter
import app.callback.BrowserFragmentCallback
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.PhotoPickerFragmentListener

@AndroidEntryPoint
class PhotoPickerFragment() : HiltBaseFragment() {
    /**
     * Assigned in onCreateView, so any read before the view exists throws, as lateinit does.
     */
    lateinit var binding: PhotoPickerBinding
    var listener: PhotoPickerFragmentListener? = null
    var isSelectAllPending = false

    var folderAdapter: FolderData? = null
    /**
     * Replaced with a new adapter by each updateFolderUi call.
     */
    var folderFilesAdapter: MediaAdapter? = null
    var selectedFilesAdapter: MediaAdapter? = null
    val viewModel: MelsaRenViewModel by viewModels()


    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Each one ignores
     * its result and only re-checks access.
     */
    val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) {
            updatePermissionState()
        }

    val settingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            updatePermissionState()
        }

    val manageStorageLauncher =
        registerForActivityResult(RequestMultiplePermissions()) {
            updatePermissionState()
        }

    companion object {
        const val INITIAL_STATE = 0
    }
    var viewPagerUpdateCallback: BrowserFragmentCallback? = null
    /**
     * Only set when the fragment is built in code. When the system recreates it, the no-argument
     * constructor is used.
     */
    constructor(viewPagerUpdateCallback: BrowserFragmentCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the constructor argument is gone, so take the callback from the host fragment
        if (viewPagerUpdateCallback == null) {
            viewPagerUpdateCallback = parentFragment as? BrowserFragmentCallback
        }
        // The context passed to onAttach is the host, and a host of any other type fails at once.
        when (context) {
            is PhotoPickerFragmentListener -> {
                listener = context
            }
            else -> throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        binding = PhotoPickerBinding.inflate(inflater, container, false)
        val context = requireActivity().applicationContext
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null // Clean up listener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the click listeners below are set, so loading can already start here.
        updatePermissionState() // Update permission state initially
        activity?.let { context ->
            val infoText = getString(R.string.permission_screen_info_main)
            // The format placeholder is filled with the literal word "Storage".
            val formattedText = String.format(infoText, "Storage")

            val spannableString = SpannableString(formattedText)

            val linkText = getString(R.string.privacy_policy)
            // The span covers the first place the privacy policy text appears. The info string
            // must contain it, since a start of -1 makes setSpan throw. For example, a start of 30
            // and a length of 14 give the range 30 to 44.
            val startIndex = formattedText.indexOf(linkText)
            val endIndex = startIndex + linkText.length

            spannableString.setSpan(
                PrivacyPolicyLinkSpan(this@PhotoPickerFragment, 4),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Add foreground color span for blue color
            val blueColor =
                ContextCompat.getColor(context, R.color.blue)
            // The same range gets a blue colour. With exclusive-exclusive, text inserted at either
            // edge does not join the span.
            spannableString.setSpan(
                ForegroundColorSpan(blueColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lifecycleScope.launch {
                with(binding) {
                    permissionInfoTextView.text = spannableString

                    // Without LinkMovementMethod, taps on the clickable span would not reach it.
                    permissionInfoTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }

        }

        with(binding) {
            nameText.text = getString(R.string.videos)
            nameSoloText.text = getString(R.string.videos)
            // On Android 11 and later this opens the all-files access settings page for this
            // package. On older versions it requests read and write at runtime. Either way, the
            // result comes back through updatePermissionState.
            enablePermissions.setClickListenerWithDefaults {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                    )
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            // FolderSelectionClickListener handles the back button and FolderFilesSelectAllListener
            // the select-all checkbox.
            backLayout.setOnClickListener(FolderSelectionClickListener(this@PhotoPickerFragment, binding))
            checkBoxSelectAllPhotos.setOnClickListener(
                FolderFilesSelectAllListener(binding, this@PhotoPickerFragment))

        }
    }

    fun updatePermissionState() {
        val context = activity
        // All files access on Android 11 and later, read and write storage permissions before
        val hasAllFilesAccess = context != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (hasAllFilesAccess) {
            binding.tvNoDataPermission.hideView()
            binding.ivNoFiles.hideView()
            binding.storagePermissionLayout.hideView()
            // The spinner is shown here, and updateFolderUi hides it once the list has been built.
            binding.spinKit.makeVisible()
            activity?.let {
                // Loading runs in the view's lifecycle scope. invokeOnCompletion fires whether
                // loading finished, failed or was cancelled, and it moves to Main before
                // updateFolderUi touches views.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.loadVideos(it)

                }.invokeOnCompletion { _ -> lifecycleScope.launch(Dispatchers.Main) { updateFolderUi(this@PhotoPickerFragment, it) } }
            }

        } else {
            // Without access, the empty state and the spinner are hidden so that only the
            // permission layout shows.
            binding.rlNoFiles.hideView()
            binding.spinKit.hideView()
            binding.storagePermissionLayout.makeVisible()
        }
    }





}
