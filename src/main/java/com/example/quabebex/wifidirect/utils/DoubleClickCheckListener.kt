/*
 * Drops any click that arrives within defaultInterval milliseconds of the last accepted one. For
 * example, with 500 ms, a click accepted at 1000 ms means a click at 1300 ms is ignored.
 */
package com.example.quabebex.wifidirect.utils

import android.os.SystemClock
import android.view.View

class DoubleClickCheckListener(private var defaultInterval: Int = 500, private val onSafeCLick: (View) -> (Unit)) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
