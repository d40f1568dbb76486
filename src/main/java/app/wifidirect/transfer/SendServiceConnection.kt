/*
 * Connection object that ConnectionInfoCallback passes to bindService. Once bound, it resets the
 * service's transfer state to Transferring with zero progress, cancels the service's current job
 * and asks Wi-Fi P2P for connection info through ConnectionInfoHandler type 1. It then replaces
 * the current screen with the final send screen. Disconnection is ignored.
 */
package app.wifidirect.transfer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.net.toUri
import app.sendscreen.jobs.ConnectionInfoHandler
import app.transfer.TransferState
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import androidx.navigation.fragment.NavHostFragment

class SendServiceConnection(
    private val context: SelectDataScreenFragment,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder,
    ) {
        // The cast needs the binder returned by SendOrReceService in the same process.
        val mService = (service as SendOrReceService.LocalBinder).service
        with(mService) {
            primaryStateFlow.value = SendOrReceService.DataTransferringModel(
                status = TransferState.Transferring,
                totalProgress = 0,
                currentProgress = 0,
                percentage = 0,
            )
            // A null job means there is nothing to cancel.
            job?.cancel()
            // A null manager skips this request, but navigation below still happens.
            wifiP2pManager?.requestConnectionInfo(
                channel,
                ConnectionInfoHandler(this, 1),
            )
        }
        context.run {
            // Popping first means the current screen is not left beneath the final send screen.
            NavHostFragment.findNavController(this).popBackStack()
            NavHostFragment.findNavController(this).navigate(
                "https://wifidirectsendfinalscreen.com?".toUri(),
            )
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
