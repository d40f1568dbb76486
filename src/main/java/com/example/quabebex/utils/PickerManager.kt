/*
 * Keeps app-wide picker selection state in one shared singleton, in two separate stores. The first
 * is add and remove, which file Uris by an integer type code into selectedMedia or selectedContact
 * and are capped by shouldAdd against maxCount. The second is addForWifi and removeForWifi, which
 * turn a content Uri into a file path or installed-app details and keep SharingDataModel entries
 * in selectedDataListWifi. All callers share these lists until reset clears them. addDocTypes
 * fills the document-type set that getFileTypes copies out.
 */
package com.example.quabebex.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.model.AppMedia
import com.example.quabebex.model.FileType
import com.example.quabebex.model.sort.SortingTypes
import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel
import java.io.File

@Suppress("unused")
object PickerManager {
    /**
     * Holds Uris added with type 1 or type 2. Together with selectedContact it makes up
     * getCurrentCount.
     */
    val selectedMedia: ArrayList<Uri> = ArrayList()
    /**
     * Not counted by getCurrentCount, so maxCount never limits it. addForWifi appends without a
     * contains check, so the same item can appear twice.
     */
    val selectedDataListWifi: ArrayList<SharingDataModel> = ArrayList()
    val selectedContact: ArrayList<Uri> = ArrayList()
    val selectedAppPackage: ArrayList<String> = ArrayList()
    /**
     * Reset leaves this and cursor untouched.
     */
    var createdContactFile:File ?=null
    var cursor : Cursor ?=null

    var sortingType = SortingTypes.NONE
    /**
     * The setter is private and reset is the only writer, which sets it back to -1. Within this
     * object the cap therefore stays at the unlimited value.
     */
    var maxCount: Int = -1 //default unlimited
        private set
    /**
     * Title, GIF flag, orientation, doc support and showSelectAll sit behind plain accessors, and
     * reset does not restore them.
     */
    private var title: String? = null

    private var showSelectAll = false

    private var isShowGif = false
    private var orientation: Int = -1
    /**
     * A mutableSetOf keeps insertion order, so getFileTypes returns entries in the order
     * addDocTypes added them.
     */
    private var fileTypes: MutableSet<FileType> = mutableSetOf()
    private var isDocSupport = true

    /**
     * Public and mutable, starting with folder span 2 and detail span 3. Reset leaves it as it is.
     */
    var spanTypes: MutableMap<FilePickerConst.SPAN_TYPE, Int> = mutableMapOf(
        FilePickerConst.SPAN_TYPE.FOLDER_SPAN to 2,
        FilePickerConst.SPAN_TYPE.DETAIL_SPAN to 3
    )

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun isShowGif(): Boolean {
        return isShowGif
    }

    fun setShowGif(showGif: Boolean) {
        isShowGif = showGif
    }

    fun setDocSupport(docSupport: Boolean) {
        isDocSupport = docSupport
    }

    fun isDocSupport(): Boolean = isDocSupport

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun getOrientation(): Int = orientation

    /**
     * Counts only the two Uri lists. The Wi-Fi list and selectedAppPackage are left out.
     */
    fun getCurrentCount(): Int {
        return selectedMedia.size + selectedContact.size
    }

    /**
     * Ignores a null path or a full cap without any signal. Types 1 and 2 both go into
     * selectedMedia and type 3 into selectedContact, each only if the list does not already hold
     * that Uri. Any other type code does nothing.
     */
    fun add(path: Uri?, type: Int) {
        if (path != null && shouldAdd()) {
            if (!selectedMedia.contains(path) && type == 1) {
                selectedMedia.add(path)
            }else if (!selectedMedia.contains(path) && type == 2) {
                selectedMedia.add(path)
            }else if (!selectedContact.contains(path) && type == 3) {
                selectedContact.add(path)
            }
        }
    }

