/*
 * View visibility shortcuts, plus a click setter that routes clicks through
 * DoubleClickCheckListener.
 */
package com.example.quabebex.wifidirect.utils.extensions

import android.view.View
import com.example.quabebex.wifidirect.utils.DoubleClickCheckListener

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Unlike hide, this keeps the view's layout space.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = DoubleClickCheckListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
