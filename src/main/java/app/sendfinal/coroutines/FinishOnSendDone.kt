/*
 * Builds the callback used when sending is done, and it ignores its Boolean argument. If the
 * fragment still has an activity, the callback resets the service's status to InitialState.
 * Without an active plan it also shows a premium message and raises two AppFlags, and in both
 * cases it then finishes the activity.
 */
package app.sendfinal.coroutines

import app.state.AppFlags
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.ui.theme.ResourceUtils
import kotlin.jvm.internal.i_2

internal fun finishOnSendDone(fragment: SendFinalScreenFragment): (Boolean) -> Unit {
    return {
            isAdLoaded ->
        fragment.activity?.let {
            // The status is reset before finishing, so a later read of the shared state does not
            // still report the finished transfer.
            fragment.service?.primaryStateFlow?.value?.status = app.transfer.TransferState.InitialState
            if (!ResourceUtils.hasActivePlan(fragment.remoteConfig)) {
                fragment.activity?.let { activity ->
                    i_2.H(activity, fragment.getString(R.string.premium_screen_from_wifi_sender_finish))
                }
                AppFlags.appopn = true
                AppFlags.backpress = true
            }
            // Runs whether or not a plan is active, but only when the outer activity was non-null.
            it.finish()
        }
    }
}
