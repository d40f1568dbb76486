/*
 * A no-argument action on SendFinalScreenFragment, chosen by mode: 0 stops the connection, 1 hides
 * the bottom-right corner view, and any other value closes connections. Because it extends Lambda,
 * it can be passed wherever a () -> Unit is expected.
 */
package app.sendfinal.coroutines

import android.widget.LinearLayout
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import extensions.hideView
import kotlin.jvm.internal.Lambda

class SendFinalAction(
    private val fragment: SendFinalScreenFragment,
    private val mode: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                SendFinalScreenFragment.stopConnection(fragment)
            }
            1 -> {
                // The cast throws if the bound view is not a LinearLayout.
                val bannerFrame = fragment.binding.bottomRightCorner as LinearLayout
                bannerFrame.hideView()
            }
            else -> {
                SendFinalScreenFragment.closeConnections(fragment)
            }
        }
    }
}
