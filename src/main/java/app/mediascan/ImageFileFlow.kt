/*
 * Emits once the entries of the Image folder under downloadDirectory, sorted newest first, or null
 * if that folder is absent or empty.
 */
package app.mediascan

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TransferViewModel.imageFileFlow(): Flow<List<File?>?> = flow {
    val imagesDirectory = File(downloadDirectory + "/Image")
    if (imagesDirectory.exists()) {
        val listOfFiles = imagesDirectory.listFiles()
        // Null covers both a failed listing and an empty folder, so collectors cannot tell them
        // apart.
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
