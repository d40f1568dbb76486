/*
 * Lists the File folder beneath downloadDirectory once per collection, emitting entries newest
 * first, or null when there is nothing to show.
 */
package app.mediascan

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TransferViewModel.documentFileFlow(): Flow<List<File?>?> = flow {
    val fileDirectory = File(downloadDirectory + "/File")
    if (fileDirectory.exists()) {
        // The flow is cold, so each collector triggers a fresh read of the current folder
        // contents.
        val listOfFiles = fileDirectory.listFiles()
        if (listOfFiles.isNullOrEmpty()) {
            emit(null)
            return@flow
        } else {
            val sortedFiles = listOfFiles.sortedByDescending { it.lastModified() }
            emit(sortedFiles)
            return@flow
        }
    } else {
        emit(null)
    }
}
