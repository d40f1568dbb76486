/*
 * Resets the sender screen after a search times out. It returns at once if the binding is null,
 * otherwise it clears the status text and calls i_2.T on the progress view. After three seconds it
 * calls i_2.v, shows the try-again text and cancels connectionJob.
 */
package app.sendscreen.jobs

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.delay

class SearchTimeoutRetry(private val fragment: SendScreenFragment) {
    suspend fun run() {
        val b = fragment.binding ?: return
        b.tvSearchStatus.text = ""
        i_2.T(b.pbSearching)
        delay(3000)
        i_2.v(b.pbSearching)
        b.tvSearchStatus.text = fragment.getString(R.string.try_again)
        fragment.connectionJob?.cancel()
    }
}
