/*
 * Reads the repository's history records for one type string and appends a MediaItem to the
 * caller-owned results list for each record whose path still exists on disk. Records whose file is
 * missing are handed to insertHistory instead of being listed. The item takes its name from the
 * file on disk, its URI from the absolute path and its type from the record.
 */
package app.fragment2

import android.net.Uri
import app.media.model.MediaItem
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import java.io.File

class FileTypeCollector(
    private val viewModel: RecentFragmentViewModel,
    private val fileType: String,
    private val results: ArrayList<MediaItem>
) {
    suspend fun collect() {
        viewModel.repository.getHistoryByType(fileType).forEach { files ->
            val file = File(files.path!!)
            if (file.exists()) {
                results.add(
                    MediaItem(
                        files.t_id,
                        file.name,
                        Uri.parse(file.absolutePath),
                        null, files.fileType, null, null, null, null, null, "", null, "", null
                    )
                )
            } else {
                // A record whose file has disappeared is not added to results; it is passed back
                // to the repository.
                viewModel.repository.insertHistory(files)
            }

        }

    }
}
