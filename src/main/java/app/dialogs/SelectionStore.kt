package app.dialogs

import android.app.Activity
import app.media.model.MediaItem
import android.net.Uri
import app.transfer.FileType
import java.io.File

/**
 * The shared selection of what is to be sent, filled by the pickers and read by the send screens
 * and services.
 *
 * Two kinds of entries make up the selection: the list screens' items ([selectedItems],
 * [selected]: MediaItem rows or app/contact rows) and the encoded entries that the folder and
 * photo pickers save ("path$$$-$$$mime$$$-$$$FILE_TYPE$$$-$$$size", with their sizes).
 * [selectedPaths] gives every entry to send in the encoded form.
 */
object SelectionStore {
    const val DEFAULT_MODE: Int = 0
    private const val SEPARATOR = "$$$-$$$"

    /** The picker mode last applied (0: default, 1: photo picker, 2: folder browser, 3: audio picker). */
    @JvmField var mode: Int = DEFAULT_MODE

    /** Items checked in the list screens. */
    @JvmField var selectedItems: MutableList<Any> = ArrayList()

    /** MediaItems checked in the app, contact and document screens. */
    @JvmField var selected: ArrayList<MediaItem> = ArrayList()

    /** Contacts being checked, before they join [selected]. */
    @JvmField var pending: ArrayList<MediaItem> = ArrayList()

    /** How many contacts the contact picker counts as checked. */
    @JvmField var totalCount: Int = 0

    /** Contacts checked in the contact list. */
    @JvmField var selectedContacts: ArrayList<Any> = ArrayList()

    /** Items checked in categories other than the one on screen. */
    @JvmField var otherSelected: ArrayList<Any> = ArrayList()

    /** Encoded entries saved by the photo picker (mode 1). */
    @JvmField val primarySelection: ArrayList<String> = ArrayList()

    /** Encoded entries saved by the folder browser (mode 2). */
    @JvmField val secondarySelection: ArrayList<String> = ArrayList()

    /** Encoded entries saved by the audio picker (saved without a mode: mode 3). */
    @JvmField val tertiarySelection: ArrayList<String> = ArrayList()

    /** (encoded entry, size) of the saved entries, per mode. */
    private val primaryFiles = ArrayList<Pair<String, Long>>()
    private val secondaryFiles = ArrayList<Pair<String, Long>>()
    private val tertiaryFiles = ArrayList<Pair<String, Long>>()

    /** Files checked in the file browser list (the phone-clone "files" category). */
    @JvmField var selectedFiles: MutableList<Any> = ArrayList()

    // The phone-clone screen's selection, as synced by SyncSelectionCoroutine.
    @JvmField var selectedFileIds: HashSet<String> = HashSet()
    @JvmField var selectedFileCount: Int = 0
    @JvmField var selectedContactIds: HashSet<Int> = HashSet()
    @JvmField var selectedContactCount: Int = 0
    @JvmField var selectedCategoryIds: HashSet<String> = HashSet()
    @JvmField var selectedCategoryCount: Int = 0
    @JvmField var imageTotalSize: Long = 0L
    @JvmField var audioTotalSize: Long = 0L
    @JvmField var videoTotalSize: Long = 0L
    @JvmField var appItems: MutableList<Any> = ArrayList()
    @JvmField var appList: ArrayList<Any> = ArrayList()
    private var photoItems: MutableList<Any> = ArrayList()

