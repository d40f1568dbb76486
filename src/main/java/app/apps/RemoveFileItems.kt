/*
 * Removes every app-type entry from the shared selection, refreshes the share button and list on
 * the main thread, then clears the fragment's checked and loading flags.
 */
package app.apps

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import app.transfer.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveFileItems(
    private val fragments: SelectAppsDataFragments
) {

    suspend fun remove() {
        // Filtering into a separate list first means removeAll does not change the selection while
        // it is being iterated.
        val itemsToRemove = fragments.dataFragment
            ?.viewModel
            ?.selectedItems
            ?.filter { it?.mMimeType == FileType.FILE_APP }

        itemsToRemove?.let {
            fragments.dataFragment
                ?.viewModel
                ?.selectedItems
                ?.removeAll(it)
        }

        withContext(Dispatchers.Main) {
            ShareButtonUpdater(fragments).update()
        }

        // The flags are reset even when the data fragment is null and nothing was removed.
        fragments.isChecked = false
        fragments.isLoading = false
    }
}
