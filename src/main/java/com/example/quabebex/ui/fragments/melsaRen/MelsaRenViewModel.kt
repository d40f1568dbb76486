package com.example.quabebex.ui.fragments.melsaRen

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import app.filter.NetworkServiceHolder
import app.folder.FolderData
import app.media.model.AppInfo
import app.media.MediaTotals
import app.observer.observeUri
import app.melsaren.ContactsLoader
import app.melsaren.DocumentsLoader
import app.melsaren.InstalledAppsLoader
import app.prefs.AppPrefs
import app.transfer.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds folder groupings and byte totals for audio, images and videos, plus contact data posted
 * from background loads.
 */
class MelsaRenViewModel(application: Application) : AndroidViewModel(application) , LifecycleObserver {
    private var mediaObserver: NetworkServiceHolder? = null
    var flagQ=false
    var flagR=false
     val imageLiveData = MutableLiveData<Any>()
     val videoLiveData = MutableLiveData<Any>()
     val audioLiveData = MutableLiveData<Any>()
     val contactLiveData = MutableLiveData<Any>()
    /** Set when a watched provider reports a change. */
    val isCompleted = MutableLiveData<Boolean>()
    var images = ArrayList<FolderData>()
    val imageBuckets = ArrayList<Any>()
    private val imageBucketNames = hashSetOf<Any>()
    private val imageMimeTypes = hashSetOf<Any>()
    var videos =  ArrayList<FolderData>()
    val videoBuckets = ArrayList<Any>()
    private val videoBucketNames = hashSetOf<Any>()
    private val videoMimeTypes = hashSetOf<Any>()
    var audios =  ArrayList<FolderData>()
    val audioBuckets = ArrayList<Any>()
    private val audioBucketNames = hashSetOf<Any>()
    private val audioMimeTypes = hashSetOf<Any>()
    val contactsLiveData =MutableLiveData<Any>()
    /** The pickers' selection: whole folders, their entry paths, and (path, size) of each picked file. */
    val selectedFolders = ArrayList<FolderData>()
    val selectedPaths = HashSet<String>()
    val selectedFiles = HashSet<Pair<String, Long>>()
    var videoTotalSize=0L
    var imageTotalSize =0L
    var audioTotalSize=0L
    var flagS = false
    var flagT = false
    var flagU = false
    var flagV = false
    companion object {
        private val CONTACTS_URI: Uri = ContactsContract.Contacts.CONTENT_URI
        private val CONTACT_ID: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        @JvmStatic
        fun registerMediaObserver(m: MelsaRenViewModel) {
            // Registers at most once per view model; later calls do nothing while mediaObserver is
            // set. Any change under the external images URI only sets flagQ.
            if (m.mediaObserver == null) {
                val resolver = m.getApplication<Application>().contentResolver
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                m.mediaObserver =
                    observeUri(resolver, uri) { m.flagQ = true }
            }
        }
    }

