/*
 * Collects the photo view model's select-all state flow while the fragment's view lifecycle is
 * active, and hands each emitted value to an AppListCollector built from the value 3, the fragment
 * and the context.
 */
package app.selectphoto

import android.content.Context
import androidx.lifecycle.flowWithLifecycle
import app.apps.AppListCollector
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment

class CollectImageCountAction(
    private val fragment: SelectPhotoDataFragment,
    private val context: Context
) {
    /**
     * Suspends for as long as collection runs; flowWithLifecycle stops collecting when the view
     * lifecycle drops below STARTED and restarts it when the lifecycle returns.
     */
    suspend operator fun invoke() {
        fragment.viewModel.selectAllState
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect(AppListCollector(3, fragment, context))
    }
}
