/*
 * Reads the history records of one type string and adds a MediaItem to the caller's results list
 * for each file still on disk, passing back to insertHistory the records whose file is gone.
 * Unlike FileTypeCollector, it uses the stored name and path, gives file.length() as the eighth
 * argument and leaves the type argument null.
 */
package app.fragment2

import android.net.Uri
import app.media.model.MediaItem
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import java.io.File

class MediaFileCollector(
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
                        files.name!!,
                        Uri.parse(files.path),
                        null, null, null, null, file.length(), null, null, "", null, "", null
                    )
                )
            } else {
                // Missing files are left out of results and handed back to the repository.
                viewModel.repository.insertHistory(files)
            }

        }
    }

}
