/*
 * Flow collector shared by two observers, with kind choosing how each value is read. Kind 0
 * receives Wi-Fi Direct enabled flags; on false it passes a message and the root view to i_2.M and
 * pops the screen. Kind 1 receives the current WifiP2pDevice and writes a label in which the
 * device name is bold. The name is also coloured blue when the fragment is attached to an
 * activity.
 */
package app.transfer.receive

import android.net.wifi.p2p.WifiP2pDevice
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.NavHostFragment
import android.text.Spanned
import android.graphics.Typeface

internal class DeviceStatusCollector(private val screen: ReceiverScreen, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Wi-Fi Direct got disabled: inform the user and leave the screen
                if (value == false) {
                    val root = screen.binding.root
                    val message = screen.getString(R.string.wifiDirectIsNotEnabled)
                    i_2.M(root, message)
                    NavHostFragment.findNavController(screen).popBackStack()
                }
            }
            else -> {
                // Every kind other than 0 lands here, and a null device leaves the label
                // unchanged.
                val device = value as WifiP2pDevice?
                if (device != null) {
                    val string = screen.requireContext()
                        .getString(R.string.current_device_label, device.deviceName, device.deviceName)
                    val spannable = SpannableString(string)
                    val deviceName = device.deviceName
                    // The span bounds come from the first case-sensitive match of the name; for
                    // example, the name "Pixel" found at index 8 gives start 8 and end 13.
                    val start = string.indexOf(deviceName, 0, false)
                    val end = device.deviceName.length + start
                    // Highlight the device name inside the label
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val activity = screen.activity
                    if (activity != null) {
                        val color = ContextCompat.getColor(activity, R.color.blue)
                        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    screen.binding.currentDeviceLabel.setText(spannable)
                }
            }
        }
    }
}