    // The phone-clone summary's categories, one set each whichever name its writer uses
    // (SyncSelectionCoroutine, LoadCategoryTask, SummaryUpdateJob).
    val selectedApps: List<Any> get() = photoItems
    val selectedPhotos: Set<String> get() = selectedFileIds
    val selectedMusic: Set<Int> get() = selectedContactIds
    val selectedVideos: Set<String> get() = selectedCategoryIds
    var photoIds: HashSet<String>
        get() = selectedFileIds
        set(value) { selectedFileIds = value }
    var photoCount: Int
        get() = selectedFileCount
        set(value) { selectedFileCount = value }
    var photoBytes: Long
        get() = imageTotalSize
        set(value) { imageTotalSize = value }
    var videoIds: HashSet<String>
        get() = selectedCategoryIds
        set(value) { selectedCategoryIds = value }
    var videoCount: Int
        get() = selectedCategoryCount
        set(value) { selectedCategoryCount = value }
    var videoBytes: Long
        get() = videoTotalSize
        set(value) { videoTotalSize = value }
    var musicIds: HashSet<Int>
        get() = selectedContactIds
        set(value) { selectedContactIds = value }
    var musicCount: Int
        get() = selectedContactCount
        set(value) { selectedContactCount = value }
    var musicBytes: Long
        get() = audioTotalSize
        set(value) { audioTotalSize = value }
    val appIds: MutableList<Any> get() = photoItems
    @JvmField var appCount: Int = 0
    @JvmField var appBytes: Long = 0L
    val fileIds: MutableList<Any> get() = selectedFiles
    @JvmField var fileCount: Int = 0
    @JvmField var fileBytes: Long = 0L
    var contacts: MutableList<Any>
        get() = appItems
        set(value) { appItems = value }
    val contactIds: MutableList<Any> get() = appItems
    @JvmField var contactCount: Int = 0
    @JvmField var contactBytes: Long = 0L

    // How many items each phone-clone category offers, for its select-all box.
    @JvmField var contactTotal: Int = 0
    @JvmField var categoryTotal: Int = 0
    @JvmField var fileTotal: Int = 0
    @JvmField var photoTotal: Int = 0
    @JvmField var documentTotal: Int = 0

    @JvmStatic
    fun setMode(newMode: Int) {
        mode = newMode
    }

    @JvmStatic
    fun applyMode(newMode: Int) {
        mode = newMode
    }

    @JvmStatic
    fun setPhotoItems(items: List<Any>) {
        photoItems = ArrayList(items)
    }

    /** Adds a category's items to the apps selection. */
    @JvmStatic
    fun addItems(items: List<Any>) {
        photoItems.addAll(items)
    }

    @JvmStatic
    fun setDocumentItems(items: List<Any>) {
        selectedFiles = ArrayList(items)
    }

    /** Adds a category's items to the files selection. */
    @JvmStatic
    fun addFiles(items: List<Any>) {
        selectedFiles.addAll(items)
    }

    /** Replaces the entries saved for a picker mode (1: photo picker, 2: folder browser). */
    @JvmStatic
    fun save(paths: Collection<String?>, files: Collection<Pair<String, Long>>, saveMode: Int) {
        val target = if (saveMode == 1) primarySelection else if (saveMode == 3) tertiarySelection else secondarySelection
        val sizes = if (saveMode == 1) primaryFiles else if (saveMode == 3) tertiaryFiles else secondaryFiles
        target.clear()
        paths.forEach { if (it != null) target.add(it) }
        sizes.clear()
        sizes.addAll(files)
        mode = saveMode
    }

    /** The audio picker's form: its entries go to their own list (mode 3). */
    @JvmStatic
    fun save(paths: Collection<String?>, files: Collection<Pair<String, Long>>) = save(paths, files, 3)

    @JvmStatic
    fun saveSelection(paths: Collection<String?>, files: Collection<Pair<String, Long>>, saveMode: Int) =
        save(paths, files, saveMode)

    /** The vCard URIs of the selected contacts (what the .vcf export reads). */
    val selectedContact: List<Uri>
        get() = (selectedItems + selected + selectedContacts + otherSelected + appItems).filterIsInstance<MediaItem>()
            .filter { it.sourceType == FileType.FILE_CONTACTS }.map { it.contentUri }.distinct()

    /** The contacts leave the selection and the .vcf holding their vCards joins it. */
    @JvmStatic
    fun replaceContactsWith(file: File) {
        val contacts = { it: Any -> it is MediaItem && it.sourceType == FileType.FILE_CONTACTS }
        listOf(selectedItems, selected, selectedContacts, otherSelected, appItems).forEach { it.removeAll(contacts) }
        otherSelected.add("${file.absolutePath}${SEPARATOR}text/x-vcard${SEPARATOR}${FileType.FILE_CONTACTS.name}${SEPARATOR}${file.length()}")
    }

