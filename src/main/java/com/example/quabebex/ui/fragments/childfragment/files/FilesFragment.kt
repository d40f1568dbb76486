/*
 * Shows a grid of document-category tiles and the device's internal storage usage, and sends taps
 * on to a document picker. A tile tap stores its index and checks storage permission. With
 * permission it replaces the container with DocPickerFragment and saves a mapped position through
 * FilePickerConst; without it, a dialog offers the settings screens. Two activity-result launchers
 * handle the return from settings: the app-details path re-checks permission and opens the picker
 * for the stored index, while the all-files-access path only notifies the optional callback. The
 * storage text and progress bar are filled once, when the view is created.
 */
package com.example.quabebex.ui.fragments.childfragment.files

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.quabebex.R
import com.example.quabebex.adapters.FilesListAdapter
import com.example.quabebex.databinding.FragmentFilesBinding
import com.example.quabebex.model.SelectionItemsModel
import com.example.quabebex.ui.fragments.DocPickerFragment
import com.example.quabebex.ui.fragments.callback.ViewPagerUpdateCallback
import com.example.quabebex.utils.DialogUtils
import com.example.quabebex.utils.FilePickerConst
import com.example.quabebex.utils.FragmentUtil
import com.example.quabebex.utils.Methods
import com.example.quabebex.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

@AndroidEntryPoint
class FilesFragment : Fragment, FilesListAdapter.ClickItem{

    /**
     * Null when the no-argument constructor is used, so the all-files-access return then does
     * nothing.
     */
    private var viewPagerUpdateCallback: ViewPagerUpdateCallback? = null

    /**
     * Last tapped tile index; kept so permissionLauncher can reopen the picker for the same tile
     * after settings.
     */
    private var position: Int = 0
    private lateinit var filesListAdapter: FilesListAdapter
    private lateinit var navController: NavController
    private lateinit var binding: FragmentFilesBinding


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    constructor() : super()

