/*
 * Appends one AppInfo for each non-null entry returned by i_2.j for the application context. Each
 * AppInfo holds the app's label, a file URI and the byte length of its public source path, its
 * icon and its package name. The list passed in is changed in place and nothing is returned.
 */
package app.melsaren

import android.net.Uri
import app.media.model.AppInfo
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import java.io.File
import kotlin.jvm.internal.i_2

internal object InstalledAppsLoader {
    internal fun InstalledAppsLoader(
        viewModel: MelsaRenViewModel,
        list: MutableList<AppInfo>
    ) {
        val context = viewModel.getApplication<android.app.Application>()
        val context1 = context.applicationContext
        val packageInfoList = i_2.j(context1)
        for (pack in packageInfoList) {
            if (pack != null) {
                // Any exception for one entry is printed and that entry is skipped; entries
                // already added stay in the list.
                try {
                    val appNameString = pack.applicationInfo
                        .loadLabel(context1.packageManager).toString()
                    val fileC = File(pack.applicationInfo.publicSourceDir)
                    // File.length returns 0 when the file is missing or unreadable, so such apps
                    // are listed with size 0.
                    val sizeC = fileC.length()
                    val appInfo = AppInfo()
                    appInfo.addMedia(
                        appNameString,
                        Uri.fromFile(fileC),
                        pack.applicationInfo.loadIcon(context.packageManager),
                        pack.packageName,
                        sizeC
                    )
                    list.add(appInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