    fun loadAllMedia() {
        // The load runs on the IO dispatcher, so the result goes out through postValue, which may
        // be called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            ContactsLoader.ContactsLoader(this@MelsaRenViewModel)
        }
    }

    // Each entry is "path$$$-$$$mime$$$-$$$type$$$-$$$size", grouped by bucket folder.
    fun loadAudio(activity: FragmentActivity?): ArrayList<FolderData> {
        val innerAdList = ArrayList<FolderData>()
        var sizeCursor: Long
        var count = 0
        try {
            innerAdList.clear()
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val projection =
                if (Build.VERSION.SDK_INT >=29) {
                arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE)
            } else {
                // Before SDK 29 the second column is DATA again, so the folder key below is taken
                // from the parent directory of each file's path rather than a bucket name.
                arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE)
            }
            // Rows come newest first by DATE_ADDED, so each folder's first path is its newest file
            // and folders appear in the order their newest file was added.
            val cursor = activity?.contentResolver?.query(uri, projection, null, null, "${MediaStore.Audio.AudioColumns.DATE_ADDED} DESC")
            val datePathCol = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val dateTakenCol = if (Build.VERSION.SDK_INT >=29) {
                cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)
            } else {
                cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            }
            val mime = cursor?.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
            val sizeCol = cursor?.getColumnIndex(MediaStore.Audio.Media.SIZE)
            var fileTypeFlg = false

            // Reset on every call so repeated loads replace the total instead of adding to it.
            audioTotalSize = 0L
            while (cursor?.moveToNext() == true) {
                if (sizeCol != null) {
                    sizeCursor = cursor.getLong(sizeCol)
                } else {
                    sizeCursor = 0
                }
                // Rows with a size of 0 or less are neither counted in the total nor listed.
                if (sizeCursor > 0) {
                    audioTotalSize += sizeCursor
                    // The loop body only runs when the cursor exists, so the column index was
                    // resolved and the non-null assertion holds.
                    val imageFullPath = cursor.getString(datePathCol!!)
                    val imagePath = if (mime != null) {
                        cursor.getString(mime)
                    } else {
                        null
                    }
                    var fileSize = ""
                    if (sizeCol != null) {
                        fileSize = cursor.getLong(sizeCol).toString()
                    }
                    // Example: a 5120-byte file "/sdcard/Music/a.mp3" with mime "audio/mpeg"
                    // becomes
                    // "/sdcard/Music/a.mp3$$$-$$$audio/mpeg$$$-$$$<typeName(4)>$$$-$$$5120". A
                    // null mime is written as the text "null".
                    val combinedpathmime = "$imageFullPath\$\$\$-\$\$\$$imagePath\$\$\$-\$\$\$${AppPrefs.typeName(4)}\$\$\$-\$\$\$$fileSize"
                    val folderName = if (Build.VERSION.SDK_INT >= 29) {
                        cursor.getString(dateTakenCol!!)
                    } else {
                        imageFullPath?.let { File(it).parentFile?.path }
                    }
                    var i = 0
                    // Linear search over the folders found so far. The flag ends false when
                    // nothing matches. Before the first folder exists the loop does not run, and
                    // the flag still holds its initial false.
                    while (i < innerAdList.size) {
                        if (innerAdList[i].folder == folderName) {
                            count = i
                            fileTypeFlg = true
                            break
                        }
                        i++
                        fileTypeFlg = false
                    }
                    if (fileTypeFlg) {
                        // Each append builds a new list and reassigns paths. A reference taken to
                        // the earlier list keeps its old contents.
                        val fileList = ArrayList<String>()
                        fileList.addAll(innerAdList[count].paths)
                        fileList.add(combinedpathmime)
                        innerAdList[count].paths = fileList
                    } else {
                        val fileList = ArrayList<String>()
                        fileList.add(combinedpathmime)
                        val model = FolderData().apply {
                            // A null bucket name is stored as "". That never equals a later null,
                            // so each such row starts its own entry, and the pass below names it.
                            folder = folderName ?: ""
                            paths = fileList
                        }
                        innerAdList.add(model)
                    }

                }
            }

            // Folders without a name take the parent directory of their first file.
            innerAdList.forEach { folderData ->
                if (folderData.folder.isEmpty() ) {
                    try {

                        if(folderData.paths.isNotEmpty() ?: false) {

                        }else{
                            return@forEach
                        }

                        // The first element of the split is the file path, because the path is the
                        // first field of the entry.
                        val path = folderData.paths.firstOrNull() as String?

                        val path2 = path?.split("\$\$\$-\$\$\$")
                        if (path2.isNullOrEmpty()) {
                            return@forEach
                        }
                        val file = File(path2[0])
                        // Example: "/storage/emulated/0/Music/a.mp3" gives folder
                        // "/storage/emulated/0/Music". A path with no parent directory falls back
                        // to "0/".
                        folderData.folder=file.parentFile?.path ?: "0/"
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            // Reached only if nothing threw. On an exception the partly filled list is returned,
            // and MediaTotals and audios keep their previous values.
            MediaTotals.audioSize = audioTotalSize
            cursor?.close()
            audios = innerAdList
            return innerAdList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return innerAdList
    }

    fun loadImages(activity: FragmentActivity?): ArrayList<FolderData> {
    val folderImageList = ArrayList<FolderData>()

    try {
        folderImageList.clear()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        val projection = arrayOf(MediaStore.Images.Media.DATA,  MediaStore.Images.Media.BUCKET_DISPLAY_NAME,  MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,)
        val cursor: Cursor? = activity?.contentResolver?.query(uri, projection, null, null, sortOrder)

        val datePathCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val dateTakenCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val mime = cursor?.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
        val sizeCol = cursor?.getColumnIndex(MediaStore.Images.Media.SIZE)

        var sizeCursor: Long
        imageTotalSize = 0L

        var flag = false
        var index = 0
        while (cursor?.moveToNext() == true) {
            // Same filter as audio: a row whose size is not positive is skipped and adds nothing
            // to the total.
            sizeCursor = (if (sizeCol != null) cursor.getLong(sizeCol) else 0)
            if (sizeCursor > 0) {
                imageTotalSize += sizeCursor
                val imageFullPath = if (datePathCol != null) cursor.getString(datePathCol) else null

                val imagePath = if (mime != null) cursor.getString(mime) else null
                val fileTypeFlg = FileType.FILE_IMAGE
                val fileSize = if (sizeCol != null) cursor.getLong(sizeCol) else null
                // The type field is the string form of FileType.FILE_IMAGE. A null size or mime
                // appears as the text "null".
                val combinedPathMime = "$imageFullPath\$\$\$-\$\$\$$imagePath\$\$\$-\$\$\$$fileTypeFlg\$\$\$-\$\$\$$fileSize"

                var i = 0
                while (i < folderImageList.size) {

                    // The bucket name is reread from the cursor for every folder compared. A null
                    // bucket never equals a stored "", so each such row becomes its own entry.
                    if (folderImageList[i].folder == if (dateTakenCol != null) cursor.getString(dateTakenCol) else null) {
                        flag = true
                        index = i
                        break
                    }
                    i++
                    flag = false

                }

                if (flag) {

                    val flie: ArrayList<String> = ArrayList()
                    folderImageList[index].let {
                        flie.addAll(it.paths)
                        flie.add(combinedPathMime)
                        it.paths = flie
                    }
                } else {
                    val f: ArrayList<String> = ArrayList()

                    f.add(combinedPathMime)
                    val model = FolderData().apply {
                        folder = (if (dateTakenCol != null) cursor.getString(dateTakenCol) else null) ?: ""
                        paths = f
                    }

                    folderImageList.add(model)

               }
       }
            }
            // The image total is published before the empty-name pass, which changes only folder
            // names and not sizes.
            MediaTotals.imageSize = imageTotalSize

        cursor?.close()
        // Folders without a name take the parent directory of their first file.
        folderImageList.forEach { folderData ->
            if (folderData.folder.isEmpty() ) {
                try {

                    if(folderData.paths.isNotEmpty() ?: false) {

                    }else{
                        return@forEach
                    }

                    val path = folderData.paths.firstOrNull() as String?

                    val path2 = path?.split("\$\$\$-\$\$\$")
                    if (path2.isNullOrEmpty()) {
                        return@forEach
                    }

                    val file = File(path2[0])
                    folderData.folder=file.parentFile?.path ?: "0/"
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        // images is replaced only after the whole list is built. It is not touched if the query or
        // the loop throws.
        images=folderImageList

        return folderImageList

    } catch (e: Exception) {
        e.printStackTrace()
    }

        return folderImageList
}

    fun loadVideos(activity: FragmentActivity?): ArrayList<FolderData> {
        val folderVideoList = ArrayList<FolderData>()

        try {
            folderVideoList.clear()
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Sorted newest first by DATE_TAKEN, so the first path in each folder is its newest
            // video.
            val sortOrder = "${MediaStore.Video.Media.DATE_TAKEN} DESC"
            val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE)
            val cursor: Cursor? = activity?.contentResolver?.query(uri, projection, null, null, sortOrder)

            val datePathCol = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val bucketCol = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val mime = cursor?.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
            val sizeCol = cursor?.getColumnIndex(MediaStore.Video.Media.SIZE)

            var sizeCursor: Long
            videoTotalSize = 0L

            var flag = false
            var index = 0
            while (cursor?.moveToNext() == true) {
                sizeCursor = (if (sizeCol != null) cursor.getLong(sizeCol) else 0)
                if (sizeCursor > 0) {
                    videoTotalSize += sizeCursor
                    val videoFullPath = if (datePathCol != null) cursor.getString(datePathCol) else null
                    val videoMime = if (mime != null) cursor.getString(mime) else null
                    val fileSize = if (sizeCol != null) cursor.getLong(sizeCol) else null
                    // Same entry layout as audio, with typeName(2) as the type field.
                    val combinedPathMime = "$videoFullPath\$\$\$-\$\$\$$videoMime\$\$\$-\$\$\$${AppPrefs.typeName(2)}\$\$\$-\$\$\$$fileSize"

                    var i = 0
                    while (i < folderVideoList.size) {
                        if (folderVideoList[i].folder == if (bucketCol != null) cursor.getString(bucketCol) else null) {
                            flag = true
                            index = i
                            break
                        }
                        i++
                        flag = false
                    }

                    if (flag) {
                        val files: ArrayList<String> = ArrayList()
                        folderVideoList[index].let {
                            files.addAll(it.paths)
                            files.add(combinedPathMime)
                            it.paths = files
                        }
                    } else {
                        val files: ArrayList<String> = ArrayList()
                        files.add(combinedPathMime)
                        val model = FolderData().apply {
                            folder = (if (bucketCol != null) cursor.getString(bucketCol) else null) ?: ""
                            paths = files
                        }
                        folderVideoList.add(model)
                    }
                }
            }

            // Folders without a name take the parent directory of their first file.
            folderVideoList.forEach { folderData ->
                if (folderData.folder.isEmpty()) {
                    try {
                        if (folderData.paths.isEmpty()) {
                            return@forEach
                        }

                        val path = folderData.paths.firstOrNull() as String?

                        val path2 = path?.split("\$\$\$-\$\$\$")
                        if (path2.isNullOrEmpty()) {
                            return@forEach
                        }

                        val file = File(path2[0])
                        folderData.folder = file.parentFile?.path ?: "0/"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Reached only if nothing threw. On an exception the partly filled list is returned,
            // and MediaTotals and videos keep their previous values.
            MediaTotals.videoSize = videoTotalSize
            cursor?.close()
            videos = folderVideoList
            return folderVideoList
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return folderVideoList
    }

    suspend fun loadFileList(): ArrayList<AppInfo> {
        val result = ArrayList<AppInfo>()
        // The loader fills result in place. withContext suspends until it returns, so the list is
        // complete when handed back.
        withContext(Dispatchers.IO) {
            InstalledAppsLoader.InstalledAppsLoader(this@MelsaRenViewModel, result)
        }
        return result
    }

    suspend fun loadContacts(activity: Context): ArrayList<Any> {
        var conatcats = ArrayList<Any>()
        // DocumentsLoader fills the passed list in place on the IO dispatcher. The caller gets it
        // only after loadContacts on that loader has returned.
        withContext(Dispatchers.IO) {
            DocumentsLoader.DocumentsLoader(activity, this@MelsaRenViewModel)?.let { conatcats.addAll(it) }
        }
        return conatcats
    }

}
