/*
 * Once the fragment reports it is ready, this probes the Wi-Fi Direct group owner and, if that
 * works, binds the transfer service. Work runs in a coroutine tied to the fragment's view
 * lifecycle. On the IO dispatcher it connects to the group owner on port 6060, writes one
 * serialized FileDataModel named "isServerAlived" and closes the stream. It then switches to the
 * main thread to store a new SendServiceConnection on the fragment and bind SendOrReceService with
 * it. Any exception in these steps hands control to connectionRetry on the main thread.
 */
package app.wifidirect.transfer

import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.smartswitch.wifidirect.models.FileDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService

class ConnectionInfoCallback(
    private val fragment: SelectDataScreenFragment,
    private val transferActivity: FragmentActivity,
) : ConnectionInfoListener {
    override fun onConnectionInfoAvailable(info: WifiP2pInfo?) {
        // Connection info is ignored entirely until the fragment's isP2pReady flag is true.
        if (!fragment.isP2pReady) return
        // The view lifecycle scope cancels this work when the fragment's view is destroyed; IO is
        // used because the socket calls block.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val socket = Socket()
            val groupOwnerAddress = info!!.groupOwnerAddress
            try {
                // Probe the group owner before binding the transfer service.
                socket.bind(null)
                // 5000 ms timeout: an unreachable owner throws here and skips the binding below.
                socket.connect(InetSocketAddress(groupOwnerAddress, 6060), 5000)
                val objectOutputStream = ObjectOutputStream(socket.getOutputStream())
                val fileDataModelObj = FileDataModel(
                    mFileName = "isServerAlived",
                )
                objectOutputStream.writeObject(fileDataModelObj)
                // Closing the object stream also closes the socket's output stream and with it the
                // socket.
                objectOutputStream.close()

                // Fragment state and bindService are touched only back on the main thread.
                withContext(Dispatchers.Main) {
                    fragment.mServiceConnection = SendServiceConnection(fragment)
                    // If the fragment has no context, the safe call skips binding without error;
                    // BIND_AUTO_CREATE starts the service if needed, and its connection then runs
                    // SendServiceConnection.onServiceConnected.
                    fragment.context?.bindService(
                        Intent(
                            fragment.context,
                            SendOrReceService::class.java,
                        ),
                        fragment.mServiceConnection as ServiceConnection,
                        BIND_AUTO_CREATE,
                    )
                }
            } catch (_: Exception) {
                withContext(Dispatchers.Main) {
                    // Reached by a failed connect, write or bind alike.
                    connectionRetry(transferActivity, fragment)
                }
                socket.close()
            } finally {
                // Runs on success and failure.
                socket.close()
            }
        }
    }
}