    /**
     * Builds one SharingDataModel for the given fileType and appends it, with no cap or duplicate
     * check. Media and file types resolve a path first, and the entry is still added when that
     * path is null. Apps are added only if getAppInfoFromUri succeeds. Contacts use only the name
     * and number passed in. Any other type is ignored.
     */
    fun addForWifi(
        mediaPath: Uri,
        mediaName:String,
        context: Context,
        fileType: app.transfer.FileType,
        contactNumber:String?=null,
        contactName:String?=null
    ) {

        when (fileType) {
            app.transfer.FileType.FILE_IMAGE -> {
                val path = getFilePathFromUri(context,mediaPath)
                selectedDataListWifi.add(
                    SharingDataModel(
                        mMimeType = fileType,
                        mImageData = SelectPhotoDataViewModel.AllImageDataModel(
                                                                path = path,
                                                                name = mediaName)
                    )
                )
            }

            app.transfer.FileType.FILE_VIDEO -> {
                val path = getFilePathFromUri(context,mediaPath)

                selectedDataListWifi.add(
                    SharingDataModel(
                        mMimeType = fileType,
                        mVideoData = SelectVideoDataViewModel.VideoDataModel(path = path,name=mediaName)
                    )
                )
            }

            app.transfer.FileType.FILE_AUDIO -> {
                val path = getFilePathFromUri(context,mediaPath)

                selectedDataListWifi.add(
                    SharingDataModel(
                        mMimeType = fileType,
                        mAudioData = SelectAudioDataViewModel.AllAudioListModel(path = path,name=mediaName)
                    )
                )
            }

            app.transfer.FileType.FILE_FILE -> {
                val path = getFilePathFromUri(context,mediaPath)

                selectedDataListWifi.add(
                    SharingDataModel(
                        mMimeType = fileType,
                        mFileData = SelectFileDataViewModel.AllFileDataModel(path = path,name=mediaName)
                    )
                )
            }

            app.transfer.FileType.FILE_APP -> {
                val appList = getAppInfoFromUri(context, mediaPath)
                if (appList != null) {
                    selectedDataListWifi.add(
                        SharingDataModel(
                            mMimeType = fileType,
                            mAppData = appList )
                    )
                }
            }

            // The mediaPath and context are not used for contacts, so two contacts with the same
            // name and number produce equal-looking entries.
            app.transfer.FileType.FILE_CONTACTS -> {
                selectedDataListWifi.add(
                    SharingDataModel(
                        mMimeType = fileType,
                        mContactData = SelectContactDataViewModel.AllContactDataModel(
                                                            name = contactName,
                                mobileNumber = contactNumber)
                    )
                )
            }

            else -> {}
        }
    }


