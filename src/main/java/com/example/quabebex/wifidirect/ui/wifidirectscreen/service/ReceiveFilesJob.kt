/*
 * Receives files sent over one TCP connection on port 6060 and saves them under Download/QuabeBex,
 * with one subfolder per type label. run() opens the server socket and waits for a single client.
 * It then reads a stream of FileDataModel objects, where each file's model is followed by its raw
 * bytes, through an ObjectInputStream that accepts only the classes in allowedClasses. Control
 * messages set the totals, end the transfer or report that the sender is gone. Progress is
 * published into service._secondaryStateFlow, and the finally block closes any open socket before
 * handing over to onDone.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.service

import android.media.MediaScannerConnection
import android.os.Environment
import android.os.PowerManager
import com.example.smartswitch.wifidirect.models.FileDataModel
import com.google.android.gms.internal.play_billing.l0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.ServerSocket
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.transfer.FileType
import app.transfer.TransferState
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel

/**
 * Owns no sockets itself: it reads and replaces the service's sockets, state flow and wake lock,
 * and calls onDone when the job ends.
 */
class ReceiveFilesJob(
    private val service: SendOrReceService,
    private val onDone: () -> Unit
) {
    /**
     * Returns only after a control message or an error ends the stream; accept and the reads block
     * the coroutine's thread until then.
     */
    suspend fun run() {
        // Set only by the sender-gone message, and read in finally to choose closeConnectionAsync
        // over the plain callback.
        var isClosePDuringProgress = false
        if (service.mServerSocket == null || !service.mServerSocket!!.isClosed) {
            service.mServerSocket?.close()
        }
        try {
            val buff = ByteArray(1024)
            var bytesRead: Int
            var totalProgress = 0L
            var currentProgress: Long
            var totalFiles = 0
            var currentFile = 0

            // Observers see zero progress in InitialState while accept blocks.
            service._secondaryStateFlow.value =
                SendOrReceService.DataTransferringModel(TransferState.InitialState, 0L, 0L, 0)

            service.mServerSocket = ServerSocket(6060)
            service.mClientSocket = service.mServerSocket?.accept()

            // The catch blocks check for this Transferring status, so an error raised before
            // accept returns reports no failure.
            service._secondaryStateFlow.value =
                SendOrReceService.DataTransferringModel(TransferState.Transferring, 0L, 0L, 0)

            // create a directory
            val saveDir =
                "${Environment.getExternalStorageDirectory()}${File.separator}" + "/Download/QuabeBex/"

            if (!(File(saveDir).exists())) File(saveDir).mkdirs()

            val inputStream = service.mClientSocket?.getInputStream()
            // Only the message model and the types of its fields are read from the socket
            val clientData = object : ObjectInputStream(inputStream) {
                // An unlisted class name stops the read with InvalidClassException, which is an
                // IOException and so lands in the first catch block.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> =
                    if (desc.name in allowedClasses) super.resolveClass(desc)
                    else throw InvalidClassException(desc.name, "not a transfer message class")
            }
            while (true) {
                // control messages are told apart from files by their file name
                val classData: FileDataModel = clientData.readObject() as FileDataModel
                if (classData.mFileName == "isServerAlived") {
                    isClosePDuringProgress = true
                    clientData.close()
                    inputStream?.close()
                    (service._secondaryStateFlow.value as SendOrReceService.DataTransferringModel).status =
                        TransferState.TransferFailed
                    break
                } else if (classData.mFileName == "totalFileSize") {
                    // A missing total size counts as zero.
                    totalProgress = classData.mAllFileSize ?: 0L
                    totalFiles = classData.totalItems
                    (service._secondaryStateFlow.value as SendOrReceService.DataTransferringModel).totalProgress =
                        totalProgress
                    continue
                } else if (classData.mFileName == "completed") {
                    withContext(Dispatchers.Main) {
                        // The completion handler runs on the main dispatcher before the stream is
                        // closed.
                        PrimaryTransferCompleted(service, null).invokeSuspend(Unit)
                    }
                    clientData.close()
                    break
                }
                ++currentFile
                var fileDir = File("$saveDir/${classData.mMimeType?.label}")
                if (!(fileDir.exists())) fileDir.mkdir()
                val fileName = l0_2.d(
                    l0_2.b(classData.mFileName) ?: System.currentTimeMillis()
                        .toString()
                )
                // The extension is the last path element of fileMime. For example, "image/jpeg"
                // gives File("image/jpeg").name = "jpeg", so the path becomes .../label/name.jpeg.
                fileDir = File("$fileDir/$fileName.${File("${classData.fileMime}").name}")
                FileOutputStream(fileDir.path).use { fos ->
                    while (true) {
                        // On an object stream this reads only the block data after the model and
                        // returns -1 when that data runs out, so each file ends where the next
                        // model begins.
                        bytesRead = clientData.read(buff)
                        if (bytesRead == -1) break
                        if (service.mClientSocket == null || !service.mClientSocket!!.isConnected) {
                            throw IOException()
                        }
                        fos.write(buff, 0, bytesRead)
                        // Progress adds up across files because it builds on the value already in
                        // the flow rather than restarting per file.
                        currentProgress =
                            (service._secondaryStateFlow.value as SendOrReceService.DataTransferringModel).currentProgress + bytesRead
                        // Counts files, not bytes. File 3 of 4 gives 75. With totalFiles 0 the
                        // division gives Infinity, toInt gives Int.MAX_VALUE, and min caps it at
                        // 100.
                        val percent = min(((currentFile / totalFiles.toDouble()) * 100).toInt(), 100)
                        service._secondaryStateFlow.value =
                            SendOrReceService.DataTransferringModel(
                                TransferState.Transferring,
                                totalProgress,
                                currentProgress,
                                percent
                            )
                    }
                    // Lets media apps find the saved file.
                    MediaScannerConnection.scanFile(
                        service.applicationContext, arrayOf(fileDir.path),
                        null, null
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A failure is reported only if the transfer had reached Transferring.
            if ((service._secondaryStateFlow.value as SendOrReceService.DataTransferringModel).status == TransferState.Transferring) {
                withContext(Dispatchers.IO) {
                    PrimaryTransferFailed(service, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            // Other errors, such as a failed cast to FileDataModel, go to the retry handler
            // instead.
            e.printStackTrace()
            if ((service._secondaryStateFlow.value as SendOrReceService.DataTransferringModel).status == TransferState.Transferring) {
                withContext(Dispatchers.IO) {
                    PrimaryTransferFailedRetry(
                        service, null
                    ).invokeSuspend(Unit)
                }
            }
        } finally {
            if (service.mClientSocket != null && !service.mClientSocket!!.isClosed) {
                service.mClientSocket!!.close()
            }
            if (service.mServerSocket != null && !service.mServerSocket!!.isClosed) {
                service.mServerSocket!!.close()
            }

            // After a sender-gone message, closeConnectionAsync receives onDone. Otherwise onDone
            // runs at once and any held wake lock is released.
            if (isClosePDuringProgress) service.closeConnectionAsync(onDone) else {
                onDone.invoke()
                with(service) {
                    if (wakeLock?.isHeld == true) {
                        wakeLock?.release(PowerManager.ON_AFTER_RELEASE)
                    }
                }
            }

        }
    }
}

/** The classes a FileDataModel message is made of: the model, its field types and their supertypes. */
private val allowedClasses = listOf(
    FileDataModel::class.java, FileType::class.java, TransferState::class.java,
    SelectContactDataViewModel.AllContactDataModel::class.java, Long::class.javaObjectType,
    Number::class.java, Enum::class.java, ByteArray::class.java
).map { it.name }
