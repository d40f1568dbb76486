package com.example.quabebex.wifidirect.ui.wifidirectscreen.service

import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.os.PowerManager
import android.util.Log
import app.dialogs.SelectionStore
import app.transfer.FileType
import app.transfer.TransferState
import com.example.quabebex.utils.ContentUriUtils
import com.example.smartswitch.wifidirect.models.FileDataModel
import com.google.android.gms.internal.play_billing.l0_2
import java.io.File
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import kotlin.jvm.internal.i_2
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendFiles(service: SendOrReceService, groupOwnerAddress: WifiP2pInfo) {
    val dataTransferringModel = service.primaryStateFlow
    if (service.clientSocket?.isClosed != true) {
        service.clientSocket?.close()
    }
    val buffer = ByteArray(1024)
    // Set once the transfer has started; a failure before that is always reported.
    var started = false
    try {
        // Connect to the group owner as a client
        service.clientSocket = Socket()
        service.clientSocket?.bind(null)
        service.clientSocket?.connect(InetSocketAddress(groupOwnerAddress.groupOwnerAddress, 6060), 5000)

        val outputStream = ObjectOutputStream(service.clientSocket?.getOutputStream())
        val totalSize = SelectionStore.totalSize()
        val totalItems = SelectionStore.fileCount()

        // 1. Send Summary Packet
        val dataModelInit =
            FileDataModel(
                mFileName = "totalFileSize",
                mState = TransferState.InitialState,
                mAllFileSize = totalSize,
                fileMime = "",
                totalItems = totalItems
            )

        outputStream.writeObject(dataModelInit)
        outputStream.flush()

        dataTransferringModel.value =
            SendOrReceService.DataTransferringModel(
                status = TransferState.Transferring,
                totalProgress = totalSize,
                currentProgress = 0,
                percentage = 0,
            )
        started = true

        var itemIndex: Int = 0
        SelectionStore.selectedPaths().forEach { path ->
            itemIndex++
            try {
                var finalPath = ""
                var finalFile = FileType.FILE_IMAGE

                // Entry fields: [0] path or content URI, [2] type tag
                if (path.isNotEmpty()) {
                    val splitData = path.split("$$$-$$$")
                    if (splitData.isNotEmpty()) {
                        finalFile = when (splitData[2]) {
                            "FILE_IMAGE" -> FileType.FILE_IMAGE
                            "FILE_VIDEO" -> FileType.FILE_VIDEO
                            "FILE_AUDIO" -> FileType.FILE_AUDIO
                            "FILE_FILE" -> FileType.FILE_FILE
                            "FILE_CONTACTS" -> FileType.FILE_CONTACTS
                            "FILE_APP" -> FileType.FILE_APP
                            else -> finalFile
                        }
                        finalPath = when (splitData[2]) {
                            "FILE_APP" -> {
                                ContentUriUtils.getFilePath(service, Uri.parse(splitData[0])) ?: ""
                            }
                            "FILE_FILE" -> {
                                ContentUriUtils.getFilePath(service, Uri.parse(splitData[0])) ?: ""
                            }
                            else -> splitData[0]
                        }
                    }
                }

                var filePath = File(finalPath)
                if (filePath.name.endsWith("base.apk", true)) {
                    val renamed = i_2.h(service, filePath)
                    if (renamed != null) {
                        filePath = renamed
                    }
                }
                val extension: String? = try {
                    filePath.name.substringAfterLast('.', "")
                } catch (e: Exception) {
                    null
                }
                var fileName = l0_2.b(filePath.name) ?: System.currentTimeMillis().toString()
                fileName = l0_2.d(fileName)
                val dataModel = FileDataModel(
                    mFileName = fileName,
                    mMimeType = finalFile,
                    mState = TransferState.InitialState,
                    mAllFileSize = null,
                    fileMime = extension ?: ""
                )
                Log.i("bggService", "startSendingData Contacts: " + fileName + "." + extension)
                outputStream.writeObject(dataModel)
                outputStream.flush()

                val fis = service.applicationContext.contentResolver.openInputStream(
                    Uri.fromFile(filePath)
                )
                var read = 0
                while (fis?.read(buffer).also { read = it ?: 0 } != -1) {
                    if (service.clientSocket?.isConnected == true) {
                        outputStream.write(buffer, 0, read)
                        outputStream.flush()
                        dataTransferringModel.value =
                            SendOrReceService.DataTransferringModel(
                                status = TransferState.Transferring,
                                totalProgress = totalSize,
                                currentProgress = dataTransferringModel.value.currentProgress + read,
                                percentage = min(100, ((itemIndex.toDouble() / totalItems) * 100).toInt())
                            )
                    } else {
                        dataTransferringModel.value =
                            SendOrReceService.DataTransferringModel(
                                status = TransferState.TransferFailed,
                                totalProgress = 0,
                                currentProgress = 0,
                                percentage = 0
                            )
                    }
                }
                fis?.close()
            } catch (e: SocketException) {
                dataTransferringModel.value =
                    SendOrReceService.DataTransferringModel(
                        status = TransferState.TransferFailed,
                        totalProgress = 0,
                        currentProgress = 0,
                        percentage = 0
                    )
            } catch (e3: Exception) {
                e3.printStackTrace()
                throw e3
            }
        }

        withContext(Dispatchers.IO) {
            writeStream(outputStream)
        }
        outputStream.close()
        withContext(Dispatchers.Main) {
            secondaryTransferCompleted(service)
        }
    } catch (e: Exception) {
        e.printStackTrace()

        val dataSharingModel: SendOrReceService.DataTransferringModel =
            service.primaryStateFlow.value

        if (!started || dataSharingModel.status == TransferState.Transferring) {
            withContext(Dispatchers.IO) {
                errorRecovery(true, service)
            }
        }
    }
    finally {
        service.wakeLock?.apply {
            if (isHeld) {
                release(PowerManager.ON_AFTER_RELEASE)
            }
        }

        if (service.clientSocket != null) {
            if (!service.clientSocket?.isClosed!!) {
                service.clientSocket?.close()
            }
        }
        if (service.serverSocket != null) {
            if (!service.serverSocket?.isClosed!!) {
                service.serverSocket?.close()
            }
        }
    }
}

/** The coroutine body that ConnectionInfoHandler launches: sends the selection to the group owner. */
class SendFilesCoroutine(
    private val service: SendOrReceService,
    private val info: WifiP2pInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendFiles(service, info)
}

/** Writes the end marker that makes the receiver finish (ReceiveFilesJob reads "completed"). */
fun writeStream(outputStream: ObjectOutputStream) {
    outputStream.writeObject(FileDataModel("completed"))
    outputStream.flush()
}

/** The sending side is done: primaryStateFlow reports the transfer completed. */
fun secondaryTransferCompleted(service: SendOrReceService) {
    SecondaryTransferCompleted(service, null).invokeSuspend(Unit)
}

/** A transfer broke off: the sending (or else the receiving) side's flow reports the failure. */
fun errorRecovery(isSender: Boolean, service: SendOrReceService) {
    if (isSender) SecondaryTransferFailed(service, null).invokeSuspend(Unit) else PrimaryTransferFailed(service, null).invokeSuspend(Unit)
}
