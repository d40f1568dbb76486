/*
 * Builds the six category entries for the recent-history screen and publishes them in one step
 * through the view model's disposables value. Photos and videos are grid entries: they fill the
 * fourth and fifth constructor arguments from scanMedia and listDownloadedFiles, and leave the
 * second and third null. Audio, files, apps and contacts are linear entries and do the reverse,
 * using scanFiles and listDownloadedFilesWithDates. Each category is passed by a type string that
 * also appears in the fragment's tab array.
 */
package app.fragment2

import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel
import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel
import com.niam.quabebex.phonecloneapp.easytransfer.R

class CategoryListLoader(private val viewModel: RecentFragmentViewModel) {
    /**
     * Each scan and listing is awaited in turn, and nothing is published until all six entries
     * exist, so observers never see a partial list.
     */
    suspend fun load() {
        val infoList: ArrayList<HistoryListFragmentModel> = ArrayList()

        // Entries are added in the order Image, Video, Audio, File, Application, Contact, which is
        // the same order as the type strings in RecentFilesFragment.showHistory.
        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.photos),
                null,
                null,
                scanMedia(viewModel, "Image"),
                listDownloadedFiles("Image"),
                "GRID"
            )
        )

        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.videos),
                null,
                null,
                scanMedia(viewModel, "Video"),
                listDownloadedFiles("Video"),
                "GRID"
            )
        )

        // Linear entries fill the second and third arguments and pass null for the fourth and
        // fifth, mirroring the grid entries above.
        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.audios),
                scanFiles(
                    viewModel,
                    "Audio"
                ),
                listDownloadedFilesWithDates("Audio"),
                null,
                null,
                "LINEAR"
            )
        )

        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.files),
                scanFiles(
                    viewModel,
                    "File"
                ),
                listDownloadedFilesWithDates("File"),
                null,
                null,
                "LINEAR"
            )
        )

        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.apps),
                scanFiles(
                    viewModel,
                    "Application"
                ),
                listDownloadedFilesWithDates("Application"),
                null,
                null,
                "LINEAR"
            )
        )

        infoList.add(
            HistoryListFragmentModel(
                viewModel.application.resources.getString(R.string.contacts),
                scanFiles(viewModel, "Contact"),
                listDownloadedFilesWithDates("Contact"),
                null,
                null,
                "LINEAR"
            )
        )

        // This is the only write, so an exception in any scan leaves the earlier value in place.
        viewModel.disposables.setValue(infoList)
    }
}
