/*
 * Writes the selection count into the parent screen's share button, calls e on the list adapter
 * with its item count and then calls updateSelection(true, false) on the fragment.
 */
package app.selectaudio.jobs

import android.widget.Button
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import kotlin.jvm.internal.U

/** UI refresh for selected audio; keeps layout updated after all audio items were added. */
class RefreshAudioUiJob(
    private val fragment: SelectAudioDataFragment
) {
    fun run() {
        (fragment.parentScreen?.binding?.shareButton as Button?)?.U()
        (fragment.parentScreen?.binding?.shareButton as Button?)?.apply {
            // A missing parent screen, view model or selection shows as Share(0).
            text = "Share(${fragment.parentScreen?.viewModel?.selectedItems?.size ?: 0})"

        }
        fragment.binding.recyclerView.adapter?.apply {
            e(fragment.binding.recyclerView.adapter?.itemCount ?: 0)
        }
        fragment.updateSelection(true, false)
    }
}
