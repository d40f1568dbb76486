package app.fragment2

import android.net.Uri
import app.media.model.MediaItem
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import java.io.File

/**
 * Works like FileTypeCollector, but the name comes from the stored record and each item carries
 * its size on disk.
 */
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
                        id = files.t_id,
                        name = files.name!!,
                        uri = Uri.parse(files.path),
                        size = file.length()
                    )
                )
            } else {
                // Missing files are handed to insertHistory and left out of the results.
                viewModel.repository.insertHistory(files)
            }

        }
    }

}
