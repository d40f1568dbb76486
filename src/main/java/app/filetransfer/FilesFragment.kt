/*
 * Shows a file-transfer screen that lists six document categories in a three-column grid, reports
 * device storage as free and total sizes with a free-space percentage bar, and gates the grid on
 * storage access. onCreateView must run first because every later step writes through binding. The
 * three activity-result launchers are registered as property initializers, and each routes back to
 * checkStoragePermission, so returning from a settings screen re-reads access. Clicks on the
 * zip-files and internal-storage rows go through showStatusFragment, which swaps in
 * FileTabsFragment, records a flag in shared preferences and passes a remapped index to
 * ioDataUsed.
 */
package app.filetransfer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.quabebex.model.SelectionItemsModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidconnection.ui.FileTabsFragment
import app.binding.TransferBindingBase
import app.callback.BrowserFragmentCallback
import app.fragment.PrivacyPolicyLinkSpan
import app.ui.transfer.ItemSelectionListener
import app.ui.transfer.MultiTypeAdapter
import com.bumptech.glide.Glide
import kotlin.jvm.internal.J
import kotlin.jvm.internal.T
import kotlin.jvm.internal.v
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

/**
 * showStatusFragment overrides an inherited member, so code holding this fragment as one of its
 * supertypes can start the same navigation with its own index.
 */
