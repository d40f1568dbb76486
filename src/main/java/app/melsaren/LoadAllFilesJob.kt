/*
 * Loads the view model's file list and flattens each entry's medias into one list. It sorts that
 * list with a FunctionComparator built from SIZE_COMPARATOR_ALT and 1. It then runs
 * PostListCoroutine with the sorted list on Dispatchers.Main.
 */
package app.melsaren

import app.datastore.core.MultiFunction
import app.apps.fragment.FunctionComparator
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllFilesJob(private val viewModel: MelsaRenViewModel) {

    suspend fun run() {
        val categoryList = viewModel.loadFileList()
            .map { it.medias }
            .flatten()
        categoryList
            .sortedWith(FunctionComparator(MultiFunction.SIZE_COMPARATOR_ALT, 1))
            .let {
                withContext(Dispatchers.Main) {
                    PostListCoroutine(viewModel, it, null).invoke(this, null)
                }
            }
    }
}
