/*
 * Tracks whether the bound service is connected. For kind 2 it sets SearchNetwork.serviceRunning
 * on connect and clears it on disconnect; other kinds ignore both events. When kind is 2, owner
 * must be a SearchNetwork, or the cast throws.
 */
package callbacks

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork

/**
 * The connection to the QR sender's background service; [kind] 2 is SearchNetwork, which then
 * knows whether the service runs.
 */
class ConnectionCallback(private val owner: Any, private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (kind == 2) (owner as SearchNetwork).serviceRunning = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (kind == 2) (owner as SearchNetwork).serviceRunning = false
    }
}
