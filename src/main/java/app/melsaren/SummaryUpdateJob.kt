/*
 * Builds a six-row summary once all five of flagT, flagU, flagV, flagR and flagS are set. It
 * refills pendingItems with label and count pairs, collects the non-empty SelectionStore
 * categories, and decides whether select-all is checked. What it then shows depends on savedState,
 * flagQ and the READ_CONTACTS grant.
 */
package app.melsaren

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dialogs.SelectionStore
import com.example.quabebex.model.MelsaRenSummaryModel
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2

class SummaryUpdateJob(private val fragment: MelsaRenFragment) {

    suspend fun run() {
        // A single false flag returns early and leaves pendingItems and the adapter untouched.
        if (!fragment.viewModel.flagT ||
            !fragment.viewModel.flagU ||
            !fragment.viewModel.flagV ||
            !fragment.viewModel.flagR ||
            !fragment.viewModel.flagS
        ) return

        val updatedList = fragment.pendingItems
        updatedList.clear()

        // The first three counts are sizes of the fragment's id collections. In the last three, a
        // missing live-data value or one of another type counts as 0.
        updatedList.add(MelsaRenSummaryModel("Photos", fragment.selectedFileIds.size))

        updatedList.add(MelsaRenSummaryModel("Music", fragment.selectedContactIds.size))

        updatedList.add(MelsaRenSummaryModel("Videos", fragment.selectedCategoryIds.size))

        // 4. Apps - Use safe cast and default to 0 if null
        val imageCount = (fragment.viewModel.imageLiveData.value as? List<*>)?.size ?: 0
        updatedList.add(MelsaRenSummaryModel("Apps", imageCount))

        // 5. Files - Use safe cast and default to 0 if null
        val contactCount = (fragment.viewModel.contactsLiveData.value as? List<*>)?.size ?: 0
        updatedList.add(MelsaRenSummaryModel("Files", contactCount))

        // 6. Contacts - Use safe cast and default to 0 if null
        val fileCount = (fragment.viewModel.audioLiveData.value as? Int) ?: 0
        updatedList.add(MelsaRenSummaryModel("Contacts", fileCount))

        // Holds each non-empty SelectionStore category, at most six names, in the order checked
        // below.
        val selectedNames = mutableListOf<String>()
        if (SelectionStore.selectedApps.isNotEmpty()) {
            selectedNames.add("Apps")
        }
        if (SelectionStore.selectedContacts.isNotEmpty()) {
            selectedNames.add("Contacts")
        }
        if (SelectionStore.selectedFiles.isNotEmpty()) {
            selectedNames.add("Files")
        }
        if (SelectionStore.selectedMusic.isNotEmpty()) {
            selectedNames.add("Music")
        }
        if (SelectionStore.selectedVideos.isNotEmpty()) {
            selectedNames.add("Videos")
        }
        if (SelectionStore.selectedPhotos.isNotEmpty()) {
            selectedNames.add("Photos")
        }

        // && binds tighter than ||, so this is true when flagQ is set and all six categories are
        // non-empty, or when flagQ is clear and exactly five are. For example, flagQ false with
        // six names gives false.
        val shouldShowCheckbox =
            fragment.viewModel.flagQ && selectedNames.size == 6 ||
                    !fragment.viewModel.flagQ && selectedNames.size == 5

        if (fragment.savedState != null) {
            fragment.binding?.checkboxSelectAll?.isChecked = shouldShowCheckbox

            fragment.binding?.apply {
                i_2.v(progress)
                i_2.T(rvFiles)
                i_2.T(clSelectAll)
            }

            // toList() gives the adapter a copy, so a later clear of pendingItems leaves it
            // intact. The other branches hand over pendingItems itself.
            fragment.adapter.items = updatedList.toList()
            fragment.adapter.notifyDataSetChanged()
            fragment.adapter.selectedFileNames = selectedNames
            fragment.adapter.notifyDataSetChanged()
            fragment.updateSendButtonVisibility()
        } else {
            // Without savedState, flagQ shows the list and the selection names but leaves the
            // checkbox and the send button unchanged.
            if(fragment.viewModel.flagQ) {
                fragment.binding?.apply {
                    i_2.v(progress)
                    i_2.T(rvFiles)
                    i_2.T(clSelectAll)
                }

                fragment.adapter.items = updatedList
                fragment.adapter.notifyDataSetChanged()
                fragment.adapter.selectedFileNames = selectedNames
                fragment.adapter.notifyDataSetChanged()

            }
            // Without the contacts permission no contacts will be loaded, so show the summary right away
            else if(fragment.activity != null && ContextCompat.checkSelfPermission(
                    fragment.activity as Context,
                    android.Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Sets only the items here. When flagQ is false and the activity is null or
                // READ_CONTACTS is granted, no branch runs.
                fragment.binding?.apply {
                    i_2.v(progress)
                    i_2.T(rvFiles)
                    i_2.T(clSelectAll)
                }

                fragment.adapter.items = updatedList
                fragment.adapter.notifyDataSetChanged()
            }

        }
    }
}
