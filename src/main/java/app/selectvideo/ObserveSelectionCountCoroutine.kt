/*
 * Forwards each selectedCount value to the fragment's onSelectionCountChanged, collecting only
 * while the view lifecycle is at least STARTED and suspending until the collecting coroutine is
 * cancelled or the flow ends.
 */
package app.selectvideo

import android.content.Context
import androidx.lifecycle.flowWithLifecycle
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment

suspend fun observeSelectionCountCoroutine(fragment : SelectVideoDataFragment,context: Context){
    val viewModel = fragment.viewModel
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    viewModel.selectedCount.flowWithLifecycle(lifecycle).collect { count ->
        fragment.onSelectionCountChanged(context, count)
    }
}
