/*
 * A callback that either drops the Wi-Fi Direct link or hides the banner's loading view, chosen by
 * kind.
 */
package app.transfer.receive

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import kotlin.jvm.internal.i_2

/**
 * The receiver screen's callbacks run when an ad or a banner is done: [kind] 3 disconnects from
 * the sender after the ad, 6 hides the banner's loading view.
 */
class BundleHolder(private val screen: ReceiverScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 3 hides the view. It does so only while the fragment is still
        // added, so a late callback after removal does nothing.
        when (kind) {
            3 -> ReceiverScreen.disconnectFromDevice(screen)
            else -> if (screen.isAdded) i_2.v(screen.mBinding.bannerLoading)
        }
    }
}