class FilesFragment : ComponentFragment,
    ItemSelectionListener {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TransferBindingBase
    /**
     * Set only through the second constructor. It stays null when the fragment is built with the
     * no-argument constructor, which is also the one the framework uses when it re-creates a
     * fragment.
     */
    private var viewPagerUpdateCallback: BrowserFragmentCallback? = null

    constructor() : super()

    constructor(viewPagerUpdateCallback: BrowserFragmentCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    /**
     * Property initializers run during construction, which meets the Activity Result API rule that
     * launchers be registered before the fragment is created. The result code is ignored: coming
     * back from the app details screen just re-runs checkStoragePermission.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult? ->
            checkStoragePermission()
        })
    /**
     * Ignores the granted flag and re-reads the permission state through checkStoragePermission
     * instead.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { result: Boolean? ->
            checkStoragePermission()
        })
    var pendingCount = 0
    /**
     * Launched by openStoragePermissionSettings on API 30 and above. Whatever the user chose on
     * the all-files-access screen, the access state is re-read on return.
     */
    private val allFilesAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {

            checkStoragePermission()
        }
    )

    /**
     * Builds six entries in the fixed order ALL, PDF, WORD, EXCEL, PPT, TXT, each pairing an icon
     * with a colour resolved against the activity. Each add sits inside activity?.let, so when the
     * fragment is detached every add is skipped and the list is empty.
     */
    private fun buildFileTypes(): ArrayList<SelectionItemsModel> {
        val fileTypes = ArrayList<SelectionItemsModel>()
        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.folder,
                    ContextCompat.getColor(it, R.color.folder_color),
                    "ALL"
                )
            )
        }
        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.ic_pdf,
                    ContextCompat.getColor(it, R.color.pdf_color),
                    "PDF"
                )
            )
        }

        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.ic_word,
                    ContextCompat.getColor(it, R.color.word_color),
                    "WORD"
                )
            )
        }

        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.ic_excel,
                    ContextCompat.getColor(it, R.color.excel_color),
                    "EXCEL"
                )
            )
        }

        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.ic_ppt,
                    ContextCompat.getColor(it, R.color.ppt_color),
                    "PPT"
                )
            )
        }
        activity?.let {
            fileTypes.add(
                SelectionItemsModel(
                    R.drawable.ic_txt,
                    ContextCompat.getColor(it, R.color.txt_color),
                    "TXT"
                )
            )
        }



        return fileTypes
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransferBindingBase.inflate(inflater, container, false)

        return binding.root

    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The explanatory text and the access test run only while an activity is attached; the
        // button, storage and grid code below runs either way.
        activity?.let {
            val text = getString(R.string.permission_screen_info_main)
            val string = String.format(text, "Storage")
            val spannableString = SpannableString(string)
            val fullText = string
            val partToHighlight = getString(R.string.privacy_policy)
            // The link span and the colour span cover the same range. For example, if the privacy
            // policy text has 14 characters and starts at index 40, both spans cover 40 to 54, end
            // exclusive. The range relies on the formatted string containing that text, since
            // indexOf returns -1 otherwise.
            val startIndex = fullText.indexOf(partToHighlight)
            val endIndex = startIndex + partToHighlight.length
            spannableString.setSpan(
                PrivacyPolicyLinkSpan(this, 2),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.blue)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // lifecycleScope launches on the main dispatcher, so the text is set on the UI thread,
            // and the job is cancelled if the lifecycle is destroyed first.
            lifecycleScope.launch { binding.txtInfo.text = (spannableString) }

            // Uses the same access test as checkStoragePermission, with READ and WRITE checked in
            // the other order. checkStoragePermission later applies v and T in the exact reverse
            // of the else branch here, so a grant moves the views to the arrangement of the first
            // branch.
            if (if (Build.VERSION.SDK_INT >= 30)
                    Environment.isExternalStorageManager()
                else androidx.core.content.ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.rvReceive.T()
                binding.cvZipFiles.T()
            } else {
                binding.storagePermissionLayout.T()
                binding.rvReceive.v()
                binding.cvZipFiles.v()
            }
        }
        // The settings screen opened here reports back through one of the launchers, which re-runs
        // checkStoragePermission.
        binding.enablePermissions.J {
            openStoragePermissionSettings()
        }

        Glide.with(this)

        buildFileTypes()

        // Total bytes are block count times block size; for example, 31,250,000 blocks of 4,096
        // bytes give 128,000,000,000 bytes.
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val getStorageSpace = stat.blockCountLong * blockSize

        // availableBlocksLong counts only blocks that apps may use, so this figure can be smaller
        // than the filesystem's raw free count.
        val availableStat = StatFs(Environment.getDataDirectory().path)
        val availableBlockSize = availableStat.blockSizeLong
        val remainingStorage = availableStat.availableBlocksLong * availableBlockSize


        // With 32,000,000,000 bytes free of 128,000,000,000, the label reads 29.8 GB/119.2 GB,
        // because formatSize divides by powers of 1024.
        binding.txtShowstorage.text = "${formatSize(remainingStorage)}/${formatSize(getStorageSpace)}"

        // Whole percent of free space, truncated before being passed to abs. For example, 32 GB free
        // of 128 GB gives 25.
        val percentage = abs((remainingStorage * 100.0 / getStorageSpace).toInt())


        // The bar shows the free share, not the used share.
        binding.prograssHorizontal.progress = percentage


        // Three spans per row, so the six categories from buildFileTypes fill two rows.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvReceive.layoutManager = layoutManager
        val fileTypes = buildFileTypes()
        val adapter =
            MultiTypeAdapter(fileTypes, this)
        binding.rvReceive.adapter = adapter
        // The zip row passes ZIP_FILES, which is 6. That value matches no branch of the when in
        // showStatusFragment, so for this row only the navigation and the preference write happen.
        binding.relaZipFiles.J(
            getString(R.string.files_screen_zip_file_clicked),
            activity
        ) {

            showStatusFragment(ZIP_FILES)
        }
        // The internal storage row passes 0, which showStatusFragment maps to ioDataUsed(6).
        binding.rlInternalStorage.J(
            getString(R.string.files_screen_internal_storage_clicked),
            activity
        ) {

            showStatusFragment(INTERNAL_STORAGE)
        }


    }

    /**
     * Called from all three launcher callbacks. With no attached activity it does nothing.
     */
    private fun checkStoragePermission() {

        activity?.let {
            // This check requires all-files access from API 30, or both WRITE_EXTERNAL_STORAGE and
            // READ below it. The views change only when these pass, so a denial
            // leaves the permission layout as it was.
            if (if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager() else androidx.core.content.ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                        == PackageManager.PERMISSION_GRANTED
            ) {
                binding.storagePermissionLayout.v()
                binding.rvReceive.T()
                binding.cvZipFiles.T()
            }
        }
    }


    /**
     * Replaces whatever is in frlContainer with a new FileTabsFragment tagged by its simple class
     * name; addToBackStack lets Back return here. The cast to AppCompatActivity throws if the
     * fragment is detached or hosted by another activity type.
     */
    override fun showStatusFragment(index: Int) {

        val fragment = FileTabsFragment()
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction().apply {
            replace(R.id.frlContainer, fragment, FileTabsFragment::class.java.simpleName)
            addToBackStack(null)
            commit()
        }

        // commit writes the status flag synchronously before returning, unlike apply. The when
        // shifts indices down by one and sends 0 to 6: index 3 gives ioDataUsed(2), and index 0
        // gives ioDataUsed(6). Indices outside 0 to 5 skip the call.
        context?.let { ct ->
            val sharedPreferences = ct.getSharedPreferences("Status", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("status", true)
            editor.commit()

            when (index) {
                0 -> {
                    ct.ioDataUsed(6)
                }

                1 -> {
                    ct.ioDataUsed(0)
                }

                2 -> {
                    ct.ioDataUsed(1)
                }

                3 -> {
                    ct.ioDataUsed(2)
                }

                4 -> {
                    ct.ioDataUsed(3)
                }

                5 -> {
                    ct.ioDataUsed(4)
                }
            }
        }


    }

    companion object {
        /**
         * INITIAL_STATE and INTERNAL_STORAGE share the value 0, so both select the same branch in
         * showStatusFragment.
         */
        const val INITIAL_STATE = 0
        const val INTERNAL_STORAGE = 0
        const val ZIP_FILES = 6

        /**
         * digitGroups is the whole part of the base-1024 logarithm and picks the unit. For 1,536
         * bytes it is 1, so the result is 1,536 / 1,024 = 1.5 with KB, giving "1.5 KB". Sizes of
         * zero or below give "0" with no unit. Sizes of 1024^5 bytes or more give an index past TB
         * and throw ArrayIndexOutOfBoundsException. DecimalFormat uses the default locale's
         * separators and keeps at most one decimal place.
         */
        fun formatSize(size: Long): String {
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }

        /**
         * Declared in the companion as an extension, so it can be called only where that
         * companion's scope applies, such as inside the fragment. On API 30 and above without
         * all-files access it opens the per-app all-files-access screen; in every other case it
         * opens the app details screen. Both routes end in checkStoragePermission.
         */
        fun FilesFragment.openStoragePermissionSettings() {
            val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                true // For Android 10 and below, assume permission is granted
            }

            if (!isPermissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val allFilesAccessLauncher = allFilesAccessLauncher
                // If building or launching the per-package intent throws, for instance when no
                // activity handles it, the general all-files-access list opens instead, without a
                // package URI.
                try {
                    val intent =
                        Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION").apply {
                            addCategory("android.intent.category.DEFAULT")
                            data = "package:${activity?.packageName}".toUri()
                        }
                    allFilesAccessLauncher.launch(intent)
                } catch (e: Exception) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    }
                    allFilesAccessLauncher.launch(intent)
                }
            } else {
               val intent = Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // Uri.fromParts builds the opaque package-scheme URI that the app details
                    // screen reads to choose the app.
                    val uri = Uri.fromParts("package", activity?.packageName, null)
                    data = uri
                }
                settingsLauncher.launch(intent)

            }

        }
    }
}
