/*
 * Runs once on WorkManager's background thread: it opens a socket to ReceiveActivity.ipAddress,
 * sends one length-prefixed string and waits for one back, then reports success with the answer,
 * or failure on any I/O error.
 */
package unnamed

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.example.quabebex.ui.activities.ReceiveActivity
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket

/**
 * The legacy receiver's handshake with the sender's socket server (SearchNetwork's port 8087):
 * writes the receiver's request JSON (input "JSONDATA") and hands the server's answer on as
 * output "RESPONSE".
 */
class SocketServerWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // use closes the socket on both paths; writeUTF sends a two-byte length and modified
            // UTF-8, so the server must read with readUTF, and text over 65535 encoded bytes
            // throws UTFDataFormatException, which fails the work.
            Socket(ReceiveActivity.ipAddress, 8087).use { socket ->
                DataOutputStream(socket.getOutputStream()).writeUTF(inputData.getString("JSONDATA"))
                val response = DataInputStream(socket.getInputStream()).readUTF()
                Result.success(workDataOf("RESPONSE" to response))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
