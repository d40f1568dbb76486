/*
 * Wi-Fi Direct helpers that query group state, tear down groups and check hardware support.
 * Results arrive asynchronously through the callbacks passed in, driven by WifiP2pManager's
 * listeners. Group removal first invokes deletePersistentGroup through reflection for stored
 * network ids, then calls removeGroup, and reports completion through an optional callback.
 */
package com.example.quabebex.wifidirect.utils.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.Channel
import androidx.lifecycle.LifecycleCoroutineScope
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WifiDirectUtil {

    /**
     * Checks whether the device is connected to a Wi-Fi Direct group.
     */
    fun checkDeviceIsConnected(
        manager: WifiP2pManager?,
        channel: Channel?,
        isConnected: (Boolean) -> Unit
    ) {
        // If manager is null, no request is made and isConnected is never called.
        manager?.requestGroupInfo(channel) { group: WifiP2pGroup? ->
            if (group != null) {
                // Since && binds tighter than ||, a client always counts as connected, while a
                // group owner counts only with at least one client.
                isConnected(
                    group.isGroupOwner
                            && !group.clientList.isNullOrEmpty()
                            || !group.isGroupOwner
                )
            } else {
                isConnected(false)
            }
        }
    }

    /**
     * Removes the previous device group.
     */
    fun deletePreviousDeviceGroup(
        manager: WifiP2pManager?,
        channel: Channel?,
        scope: LifecycleCoroutineScope,
        allDeleted: (() -> Unit)? = null
    ) {
        try {
            deletePersistentGroups(manager, channel)
            manager?.removeGroup(channel, object : ActionListener {
                override fun onSuccess() {
                    scope.launch {
                        // After a successful removal the callback runs 300 ms later within the
                        // given scope; on failure it runs right away, so callers continue either
                        // way.
                        delay(300)
                        allDeleted?.invoke()
                    }
                }

                override fun onFailure(reason: Int) {
                    allDeleted?.invoke()
                }
            })
        } catch (e: Exception) {
            // An exception here, including one from the reflective calls, skips allDeleted
            // entirely.
            e.printStackTrace()
        }
    }

    /**
     * Invokes, via reflection, every WifiP2pManager method named "deletePersistentGroup"
     * for network ids 0 to 31.
     */
    private fun deletePersistentGroups(
        manager: WifiP2pManager?,
        channel: Channel?
    ) {
        val methods: Array<Method> = WifiP2pManager::class.java.methods
        repeat(methods.size) {
            if (methods[it].name == "deletePersistentGroup") {
                for (netId in 0 until 32) {
                    // Arguments are the channel, the network id and a null listener, so no result
                    // is reported per id.
                    methods[it].invoke(manager, channel, netId, null)
                }
            }
        }
    }

    /**
     * Checks whether the Wi-Fi Direct feature is available.
     */
    fun isWifiSupported(ctx: Context): Boolean {
        val features = ctx.packageManager.systemAvailableFeatures
        // Compares feature names case-insensitively and skips null entries.
        return features.any { it?.name?.equals(PackageManager.FEATURE_WIFI_DIRECT, true) == true }
    }
}
