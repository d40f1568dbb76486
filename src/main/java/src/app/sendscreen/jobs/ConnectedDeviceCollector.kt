/*
 * Collects connected-device updates into WifiDeviceCollector kind 0, and does nothing if
 * wifiManager or the flow is null.
 */
package app.sendscreen.jobs

import android.content.Context
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment

internal suspend fun connectedDeviceCollector(fragment: SendScreenFragment, context: Context) =
    fragment.wifiManager?.mConnectedDevice?.collect(WifiDeviceCollector(fragment, context, 0))