    /**
     * Queries the MediaStore DATA column and reads only the first row. The result is null when the
     * resolver returns no cursor or an empty one. The use block closes the cursor even on the
     * early return.
     */
    private fun getFilePathFromUri(context: Context,uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                return it.getString(columnIndex) // Get the file path
            }
        }
        return null
    }

    /**
     * Reads appUri.path as a filesystem path to a package archive, where the variable uri holds
     * the parsed package info. It then looks up the installed app with the same package name. The
     * result is null if the path is null, the archive cannot be parsed, or that package is not
     * installed.
     */
    private fun getAppInfoFromUri(context: Context, appUri: Uri): SelectAppsDataFragmentsViewModel.AppList? {
        val packageManager = context.packageManager
        val uri = appUri.path?.let { packageManager.getPackageArchiveInfo(it, 0) }
        val packageName = uri?.packageName
        val applicationInfo = packageName?.let {
            try {
                packageManager.getApplicationInfo(it, 0)
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                null
            }
        }

        if (applicationInfo != null) {
            val name = packageManager.getApplicationLabel(applicationInfo).toString()
            // Size comes from the file behind the Uri and falls back to 0 when the descriptor is
            // null. The name and apkPath instead come from the installed copy.
            val size = context.contentResolver.openFileDescriptor(appUri, "r")?.use { it.statSize } ?: 0L
            val appPackage = applicationInfo.packageName
            val appPath = applicationInfo.publicSourceDir

            return SelectAppsDataFragmentsViewModel.AppList(
                appName = name,
                size = size,
                packageName = appPackage ,
                apkPath = appPath,
                firstInstallTime = uri?.firstInstallTime)
        }
        return null
    }

    /**
     * Runs each item through the single-item add, so the cap is checked per item and later items
     * are dropped once it is reached. Duplicates inside the list are skipped.
     */
    fun add(paths: List<AppMedia>, type: Int) {

        for (i in 0 until paths.size) {
            add(paths[i].path, type)
        }

    }

    /**
     * Type 1 or 2 removes from selectedMedia and type 3 from selectedContact. Any other code, or a
     * Uri that is not present, leaves both lists unchanged.
     */
    fun remove(path: Uri?, type: Int) {

        if (type == 1 && selectedMedia.contains(path)) {
            selectedMedia.remove(path)
        }else if (type == 2) {
            selectedMedia.remove(path)
        }else if (type == 3 &&selectedContact.contains(path)) {
            selectedContact.remove(path)
        }
    }
    /**
     * Rebuilds the same model that addForWifi would have built and removes the first entry equal
     * to it. It therefore finds the entry only if SharingDataModel equality compares values and
     * the path resolves the same way as it did on add. For apps, the size and install time must
     * match too.
     */
    fun removeForWifi(
        context: Context,
        fileType: app.transfer.FileType,
        mediaPath: Uri,
        mediaName:String,
        contactNumber: String?=null,
        contactName:String?=null
    ) {
        when (fileType) {
            app.transfer.FileType.FILE_IMAGE -> {
                val path = getFilePathFromUri(context, mediaPath)
                val removedValue = SharingDataModel(
                    mMimeType = fileType,
                    mImageData = SelectPhotoDataViewModel.AllImageDataModel(
                        path = path,
                        name = mediaName)
                )
                if (selectedDataListWifi.contains(removedValue)) {
                    selectedDataListWifi.remove(removedValue)
                }
            }

            app.transfer.FileType.FILE_VIDEO -> {
                val path = getFilePathFromUri(context,mediaPath)

                val removedValue = SharingDataModel(
                    mMimeType = fileType,
                    mVideoData = SelectVideoDataViewModel.VideoDataModel(path = path,name=mediaName)
                )
                if (selectedDataListWifi.contains(removedValue)) {
                    selectedDataListWifi.remove(removedValue)
                }
            }

            app.transfer.FileType.FILE_AUDIO -> {
                val path = getFilePathFromUri(context,mediaPath)
                val removedValue = SharingDataModel(
                    mMimeType = fileType,
                    mAudioData = SelectAudioDataViewModel.AllAudioListModel(path = path,mediaName)
                )
                if (selectedDataListWifi.contains(removedValue)) {
                    selectedDataListWifi.remove(removedValue)
                }
            }

            app.transfer.FileType.FILE_FILE -> {
                val path = getFilePathFromUri(context,mediaPath)
                val removedValue = SharingDataModel(
                    mMimeType = fileType,
                    mFileData = SelectFileDataViewModel.AllFileDataModel(path = path, name = mediaName)
                )

                if (selectedDataListWifi.contains(removedValue)) {
                    selectedDataListWifi.remove(removedValue)
                }
            }

            // An app whose info no longer resolves, for example because it was uninstalled since
            // it was added, cannot be rebuilt, so its entry stays in the list.
            app.transfer.FileType.FILE_APP -> {
                val appList = getAppInfoFromUri(context, mediaPath)
                if (appList != null) {
                    val removedValue = SharingDataModel(
                        mMimeType = fileType,
                        mAppData = appList )

                    if (selectedDataListWifi.contains(removedValue)) {
                        selectedDataListWifi.remove(removedValue)
                    }
                }
            }

            app.transfer.FileType.FILE_CONTACTS -> {
                val removedValue = SharingDataModel(
                    mMimeType = fileType,
                    mContactData = SelectContactDataViewModel.AllContactDataModel(
                        name = contactName,
                        mobileNumber = contactNumber)
                )
                if (selectedDataListWifi.contains(removedValue)) {
                    selectedDataListWifi.remove(removedValue)
                }
            }

            else -> {}
        }
    }

    /**
     * With maxCount -1 it passes at once. With a cap of 5 and 3 media plus 2 contacts, 5 < 5 is
     * false and adding stops.
     */
    fun shouldAdd(): Boolean {
        return maxCount == -1 || getCurrentCount() < maxCount

    }

    /**
     * True only when there is no cap and showSelectAll is set, so a capped picker never offers
     * select-all.
     */
    fun hasSelectAll(): Boolean {
        return maxCount == -1 && showSelectAll
    }

    /**
     * Clears the four selection lists and fileTypes and restores the cap. Title, flags,
     * orientation, spanTypes, sortingType, createdContactFile and cursor keep their values.
     */
    fun reset() {
        selectedMedia.clear()
        selectedDataListWifi.clear()
        selectedContact.clear()
        selectedAppPackage.clear()
        fileTypes.clear()
        maxCount = -1
    }

    /**
     * Adds six groups, then ALL, whose extensions are exactly the union of the six groups'
     * extensions. It reuses the PDF icon.
     */
    fun addDocTypes() {
        fileTypes.add(FileType("PDF", arrayOf("pdf"), R.drawable.icon_file_pdf))
        fileTypes.add(FileType("DOC", arrayOf("doc", "docx", "dot", "dotx"), R.drawable.icon_file_doc))
        fileTypes.add(FileType("XLS", arrayOf("xls", "xlsx"), R.drawable.icon_file_xls))
        fileTypes.add(FileType("PPT", arrayOf("ppt", "pptx"), R.drawable.icon_file_ppt))
        fileTypes.add(FileType("TXT", arrayOf("txt"), R.drawable.icon_file_unknown))
        fileTypes.add(FileType("ZIP", arrayOf("zip", "rar"), R.drawable.icon_file_unknown))
        fileTypes.add(FileType("ALL",
            arrayOf("pdf","zip","rar", "doc", "docx", "dot", "dotx", "ppt", "pptx", "xls", "xlsx", "txt"), R.drawable.icon_file_pdf))
    }

    /**
     * Returns a copy, so callers cannot change the shared set through the list.
     */
    fun getFileTypes(): ArrayList<FileType> {
        return ArrayList(fileTypes)
    }



}
