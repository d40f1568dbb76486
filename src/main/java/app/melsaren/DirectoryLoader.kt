/*
 * Suspending helper that gets a list from the view model's loadContacts on the caller's
 * dispatcher, logs its size at error level under the Directories tag, and publishes it through
 * MelsaRenListPublisher on the main dispatcher.
 */
package app.melsaren

import android.content.Context
import android.util.Log
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DirectoryLoader {
    internal suspend fun DirectoryLoader(viewModel: MelsaRenViewModel, context: Context) {
        val newData = viewModel.loadContacts(
            context
        )
        Log.e("Directories", newData.size.toString())
        withContext(Dispatchers.Main) {
            MelsaRenListPublisher(viewModel, newData, null).invoke(this, null)
        }
    }
}