    /** Every entry to send, encoded: the saved ones, then the checked MediaItems. */
    @JvmStatic
    fun selectedPaths(): List<String> {
        val result = LinkedHashSet<String>()
        result.addAll(primarySelection)
        result.addAll(secondarySelection)
        result.addAll(tertiarySelection)
        // The phone-clone summary's photo, video and music sets hold encoded entries too.
        (selectedItems + selected + selectedContacts + otherSelected + photoItems + selectedFiles + appItems +
            selectedFileIds + selectedCategoryIds + selectedContactIds)
            .forEach { if (it is MediaItem) result.add(encode(it)) else if (it is String) result.add(it) }
        return ArrayList(result)
    }

    /** The entries to send, encoded (see [selectedPaths]). */
    @JvmStatic
    fun selectedItems(): List<String> = selectedPaths()

    /** The entries to send, as a list the send screens keep. */
    @JvmStatic
    fun selectedFiles(): ArrayList<Any> = ArrayList<Any>(selectedPaths())

    @JvmStatic
    fun selectedCount(): Int = selectedPaths().size

    @JvmStatic
    fun currentSelection(): Int = selectedCount()

    @JvmStatic
    fun fileCount(): Int = selectedCount()

    /** Total bytes of the entries to send. */
    @JvmStatic
    fun totalSize(): Long = selectedPaths().sumOf { sizeOf(it) }

    @JvmStatic
    fun selectedSize(): Long = totalSize()

    /** Empties the whole selection. */
    @JvmStatic
    fun clear() {
        mode = DEFAULT_MODE
        selectedItems = ArrayList()
        selected = ArrayList()
        pending = ArrayList()
        selectedContacts = ArrayList()
        otherSelected = ArrayList()
        primarySelection.clear()
        secondarySelection.clear()
        tertiarySelection.clear()
        primaryFiles.clear()
        secondaryFiles.clear()
        tertiaryFiles.clear()
        selectedFiles = ArrayList()
        reset()
    }

    @JvmStatic
    fun clearSelection() = clear()

    /** Empties the phone-clone screen's synced selection. */
    @JvmStatic
    fun reset() {
        selectedFileIds = HashSet()
        selectedFileCount = 0
        selectedContactIds = HashSet()
        selectedContactCount = 0
        selectedCategoryIds = HashSet()
        selectedCategoryCount = 0
        imageTotalSize = 0L
        audioTotalSize = 0L
        videoTotalSize = 0L
        appItems = ArrayList()
        photoItems = ArrayList()
        selectedFiles = ArrayList()
        appCount = 0
        appBytes = 0L
        fileCount = 0
        fileBytes = 0L
        contactCount = 0
        contactBytes = 0L
    }

    /**
     * Hands the synced selection back to the screen: onReady runs on the activity's main thread
     * (the sync itself runs on a background dispatcher).
     */
    @JvmStatic
    fun showDialog(activity: Activity, onReady: () -> Unit) {
        activity.runOnUiThread { onReady() }
    }

    /** Same as [showDialog]: onReady runs on the activity's main thread once the selection is synced. */
    @JvmStatic
    fun registerCallback(activity: Activity, onReady: () -> Unit) = showDialog(activity, onReady)

    /** Same as [showDialog]: onReady runs on the activity's main thread once the contacts are prepared. */
    @JvmStatic
    fun observe(activity: Activity, onReady: () -> Unit) = showDialog(activity, onReady)

    private fun encode(item: MediaItem): String =
        "${item.contentUri}$SEPARATOR${item.mimeType}$SEPARATOR${item.sourceType?.name}$SEPARATOR${item.size ?: 0L}"

    private fun sizeOf(entry: String): Long {
        (primaryFiles + secondaryFiles + tertiaryFiles).firstOrNull { it.first == entry }?.let { return it.second }
        val parts = entry.split(SEPARATOR)
        return if (parts.size == 4) parts[3].toLongOrNull() ?: 0L else 0L
    }
}
