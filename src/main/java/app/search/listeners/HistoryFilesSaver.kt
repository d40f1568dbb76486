package app.search.listeners

import android.net.Uri
import app.dialogs.SelectionStore
import com.example.smartswitch.data.models.HistoryFiles
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.utils.ContentUriUtils
import com.google.android.gms.internal.play_billing.l0_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.i_2

class HistoryFilesSaver(private val count: Int, private val searchNetwork: SearchNetwork) {

    suspend operator fun invoke() {
        try {
            if (count <= 0) return

            val selectedFiles = SelectionStore.selectedFiles()

            for (i in 0 until count) {
                try {
                    val rawPath = selectedFiles.elementAt(i) as String

                    val filePath = rawPath
                        .takeIf { it.isNotEmpty() }
                        ?.split("$$$-$$$")
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { parts ->
                            if (parts[2] == "FILE_APP") {
                                ContentUriUtils.getFilePath(
                                    searchNetwork,
                                    Uri.parse(parts[0])
                                )
                            } else {
                                parts[0]
                            }
                        } ?: ""


                    var actualFile = File(filePath)

                    val isApk = actualFile.name.endsWith("base.apk", ignoreCase = true)
                    val copiedFile = if (isApk) {
                        i_2.i(searchNetwork, actualFile)
                    } else null

                    val fileToUse = copiedFile ?: actualFile

                    val fileName = fileToUse.name

                    val fileNameWithoutExtension = fileName.substringBeforeLast('.', "")

                    val id =
                        l0_2.b(fileName) ?: System.currentTimeMillis().toString()
                    val name = l0_2.d(id)
                    val path = fileToUse.path
                    val size = fileToUse.length().toInt()
                    val type = i_2.k(searchNetwork, fileToUse.extension)

                    val hisFile = HistoryFiles(0L, name, path, size, type)

                    searchNetwork.viewModel.saveHistory(hisFile)

                    // Only the temporary APK copy is removed
                    if (copiedFile != null) {
                        fileToUse.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: CancellationException) {
            e.printStackTrace()
        }
    }
}
