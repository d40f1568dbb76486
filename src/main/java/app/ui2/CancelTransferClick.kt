/*
 * Click handler for cancelling a receive transfer. It dismisses the dialog, sets isReceiving on
 * the activity and passes the cancelled-transfer string to i_2.H. Then it reads the worker's
 * sessionUuid, launches work and finishes the activity.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.quabebex.workmanager.DataReceiveWorker
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.InternalCoroutinesApi

class CancelTransferClick constructor(
    val dialog: Dialog,
    val activity: ReceiveActivity,
) : (View) -> Unit {
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(view: View) {
                    dialog.dismiss()
        activity.isReceiving = true
        kotlin.jvm.internal.i_2.H(activity, activity.getString(R.string.qr_transfer_cancelled))
        try {
            DataReceiveWorker.sessionUuid
        } catch (e: CompletionHandlerException) {
            e.printStackTrace()
        }
        // launchWork runs before finish, while the activity is still alive.
        activity.launchWork()
        activity.finish()
    }
}
