/*
 * Drops clicks that arrive within defaultInterval milliseconds, measured by elapsedRealtime, of
 * the last accepted click. Only accepted clicks restart the interval.
 */
package com.example.quabebex.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener (
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