    constructor(viewPagerUpdateCallback: ViewPagerUpdateCallback) : super() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.let {
                if (Utils.checkSelfPermission(it)) {
                    documentFilesView(position)
                }
            }
        }

    /**
     * The result code is ignored; returning from the screen, granted or not, just fires the
     * callback.
     */
    private val manageStorageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewPagerUpdateCallback?.onPermissionAllowed()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        navController = findNavController()
        list
        setUpStorageDetails()

        // Three columns, so the six category tiles fill two rows.
        val manager = GridLayoutManager(activity, 3)
        manager.orientation = GridLayoutManager.VERTICAL
        binding.rvReceive.layoutManager = manager
        // Adapter index 0..5 is ALL, PDF, WORD, EXCEL, PPT, TXT, the order documentFilesView maps
        // from.
        filesListAdapter = FilesListAdapter(list, this)
        binding.rvReceive.adapter = filesListAdapter

        // The zip entry opens the picker without any permission check and saves position 5, a
        // value no grid tile uses.
        binding.relaZipFiles.setOnClickListener {
            val docPickerFragment: DocPickerFragment = DocPickerFragment.newInstance()
            activity?.let { it1 ->
                FilePickerConst.setOnDocFragmentStatus(it1, true)
            }
            FragmentUtil.replaceFragment(activity as AppCompatActivity, R.id.frlContainer, docPickerFragment)
            context?.let { it1 ->
                FilePickerConst.savePosition(
                    it1,
                    5
                )
            }
        }
        // Fires a get-content intent through startActivity, so any chosen item is never read back.
        binding.rlInternalStorage.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "file/*"
            startActivity(intent)
        }


    }

    /**
     * Builds a new list on every read, and each entry is added only while attached, so a detached
     * fragment gets an empty list.
     */
    private val list: ArrayList<SelectionItemsModel>
        get() {
            val list = ArrayList<SelectionItemsModel>()
            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.folder,
                        ContextCompat.getColor(it, R.color.folder_color), "ALL"
                    )
                )
            }

            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.ic_pdf,
                        ContextCompat.getColor(it, R.color.pdf_color), "PDF"
                    )
                )
            }

            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.ic_word,
                        ContextCompat.getColor(it, R.color.word_color), "WORD"
                    )
                )
            }
            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.ic_excel,
                        ContextCompat.getColor(it, R.color.excel_color), "EXCEL"
                    )
                )
            }

            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.ic_ppt,
                        ContextCompat.getColor(it, R.color.ppt_color), "PPT"
                    )
                )
            }

            activity?.let {
                list.add(
                    SelectionItemsModel(
                        R.drawable.ic_txt,
                        ContextCompat.getColor(it, R.color.txt_color), "TXT"
                    )
                )
            }

            return list
        }

    /**
     * Opens the per-app all-files-access screen. If building or launching that fails, the catch
     * opens the general all-files-access screen instead. Both routes return through
     * manageStorageLauncher.
     */
    private fun manageStoragePermission() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(String.format("package:%s", activity?.packageName))
            manageStorageLauncher.launch(intent)
        } catch (ex: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            manageStorageLauncher.launch(intent)
        }

    }


    /**
     * Stores the index before the check so permissionLauncher can reuse it after the settings
     * round trip.
     */
    override fun onClickItem(position: Int) {
        this.position = position
        activity?.let {
            if (Utils.checkSelfPermissionForStorage(it)) {
                documentFilesView(position)
            } else {
                // onCancel is empty, so dismissing the dialog leaves the screen as it is.
                activity?.let { it1 ->
                    DialogUtils.showOpenSettingDialogDialog(it1,
                        onOpenSetting = {
                            openSettings()
                        }, onCancel = {

                        })
                }
            }
        }
    }

    private fun openSettings() {
        // The `== true` turns a null activity into false, so the app-details branch runs. The
        // manage-storage screen is used only on API 30 (R) and up when
        // Utils.hasNotManagePermission reports true.
        if (activity?.let { Utils.hasNotManagePermission(it) } == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manageStoragePermission()
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

            val uri = Uri.fromParts("package", activity?.packageName, null)

            intent.data = uri
            permissionLauncher.launch(intent)
        }
    }

    /**
     * Replaces the container with the picker, marks the doc fragment as open and saves a position.
     * Tile 0 (ALL) saves 6, and tiles 1..5 save 0..4: for example WORD at index 2 saves 1. Any
     * other index saves nothing.
     */
    private fun documentFilesView(position: Int) {

        val docPickerFragment: DocPickerFragment = DocPickerFragment.newInstance()
        FragmentUtil.replaceFragment(activity as AppCompatActivity, R.id.frlContainer, docPickerFragment)
        context?.let { it1 ->
            FilePickerConst.setOnDocFragmentStatus(
                it1, true
            )

            when (position) {
                0 -> FilePickerConst.savePosition(it1, 6)
                1 -> FilePickerConst.savePosition(it1, 0)
                2 -> FilePickerConst.savePosition(it1, 1)
                3 -> FilePickerConst.savePosition(it1, 2)
                4 -> FilePickerConst.savePosition(it1, 3)
                5 -> FilePickerConst.savePosition(it1, 4)
            }
        }
    }

    /**
     * The text shows available before total, for example "12.3 GB/64 GB". The progress value is
     * whatever Methods.calculatePercentage returns for those two sizes, rounded to an Int.
     */
    private fun setUpStorageDetails() {
        val internalTotalSize = totalInternalMemorySize
        val internalAvailableSize = availableInternalMemorySize
        binding.txtShowstorage.text = formatSize(internalAvailableSize) + "/" +
                formatSize(internalTotalSize)
        binding.prograssHorizontal.progress =
            Methods.calculatePercentage(internalAvailableSize, internalTotalSize).roundToInt()
    }

    /**
     * Picks the 1024-power unit as the integer part of log base 1024. For example, 1536 bytes
     * gives log ≈ 1.058, so group 1, and 1536/1024 = 1.5, formatted as "1.5 KB". Sizes of zero or
     * below return "0" with no unit.
     */
    private fun formatSize(sizeInBytes: Long): String {
        val trailer = arrayOf("B", "KB", "MB", "GB", "TB")
        if (sizeInBytes <= 0) return "0"
        val digitGroup =
            (log10(sizeInBytes.toDouble()) / log10(1024.0)).toInt()
        // Formats with at most one decimal place and with grouping separators.
        val df = DecimalFormat("#,##0.#")
        return df.format(sizeInBytes / 1024.0.pow(digitGroup)) + " " + trailer[digitGroup]
    }


    //    getting the internal memory state
    private val availableInternalMemorySize: Long
        get() {
            // StatFs on the data directory measures the internal partition. Available blocks count
            // only the space this app may use, and multiplying by block size gives bytes.
            val path: File = Environment.getDataDirectory()
            val stat: StatFs = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong
            val availableBlocks: Long = stat.availableBlocksLong
            return availableBlocks * blockSize
        }

    //    getting the total memory of internal memory
    private val totalInternalMemorySize: Long
        get() {
            val path: File = Environment.getDataDirectory()
            val stat: StatFs = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong
            // blockCountLong is every block on the partition, used or not, so this is the
            // partition's full capacity in bytes.
            val totalBlocks: Long = stat.blockCountLong
            return totalBlocks * blockSize
        }

}
