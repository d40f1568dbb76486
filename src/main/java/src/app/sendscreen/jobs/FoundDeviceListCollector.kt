/*
 * Collects found-device list updates into WifiDeviceCollector kind 1, and does nothing if
 * wifiManager or the flow is null.
 */
package app.sendscreen.jobs

import android.content.Context
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment

internal suspend fun foundDeviceListCollector(fragment: SendScreenFragment, context: Context) =
    fragment.wifiManager?.mFoundDeviceList?.collect(WifiDeviceCollector(fragment, context, 1))
