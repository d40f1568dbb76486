/*
 * Serves as a sender-screen callback chosen by kind. Kinds 0 and 1 expect a View and open the
 * send-confirm dialog. Any other kind expects a Boolean and, when it is true, calls i_2.N on the
 * root view with the Wi-Fi error text, a go-home label and an action listener.
 */
package app.sendscreen.jobs

import android.content.Context
import android.view.View
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.ui.transfer.ActionClickListener
import kotlin.jvm.internal.i_2

class ViewClickHandler(
    private val fragment: SendScreenFragment,
    private val context: Context,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0, 1 -> {
                p as View
                SendScreenFragment.showSendConfirmDialog(fragment, context)
            }
            else -> {
                // A false value, or a null binding, leaves the screen unchanged.
                val enabled = p as Boolean
                if (enabled) {
                    fragment.binding?.root?.let {
                        i_2.N(
                            it,
                            fragment.getString(R.string.wifi_error_msg),
                            R.string.go_to_home,
                            ActionClickListener(3, fragment, context)
                        )
                    }
                }
            }
        }
    }
}
