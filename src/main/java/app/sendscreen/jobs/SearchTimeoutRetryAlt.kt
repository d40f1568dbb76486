/*
 * Runs the same steps as SearchTimeoutRetry, differing only in the local name. It clears the
 * status, calls i_2.T on the progress view and waits three seconds. It then calls i_2.v, sets the
 * try-again text and cancels connectionJob, and does nothing when the binding is null.
 */
package app.sendscreen.jobs

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.delay

class SearchTimeoutRetryAlt(private val fragment: SendScreenFragment) {
    suspend fun run() {
        val binding = fragment.binding ?: return
        binding.tvSearchStatus.text = ""
        i_2.T(binding.pbSearching)
        delay(3000)
        i_2.v(binding.pbSearching)
        binding.tvSearchStatus.text = fragment.getString(R.string.try_again)
        fragment.connectionJob?.cancel()
    }
}
