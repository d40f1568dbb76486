/*
 * Records a history entry for each scanned media item, resolving its content URI to a file path
 * and building a display name that depends on its type. Null items are skipped, and a missing
 * sourceType is treated as an app. After the loop, any cache directory left in ScanState is
 * recorded once as a contact entry and then cleared, so it is not saved again.
 */
package app.quabebex.tasks

import android.content.Context
import com.example.smartswitch.data.models.HistoryFiles
import com.example.quabebex.utils.ContentUriUtils
import com.example.smartswitch.viewmodels.MainViewModel
import app.dialogs.ScanState
import app.media.model.MediaItem
import app.transfer.FileType
import java.io.File

internal suspend fun scanFiles(files:List<MediaItem?>, context: Context, model: MainViewModel){
    for(item in files) {
        var h: File?
        var name = ""
        val newFile = item?.contentUri
        val sourcePath = if (item != null && newFile != null) ContentUriUtils.getFilePath(
            context,
            newFile
        ) else null
        if (item == null) continue

        val type = item.sourceType ?: FileType.FILE_APP
        when (type) {
            FileType.FILE_AUDIO, FileType.FILE_IMAGE, FileType.FILE_VIDEO -> {
                h = File(sourcePath?:"")
                // For example, displayName "song" with path "/x/a.mp3" gives "song.mp3". A path
                // with no dot gives "song.", and a null path gives "song.null".
                name = item.displayName + ".${sourcePath?.substringAfterLast(".", "")}"
            }

            FileType.FILE_APP -> {
                h = File(sourcePath?:"")
                name = item.displayName + ".apk"
            }


            FileType.FILE_CONTACTS -> {
                h = File(sourcePath?:"")
                name = item.displayName ?: ""
            }

            else -> {
                h = null
            }
        }

        if (h != null) {
            // An unresolved path becomes File(""), whose length is reported as 0.
            model.repository.saveHistory(
                HistoryFiles(
                    path = h.path,
                    size = h.length().toInt(),
                    name = name,
                    fileType = type.label
                )
            )

        }
    }
    ScanState.cacheDir?.let {
        model.repository.saveHistory(
            HistoryFiles(
                name = it.name,
                path = it.path,
                size = it.length().toInt(),
                fileType = "Contact")
        )

        ScanState.cacheDir = null
    }
}
