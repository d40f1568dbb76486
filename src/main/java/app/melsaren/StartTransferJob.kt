/*
 * Applies a select-all change. It disables the checkbox and shows progress, then runs
 * SyncSelectionCoroutine or ResetStateCoroutine on Dispatchers.Default and waits for it to finish.
 * Afterwards it re-enables the checkbox, hides progress and pushes the new selectAll flag to the
 * adapter and the send button.
 */
package app.melsaren

import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentMelsaRenBinding
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartTransferJob(
    private val binding: FragmentMelsaRenBinding,
    private val fragment: MelsaRenFragment,
    private val selectAll: Boolean
) {
    suspend operator fun invoke() {
        binding.checkboxSelectAll.isEnabled = false
        fragment.showProgress(true)
        delay(50)
        if (selectAll) {
            // join() holds back the adapter update below until the background work has finished.
            // Only this branch adds coroutineExceptionHandler.
            fragment.lifecycleScope.launch(Dispatchers.Default + fragment.coroutineExceptionHandler) {
                SyncSelectionCoroutine(fragment, null).invoke(this, null)
            }.join()
        } else {
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                ResetStateCoroutine(null).invoke(this, null)
            }.join()
        }

        fragment.showProgress(false)
        binding.checkboxSelectAll.isEnabled = true
        fragment.adapter.selectAll = selectAll
        // Rebinds every row so that each one reflects the new selectAll value.
        fragment.adapter.notifyDataSetChanged()
        fragment.updateSendButtonVisibility()
    }
}
