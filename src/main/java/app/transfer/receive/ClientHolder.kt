/*
 * An ad listener whose show and hide both call disconnectFromDevice, so the link is dropped
 * whatever the ad does; kind is only stored.
 */
package app.transfer.receive

import app.ads2.AdVisibilityListener
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

/** Hears the ad shown before the receiver disconnects (kind 0): once it shows or hides, the sender is dropped. */
class ClientHolder(private val screen: ReceiverScreen, private val kind: Int) : AdVisibilityListener {
    override fun show() = ReceiverScreen.disconnectFromDevice(screen)

    override fun hide() = ReceiverScreen.disconnectFromDevice(screen)
}
