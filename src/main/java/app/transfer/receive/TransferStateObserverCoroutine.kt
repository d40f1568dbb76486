/*
 * A suspend block that collects the service's secondary state flow into a TransferStateCollector2
 * until cancelled, then swallows the cancellation after printing it. If the service or flow is
 * null, it returns at once.
 */
package app.transfer.receive

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class TransferStateObserverCoroutine(val screen: ReceiverScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {

            screen.sendOrReceService?.secondaryStateFlow?.collect(TransferStateCollector2(screen))


        } catch (e: CancellationException) {
            e.printStackTrace()
        }
    }

}
