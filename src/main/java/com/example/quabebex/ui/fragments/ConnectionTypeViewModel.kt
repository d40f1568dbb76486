/*
 * Holds one flag that survives configuration changes because it lives in a ViewModel; it starts
 * true, and nothing here resets it.
 */
package com.example.quabebex.ui.fragments

import androidx.lifecycle.ViewModel

/**
 * State of the connection-type screen: whether "send" to an iPhone opens the content browser
 * straight away (otherwise the Android connection-type screen comes first).
 */
class ConnectionTypeViewModel : ViewModel() {
    var sendIosEnabled = true
}
