/*
 * A callback that acts only for kind 7 by calling proceed on the screen; every other kind does
 * nothing.
 */
package app.transfer.receive

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen

/** Runs after the ad shown on the receiver screen; kind 7 goes on with the confirmed cancel. */
class ReceiverUiAction(private val screen: ReceiverScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 7) ReceiverScreen.proceed(screen)
    }
}
