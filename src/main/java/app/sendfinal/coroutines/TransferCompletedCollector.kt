/*
 * Switches the screen to its completed look whenever the state flow emits and the service's
 * current status is TransferCompleted. The check reads the status from the flow's current value,
 * not from the emitted model, so the model supplies only the percentage. Each matching emission
 * replays the same label, visibility and animation changes, and other statuses leave the screen
 * untouched.
 */
package app.sendfinal.coroutines

import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import android.view.View
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.i_2

internal class TransferCompletedCollector(private val fragment: SendFinalScreenFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if anything other than a DataTransferringModel is emitted.
        val model = value as SendOrReceService.DataTransferringModel
        if (fragment.service?.primaryStateFlow?.value?.status == app.transfer.TransferState.TransferCompleted) {
            (fragment.binding.topEdge as TextView).text = fragment.getString(R.string.your_data_has_been_transferred_successfully)
            (fragment.binding.bottomEdge as TextView).text = fragment.getString(R.string.transCompleted)
            i_2.x(fragment.binding.rightEdge as View)
            (fragment.binding.bottomLeftCorner as LottieAnimationView).setAnimation("transfer_success_animation.json")
            (fragment.binding.bottomLeftCorner as LottieAnimationView).playAnimation()
            i_2.y(fragment.binding.bottomLeftCorner as View)
            i_2.T(fragment.binding.bottomRightCornerSize as View)

            // The percent sign is a literal here, so a percentage of 100 shows as "100%". In the
            // Transferring branch of TransferStatusCollector the suffix comes from a string
            // resource instead.
            val progressText = "${model.percentage}%"
            (fragment.binding.leftEdge as TextView).text = progressText
        }
    }
}
