/*
 * Starts the three receiver observers as separate coroutines in the given scope, so the
 * connected-device, Wi-Fi-enabled and current-device flows are collected at the same time. Each
 * one runs until the scope is cancelled or its flow ends.
 */
package app.transfer.receive

import android.content.Context
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

internal class ObserverLauncher(
    private val screen: ReceiverScreen,
    private val context: Context
) {
    suspend fun launchObservers(scope: CoroutineScope) {
        try {
            scope.launch { ConnectedDeviceObserver(screen, context).observe() }
            scope.launch { WifiEnabledObserver(screen).observe() }
            scope.launch { CurrentDeviceObserver(screen).observe() }
        } catch (e: CancellationException) {
            e.printStackTrace()
        }
    }
}
