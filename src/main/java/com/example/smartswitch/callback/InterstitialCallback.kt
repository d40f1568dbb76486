/*
 * Declares a single no-argument callback, onAddLoaded, for implementers.
 */
package com.example.smartswitch.callback

interface InterstitialCallback {
    fun onAddLoaded()
}
