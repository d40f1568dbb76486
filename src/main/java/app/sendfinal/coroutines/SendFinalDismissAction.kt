/*
 * An ad listener whose show and hide both call closeConnections, so cancelling closes the
 * connections whichever way the ad ends; kind is only stored.
 */
package app.sendfinal.coroutines

import app.ads2.AdVisibilityListener
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment

/**
 * Hears the ad shown when the transfer is cancelled on the send-final screen; either way the
 * connections are then closed (kind 1).
 */
class SendFinalDismissAction(private val fragment: SendFinalScreenFragment, private val kind: Int) : AdVisibilityListener {
    override fun show() = SendFinalScreenFragment.closeConnections(fragment)

    override fun hide() = SendFinalScreenFragment.closeConnections(fragment)
}
