/*
 * Broadcast receiver whose onReceive returns at once without using its context or intent.
 */
package com.example.quabebex.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Restarter extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
