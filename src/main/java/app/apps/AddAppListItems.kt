/*
 * Checks whether every app in the current app list is already in the shared selection, then runs
 * one of two follow-up coroutines on the main thread. The list is read once from the view model's
 * flow, and each app is wrapped as an app-type sharing model for the comparison.
 */
package app.apps

import com.example.quabebex.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import app.transfer.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AddAppListItems(
    private val fragments: SelectAppsDataFragments
) {

    suspend fun add() {
        val viewModel =
            fragments.viewModel.value

        // first() takes only the current value and does not keep collecting; a null list skips the
        // loop and goes straight to the select path.
        val appList = viewModel.appList.first()

        appList?.let {
            for (item in it) {
                val model = SharingDataModel(
                    FileType.FILE_APP,
                    app = item,
                )

                // Only a definite false counts as unselected. If the data fragment or its
                // selection is null, the result is null rather than false, so the loop moves on.
                if (
                    fragments.dataFragment
                        ?.viewModel
                        ?.selectedItems
                        ?.contains(model) == false
                ) {
                    withContext(Dispatchers.Main) {
                        ClearSelectionCoroutine(fragments).execute()
                    }
                    // The early return leaves isLoading untouched; only the all-selected path
                    // below resets it.
                    return
                }
            }
        }

        withContext(Dispatchers.Main) {
            SelectCheckCoroutine(fragments).execute()
        }

        fragments.isLoading = false
    }
}
