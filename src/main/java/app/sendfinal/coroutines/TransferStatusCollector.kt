/*
 * Drives the send-final screen from each DataTransferringModel the service emits, choosing by the
 * model's own status. Transferring only updates the percentage label. TransferCompleted shows a
 * success message, scans the selected media in the background and switches the screen to its
 * completed look. It then either starts the delayed Done button or, with an active plan, skips the
 * wait. TransferFailed tears down the banner, replaces this screen with the failure deep link and
 * resets the status. Every other status is ignored.
 */
package app.sendfinal.coroutines

import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import android.net.Uri
import android.view.View
import app.dialogs.SelectionStore
import app.quabebex.tasks.scanFiles
import app.media.model.MediaItem
import app.ui.theme.ResourceUtils
import app.util.ListUtils
import com.example.smartswitch.viewmodels.MainViewModel
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

internal class TransferStatusCollector(private val fragment: SendFinalScreenFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if the flow emits a value that is not a DataTransferringModel.
        val model = value as SendOrReceService.DataTransferringModel
        when (model.status) {
            app.transfer.TransferState.Transferring -> {
                // For example, a percentage of 45 gives "45" followed by the text of
                // R.string.percentage.
                val progressText = "${model.percentage}${fragment.getString(R.string.percentage)}"
                (fragment.binding.leftEdge as TextView).text = progressText
            }

            app.transfer.TransferState.TransferCompleted -> {
                fragment.activity?.let {
                    i_2.H(it, fragment.getString(R.string.wifi_transfer_success))
                }

                fragment.activity?.let { activity ->
                    val viewModel = fragment.viewModel
                    // The selection is read here, before the background work starts. Only the
                    // MediaItem entries are passed on to scanFiles.
                    val selectedFiles = ListUtils.toArrayList(SelectionStore.selectedItems)
                    // Launching in viewModelScope on Dispatchers.IO keeps the scan off the main
                    // thread, and the scan is not tied to the fragment's lifecycle scopes.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        scanFiles(selectedFiles.filterIsInstance<MediaItem>(), activity, viewModel)
                    }
                }
                val binding = fragment.binding
                (fragment.binding.topEdge as TextView).text = fragment.getString(R.string.your_data_has_been_transferred_successfully)
                (fragment.binding.bottomEdge as TextView).text = fragment.getString(R.string.transCompleted)
                (fragment.binding.rightEdge as View).visibility = View.INVISIBLE
                (fragment.binding.bottomLeftCorner as LottieAnimationView).setAnimation("transfer_success_animation.json")
                (fragment.binding.bottomLeftCorner as LottieAnimationView).playAnimation()

                // Here the sign is a literal "%", so a percentage of 100 shows as "100%".
                val progressText = "${model.percentage}%"
                (fragment.binding.leftEdge as TextView).text = progressText
                val isPremiumEnabled = ResourceUtils.hasActivePlan(fragment.remoteConfig)
                if (!isPremiumEnabled) {
                    // Runs in its own coroutine, so emit returns at once instead of waiting out
                    // enableDoneButton's 2 or 5 second delay.
                    fragment.lifecycleScope.launch {
                        enableDoneButton(binding, fragment)
                    }
                } else {
                    // With an active plan, the button goes straight to i_2.T with no blanking,
                    // disabling or delay.
                    i_2.T(fragment.binding.bottomRightCornerSize as View)
                }
            }

            app.transfer.TransferState.TransferFailed -> {
                // hideAdViews is launched separately, so the navigation below does not wait for
                // it.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    hideAdViews(fragment)
                }
                // Popping this screen before navigating to the failure deep link puts the failure
                // screen in its place instead of on top of it.
                NavHostFragment.findNavController(fragment).popBackStack()
                NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://sendoreceivefailscreen?isSender=true"))
                fragment.activity?.let {
                    i_2.H(it, fragment.getString(R.string.wifi_transfer_failed))
                }
                // Resetting the status means a later read no longer reports TransferFailed.
                fragment.service?.primaryStateFlow?.value?.status = app.transfer.TransferState.InitialState
            }

            else -> {}
        }
    }
}
