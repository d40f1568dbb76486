/*
 * Binds a screen to SendOrReceService's local binder: on connect the bound service is stored in
 * the screen's service field, and for kind 2 launchTransferCollector is started on that screen; on
 * disconnect the field is set back to null.
 */
package services

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.sendfinal.coroutines.launchTransferCollector
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService

/**
 * A screen's connection to SendOrReceService; [kind] 2 is the send-final screen, which keeps the
 * service and follows the sending progress.
 */
class FragmentServiceConnection(private val fragment: Any, private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val screen = fragment as SendFinalScreenFragment
        // LocalBinder hands over the service object itself, so this cast works only when the
        // service runs in the same process.
        screen.service = (service as SendOrReceService.LocalBinder).service
        if (kind == 2) launchTransferCollector(screen)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        (fragment as SendFinalScreenFragment).service = null
    }
}
