/*
 * Emits a single snapshot of the Application folder under downloadDirectory: its entries newest
 * first, or null if the folder is missing or empty.
 */
package app.mediascan

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TransferViewModel.applicationFileFlow(): Flow<List<File?>?> = flow {
    val applicationDirectory = File(downloadDirectory + "/Application")
    if (applicationDirectory.exists()) {
        val listOfFiles = applicationDirectory.listFiles()
        // listFiles also returns null when the path is not a directory.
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
