/*
 * The order of the constructor arguments fixes which of two static handlers an instance uses:
 * callback first gives mode 1, manager first gives mode 0. Each onGroupInfoAvailable call then
 * forwards the stored manager, the stored callback and the group to that handler.
 */
package com.example.quabebex.wifidirect.utils.managers;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import kotlin.jvm.functions.Function1;

/**
 * Receives Wi-Fi Direct group information and passes it, together with the callback,
 * to one of two WifiManager handlers, chosen by the constructor that was used.
 */
public final class GroupInfoDispatcher implements WifiP2pManager.GroupInfoListener {
    /**
     * Either 0 or 1, final and set only by a constructor, so one instance always reaches the same
     * handler.
     */
    public final int mode;
    public final WifiManager wifiManager;
    public final Function1 callback;

    public GroupInfoDispatcher(Function1 groupCallback,WifiManager wifiManager) {
        this.mode = 1;
        this.wifiManager = wifiManager;
        this.callback = groupCallback;
    }

    public GroupInfoDispatcher(WifiManager wifiManager, Function1 groupCallback) {
        this.mode = 0;
        this.wifiManager = wifiManager;
        this.callback = groupCallback;
    }

    @Override
    public final void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        Function1 groupCallback;
        // Mode 0 calls checkGroupInfo on WifiManager$checkIfDeviceIsConnected$1, and every other
        // value, which here can only be 1, goes to WifiManager.handleGroupInfo. The group is
        // passed on without a null check.
        switch (this.mode) {
            case 0:
                groupCallback = this.callback;
                WifiManager$checkIfDeviceIsConnected$1.checkGroupInfo(this.wifiManager, groupCallback, wifiP2pGroup);
                return;
            default:
                groupCallback = this.callback;
                WifiManager.handleGroupInfo(this.wifiManager, groupCallback, wifiP2pGroup);
                return;
        }
    }
}
