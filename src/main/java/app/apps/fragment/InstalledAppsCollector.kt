/*
 * Appends one AppInfo per non-null package entry to the given list. Each AppInfo holds a single
 * item with the app label, a file URI to its public APK, its icon, the package name and the APK
 * size in bytes. An entry that throws during lookup is skipped so the rest still load.
 */
package app.apps.fragment

import android.app.Application
import android.net.Uri
import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel
import java.io.File
import app.media.model.AppInfo

/**
 * The list is appended to, not cleared.
 */
internal fun collectInstalledApps(viewModel: AppsViewModel, list: MutableList<AppInfo>) {
    val context = viewModel.getApplication<Application>()
    val applicationContext = context.applicationContext
    for (pInfo in kotlin.jvm.internal.i_2.j(applicationContext)) {
        if (pInfo == null) continue
        try {
            val title = pInfo.applicationInfo.loadLabel(applicationContext.packageManager).toString()
            val path = File(pInfo.applicationInfo.publicSourceDir)
            // File.length gives 0 for a missing or unreadable APK, so such apps get size 0 instead
            // of failing.
            val apkSize = path.length()
            list.add(
                AppInfo().also {
                    it.addMedia(
                        title,
                        Uri.fromFile(path),
                        pInfo.applicationInfo.loadIcon(context.packageManager),
                        pInfo.packageName,
                        apkSize)
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
