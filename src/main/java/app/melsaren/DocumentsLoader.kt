/*
 * Queries the external files collection for entries that are neither images nor videos and whose
 * MIME type is in a fixed list of document and archive types, newest first. It builds a FILE_FILE
 * MediaItem for each row that points to an existing regular file on disk. Each item gets a content
 * URI built from the row id, the title as its name, the MIME type as its description and the
 * stored size. Returns null only when the resolver gives back no cursor; otherwise it returns the
 * list, which may be empty.
 */
package app.melsaren

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import app.media.model.MediaItem
import app.transfer.FileType
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import java.io.File

internal object DocumentsLoader {
    internal fun DocumentsLoader(
        context: Context,
        viewModel: MelsaRenViewModel
    ): ArrayList<MediaItem>? {
        // These strings are the selection arguments, bound in order to the IN placeholders of the
        // query below.
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/zip",
            "application/x-rar-compressed",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain"
        )
        // Only these columns are read; DATA supplies the filesystem path that is checked below.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.TITLE
        )

        // Query for documents and archives
        val uri: Uri = MediaStore.Files.getContentUri("external")

        // Exclude images and videos and keep only the listed document types
        val cursor = context.contentResolver.query(
            uri,
            projection,
            MediaStore.Files.FileColumns.MEDIA_TYPE + "!=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
                    "AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} " +
                    "AND " + MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            mimeTypes,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )


        if (cursor != null) {
            val fileList: ArrayList<MediaItem> = ArrayList()
            while (cursor.moveToNext()) {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val filePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                val displayName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))

                // Stays null when the path is null, names a directory or no longer exists, so such
                // rows add nothing to the result.
                var documentsData: MediaItem? = null
                if (filePath != null) {
                    val file = File(filePath)
                    // The id is appended to the same external files URI; for example, id 42 gives
                    // that URI with /42 at the end.
                    val fileUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )

                    if (!file.isDirectory() && file.exists()) {
                        documentsData = MediaItem(id, displayName, fileUri, null, null, null, null, null, null, null, "", null, "", FileType.FILE_FILE)

                        var mimeType =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                        // A null or empty MIME type both end up as an empty description.
                        if (mimeType == null) {
                            mimeType = ""
                        }
                        if (TextUtils.isEmpty(mimeType)) {
                            mimeType = ""
                        }
                        documentsData.description = mimeType
                        documentsData.size =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                    }
                }

                // The contains check relies on MediaItem's equality, and a null item is never
                // added because of the let below.
                if (!fileList.contains(documentsData)) {
                    documentsData?.let { fileList.add(it) }
                }

            }
            cursor.close()
            // The list keeps query order, so the most recently added documents come first.
            return fileList
        }

        return null
    }
}
