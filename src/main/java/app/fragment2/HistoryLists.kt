/*
 * Builds one category's history lists. Sent items come from collectors run on the IO dispatcher,
 * while received items come from listing the category's folder directly. A received item carries
 * only a position id, the file name, a file URI, the size and, when requested, a date; every other
 * field stays null or empty.
 */
package app.fragment2

import android.net.Uri
import android.os.Environment
import app.media.model.MediaItem
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The history screen's lists of one category (a fileType label such as "Image"): the sent files
// come from the history table, the received ones from the receive folder Download/QuabeBex/<label>.

/** Sent files of the category as grid items (name from the row, size on disk). */
suspend fun scanMedia(viewModel: RecentFragmentViewModel, fileType: String): ArrayList<MediaItem> =
    withContext(Dispatchers.IO) {
        val results = ArrayList<MediaItem>()
        // results is handed to the collector and returned once collect finishes, so whatever it
        // holds at that point is the answer.
        MediaFileCollector(viewModel, fileType, results).collect()
        results
    }

/** Sent files of the category as list items. */
suspend fun scanFiles(viewModel: RecentFragmentViewModel, fileType: String): ArrayList<MediaItem> =
    withContext(Dispatchers.IO) {
        val results = ArrayList<MediaItem>()
        FileTypeCollector(viewModel, fileType, results).collect()
        results
    }

/** Received files of the category, newest first. */
fun listDownloadedFiles(fileType: String): ArrayList<MediaItem> = receivedFiles(fileType, false)

/** Received files of the category with their dates, newest first. */
fun listDownloadedFilesWithDates(fileType: String): ArrayList<MediaItem> = receivedFiles(fileType, true)

private fun receivedFiles(fileType: String, withDates: Boolean): ArrayList<MediaItem> {
    val folder = File(Environment.getExternalStorageDirectory().toString() + "/Download/QuabeBex/" + fileType)
    // A missing or unreadable folder makes listFiles return null, which yields an empty list;
    // subfolders are left out, and the newest file comes first.
    val files = folder.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
    val results = ArrayList<MediaItem>()
    // Each id is the file's position in this newest-first order, so the ids shift whenever a newer
    // file arrives.
    files.forEachIndexed { index, file ->
        results.add(
            MediaItem(
                index.toLong(), file.name, Uri.fromFile(file), null, null,
                if (withDates) Date(file.lastModified()) else null, null, file.length(),
                null, null, "", null, "", null
            )
        )
    }
    return results
}
