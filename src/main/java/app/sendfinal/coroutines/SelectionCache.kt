/*
 * An ad listener that runs the same stop step whether the ad is shown or hidden, so the connection
 * ends in both outcomes; kind is only stored.
 */
package app.sendfinal.coroutines

import app.ads2.AdVisibilityListener
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment

/**
 * Waits for the ad shown on the send-final screen's Finish: once it shows or hides, the Wi-Fi
 * Direct connection is stopped (kind 0).
 */
class SelectionCache(private val fragment: SendFinalScreenFragment, private val kind: Int) : AdVisibilityListener {
    override fun show() = SendFinalScreenFragment.stopConnection(fragment)

    override fun hide() = SendFinalScreenFragment.stopConnection(fragment)
}
