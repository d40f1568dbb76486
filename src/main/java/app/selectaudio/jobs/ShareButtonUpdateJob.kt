/*
 * Writes the selection count into the parent screen's share button, calls e on the list adapter
 * with its item count and resets the select-all icon to a blank circle. It calls w on the share
 * button only when the selection is empty.
 */
package app.selectaudio.jobs

import android.widget.Button
import android.widget.ImageView
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.w

/** Job to update UI after removing audio selections. */
class ShareButtonUpdateJob(
    private val fragment: SelectAudioDataFragment
) {
    fun run() {
        fragment.parentScreen?.run {
            (binding.shareButton as Button?)?.apply {
                text = "Share(${viewModel.selectedItems?.size ?: 0})"

            }
        }
        fragment.binding.recyclerView.adapter?.apply {
            e(fragment.binding.recyclerView.adapter?.itemCount ?: 0)
        }
        (fragment.binding.selectAllBar.checkIcon as ImageView).setImageResource(R.drawable.ic_blank_circle_2)

        fragment.parentScreen?.run {
            // A null selection does not count as empty here, since only a true result passes this
            // test.
            if (viewModel.selectedItems?.isEmpty() == true) {
                (binding.shareButton as Button?)?.w()
            }
        }
    }
}
