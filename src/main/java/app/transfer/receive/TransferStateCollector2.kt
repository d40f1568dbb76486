/*
 * Collects status updates from the send/receive service's flow and updates the receive screen to
 * match. Ordinal 1 launches the banner block once, then sets up the receiving layout or refreshes
 * the percentage. Ordinal 2 passes a success message to i_2.H and calls
 * ReceiverScreen.updateReceiveProgress. Ordinal 3 passes a failure message, navigates to the
 * failure screen and writes InitialState back into the current status.
 */
package app.transfer.receive

import android.net.Uri
import android.util.Log
import android.view.View
import app.transfer.TransferState
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.niam.quabebex.phonecloneapp.easytransfer.R
import if_.l0_2
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class TransferStateCollector2 (val screen: ReceiverScreen) : FlowCollector<SendOrReceService.DataTransferringModel> {
    override suspend fun emit(value: SendOrReceService.DataTransferringModel) {
        val TAG = "state"

        // Branching on ordinal ties behaviour to the order in which the status constants are
        // declared: reordering them changes which branch runs. Ordinal 0 and anything above 3 do
        // nothing.
        when (value.status.ordinal) {
            // Transfer in progress
            1 ->{
                 // isReceiving is set right after the launch and never cleared here, so only the
                 // first in-progress update starts ReceiverBannerCoroutine.
                 if (!screen.isReceiving) {
                     l0_2.E(screen).launch(Dispatchers.Main, block = ReceiverBannerCoroutine(screen))
                     screen.isReceiving = true
                 }

                // A GONE receiving layout marks the first progress update, which starts the
                // animation and switches views but writes no percentage. Later updates only set
                // percentText; for example, a percentage of 42 shows "42%".
                if (screen.mBinding.wifiDirectReceiverDataReceiving.visibility == View.GONE) {
                    screen.mBinding.animationView.setAnimation("sendingorreceive_new.json")
                    screen.mBinding.animationView.playAnimation()

                    i_2.T(screen.mBinding.wifiDirectReceiverDataReceiving)
                    i_2.v(screen.mBinding.wifiDirectReceiverConnectedDevice)
                    i_2.T(screen.mBinding.wifiDirectCancelReceBtn)
                    i_2.v(screen.mBinding.wifiDirectReceiverReadyToReceive)

                } else {
                    screen.mBinding.percentText.text =
                        "${value.percentage}%"
                }

            }
            // Transfer completed
            2 -> {
                Log.i(TAG, "setReceiverProgress: TransferCompleted state")


                screen.activity?.let {
                    i_2.H(
                        it,
                        screen.getString(R.string.wifi_transfer_success)
                    )
                }

                ReceiverScreen.updateReceiveProgress(screen)
            }
            // Transfer failed
            3 -> {
                Log.i(TAG, "setReceiverProgress: transferring state")
                ReceiverScreen.INITIAL_FLAG

                screen.activity?.let {
                    i_2.H(
                        it,
                        screen.getString(R.string.wifi_transfer_failed)
                    )
                }

                // The deep link carries isSender=false, so the failure screen is opened for the
                // receiving side.
                NavHostFragment.findNavController(screen).navigate(
                    Uri.parse("https://sendoreceivefailscreen?isSender=false"))

                // This assigns status on the flow's current value object instead of emitting a new
                // value. If the service, flow or value is null, nothing is written.
                screen.sendOrReceService?.secondaryStateFlow?.value?.status = TransferState.InitialState

            }

        }
    }
}
