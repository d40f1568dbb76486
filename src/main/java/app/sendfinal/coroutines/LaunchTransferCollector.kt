/*
 * Runs status collection in the view lifecycle scope. It must be called while the fragment has a
 * view, and the collection is cancelled when that view is destroyed.
 */
package app.sendfinal.coroutines

import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import kotlinx.coroutines.launch

internal fun launchTransferCollector(fragment: SendFinalScreenFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        collectTransferStatus(fragment)
    }
}
