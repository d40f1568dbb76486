/*
 * Feeds the service's primary state flow into a TransferCompletedCollector, and returns at once if
 * the service or the flow is null.
 */
package app.sendfinal.coroutines

import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment

internal suspend fun collectTransferCompleted(fragment: SendFinalScreenFragment) {
    fragment.service?.primaryStateFlow?.collect(TransferCompletedCollector(fragment)) ?: return
}
