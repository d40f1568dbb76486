/*
 * Emits one listing of the Audio folder under downloadDirectory, newest modification first; null
 * stands for a missing or empty folder.
 */
package app.mediascan

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TransferViewModel.audioFileFlow(): Flow<List<File?>?> = flow {
    val audioDirectory = File(downloadDirectory + "/Audio")
    if (audioDirectory.exists()) {
        val listOfFiles = audioDirectory.listFiles()
        if (listOfFiles.isNullOrEmpty()) {
            emit(null)
            return@flow
        } else {
            // Entries with equal timestamps keep their listing order, since this sort is stable.
            val sortedFiles = listOfFiles.sortedByDescending { it.lastModified() }
            emit(sortedFiles)
            return@flow
        }
    } else {
        emit(null)
    }
}
