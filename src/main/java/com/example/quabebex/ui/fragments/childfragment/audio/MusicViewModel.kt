/*
 * Loads audio entries from the device's MediaStore and publishes them to the UI through LiveData.
 * getMedia starts a coroutine through launchDataLoad, which runs queryImages on the IO dispatcher.
 * queryImages hands the cursor to getPhotoDirectories, which reads each row, takes its duration
 * from MediaMetadataRetriever and builds Track objects using setCorrectDuration and getFileSize.
 * The collected AudioMedia items are sorted and posted to lvMediaData, and only after a load
 * completes is a content observer registered, so that MediaStore changes set lvDataChanged.
 * Exceptions other than cancellations go to the file-level _lvError, and onCleared cancels pending
 * loads and unregisters the observer.
 */
package com.example.quabebex.ui.fragments.childfragment.audio

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.quabebex.model.AudioMedia
import com.example.quabebex.model.Track
import com.example.quabebex.utils.registerObserver

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores the latest exception when an action performed to a repository fails.
 */
private val _lvError = MutableLiveData<Exception>()

class MusicViewModel @Inject constructor(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    // Holds the merged audio list with the highest ids first, written only through postValue in
    // getMedia.
    private val _lvMediaData = MutableLiveData<List<AudioMedia>>()
    val lvMediaData: LiveData<List<AudioMedia>> get() = _lvMediaData

    // Set to true each time the registered observer fires; nothing in this class resets it to
    // false.
    private val _lvDataChanged = MutableLiveData<Boolean>()
    val lvDataChanged: LiveData<Boolean> get() = _lvDataChanged


    // Null until the first getMedia load completes; kept so that onCleared can unregister it.
    private var contentObserver: ContentObserver? = null

    // Parent of every coroutine started by launchDataLoad, so cancelling it in onCleared stops any
    // pending load.
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // The null check keeps repeated getMedia calls from registering more than one observer on the
    // audio content URI.
    private fun registerContentObserver() {
        if (contentObserver == null) {
            contentObserver = getApplication<Application>().contentResolver.registerObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                _lvDataChanged.value = true
            }
        }
    }


    // Flattens the medias of every returned Track into one list before publishing it; a null
    // bucketId loads audio from all buckets.
    fun getMedia(bucketId: String? = null, mediaType: Int = 4, audioFileSize: Int = Int.MAX_VALUE) {
        launchDataLoad {
            val audioList = ArrayList<AudioMedia>()
            val tracks = queryImages(bucketId, mediaType, audioFileSize)
            tracks.map {
                audioList.addAll(it.medias)
            }

            // Sorts by MediaStore id, highest first: comparing a=5 with b=9 gives 9 - 5 = 4, which
            // is greater than 0, so 9 sorts before 5.
            audioList.sortWith(Comparator { a, b ->
                (b.id - a.id).toInt() // sort descended.
            })

            _lvMediaData.postValue(audioList)
            // The observer is registered only after publishing, so a load that throws earlier
            // leaves no observer in place.
            registerContentObserver()
        }
    }

    // Runs block on the main-thread scope tied to viewModelJob and routes any Exception it throws
    // to handleException instead of letting it escape the coroutine.
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return uiScope.launch {
            try {
                block()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    // Cancellations are only logged, so clearing the ViewModel is not reported as an error; every
    // other exception replaces the value of the shared _lvError.
    private fun handleException(error: Exception) {
        error.printStackTrace()
        if (error !is CancellationException) {
            _lvError.value = error
        }
    }


    // Queries the generic Files table, narrowed by the selection below; the cursor work runs on
    // the IO dispatcher, and the result is returned after switching back.
    suspend fun queryImages(bucketId: String?, mediaType: Int, imageFileSize: Int): List<Track> {
        var photoDirectories: List<Track> =
            ArrayList()

        withContext(Dispatchers.IO) {
            val uriExternal = MediaStore.Files.getContentUri("external")
            val selectionArgsList: MutableList<String> = ArrayList()

            // media_type 2 selects audio files only.
            var selection = "media_type=2"
            // The bucket id is bound as a selection argument rather than concatenated into the SQL
            // text.
            if (bucketId != null) {
                selection += " AND " + MediaStore.Files.FileColumns.BUCKET_ID + "=?"
                selectionArgsList.add(bucketId)
            }

            val cursor = getApplication<Application>().contentResolver.query(uriExternal,
                null,
                selection,
                selectionArgsList.toTypedArray(),
                MediaStore.Files.FileColumns._ID + " DESC")
            // A null cursor throws here; launchDataLoad catches that and reports it through
            // _lvError.
            Log.d("music_size", "queryImages: ${cursor!!.count}")

            photoDirectories = getPhotoDirectories(cursor)
            cursor.close()
        }

        Log.d("data", "queryImages: ${photoDirectories.size}")

        return photoDirectories
    }

    // Walks the cursor from its current position to the end, reading each row inside its own try
    // so that one unreadable entry skips only that row.
    private fun getPhotoDirectories(data: Cursor): List<Track> {
        val photoDirectories =
            ArrayList<Track>()

        while (data.moveToNext()) {
            try {
                val imageId = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                val elementType =
                    data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))

                val titleColumn = data.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                val audioSizeColumn = data.getColumnIndex(MediaStore.Audio.Media.SIZE)
                val audioPathColumn = data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                // This is the column index of the modification time, which MediaStore stores in
                // seconds.
                val audioDate = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)

                val title: String = data.getString(titleColumn)
                val contentLength = data.getString(audioPathColumn)
                val audioPath: Uri = Uri.parse(contentLength)
                val audioSizePath: String = data.getString(audioSizeColumn)
                val audioLength: String = data.getString(audioDate)
                val audioLengthLong: Long = audioLength.toLong()
                // Seconds are scaled to the milliseconds that Date expects, for example 60 becomes
                // 60000.
                val date: Date = Date(audioLengthLong * 1000)

                var retriever = MediaMetadataRetriever()
                // The DATA column holds a file path, so the parsed Uri's path is the retriever's
                // source; a file that cannot be opened throws, and its row is skipped.
                retriever.setDataSource(audioPath.path)

                // The duration comes back as a string of milliseconds, or null when the file
                // carries no such metadata.
                val audioDuration: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                retriever.release()

                //get correct duration

                val finalDuration: String = setCorrectDuration(audioDuration.toString())!!

                val track = Track()
                track.title = title
                track.size = getFileSize(audioSizePath)
                track.length = finalDuration
                track.path = audioPath
                track.date = date

                photoDirectories.add(track)

                val siteVideoUri =
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, imageId)

                if (!photoDirectories.contains(track)) {
                    if (audioDuration != null) {
                        track.addAudio(imageId, title, siteVideoUri, date, finalDuration , getFileSize(audioSizePath)!!)
                    }
                    photoDirectories.add(track)


                } else {
                    if (audioDuration != null) {
                        photoDirectories[photoDirectories.indexOf(track)].addAudio(imageId, title, siteVideoUri, date, finalDuration,getFileSize(audioSizePath)!!)
                    }
                }
            } catch (e: Exception) {
                // Entries that cannot be read are skipped.
            }
        }


        Log.d("directories", "queryImages: ${photoDirectories.size}")


        return photoDirectories
    }

    // Cancelling the job stops any running load, and the observer is unregistered only if a load
    // ever registered it.
    override fun onCleared() {
        viewModelJob.cancel()
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    // Formats a duration in milliseconds as m:ss.
    private fun setCorrectDuration(rawDuration: String): String? {
        if (Integer.valueOf(rawDuration) == null) {
            return null
        }
        // Drops the milliseconds, then splits into minutes and seconds and pads seconds below 10:
        // 125000 gives 125 s, which is 2 min and 5 s, so "2:05".
        val msonds = Integer.valueOf(rawDuration) / 1000
        val mines = msonds / 60
        val remaining = msonds % 60
        return if (remaining < 10) {
            "$mines:0$remaining"
        } else
            "$mines:$remaining"
    }

    // Formats a byte count as B, KB or MB rounded to two decimals; a null input yields "Unknown",
    // and a non-numeric one throws NumberFormatException.
    fun getFileSize(size: String?): String? {
        if (size == null) {
            return "Unknown"
        }
        val file_size = size.toDouble()
        if (file_size < 1024) {
            return "${file_size}B"
        } else if (file_size >= 1024 && file_size < 1024 * 1024) {
            // Rounds to two places by scaling by 100: 1536 bytes gives 1.5 * 100 = 150, which
            // rounds to 150 and divides back to 1.5, so "1.5KB". Below 1024 there is no scaling,
            // so 500 gives "500.0B".
            val kbFormat =
                Math.round((file_size / 1024 * 100).toDouble()) / 100.0
            return "${kbFormat}KB"
        } else {
            val kbFormat =
                Math.round((file_size / (1024 * 1024) * 100).toDouble()) / 100.0
            return "${kbFormat}MB"
        }
    }

}
