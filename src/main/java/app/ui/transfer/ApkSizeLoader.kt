/*
 * Reads the APK at the item's URI path to get its package name, looks up the installed copy of
 * that package, and formats the length of that installed file as a readable size. A missing path,
 * unreadable archive info or uninstalled package leaves the text as "Unknown". The text is then
 * passed to FileSizeSetter on the main dispatcher.
 */
package app.ui.transfer

import android.content.pm.PackageManager
import app.media.model.MediaItem
import java.io.File
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the size of the installed package behind an APK item and shows it on the main thread
internal suspend fun ApkSizeLoader(
    item: MediaItem,
    host: MediaSelectionAdapter,
    holder: ContactViewHolder
): Unit {
    val path: String? = item.contentUri.path
    val pm = host.activity.packageManager
    val packageInfo = path?.let { pm.getPackageArchiveInfo(it, 0) }
    val sizeString = packageInfo?.let { info ->
        val appInfo = try {
            pm.getApplicationInfo(info.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // Leaving the let block with null makes the whole chain null, so the elvis below
            // yields "Unknown".
            return@let null
        }
        val apkFile = File(appInfo.publicSourceDir)
        val bytes = apkFile.length()
        if (bytes <= 0) "0 B"
        else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The base-1024 logarithm picks the unit, e.g. 1,500,000 bytes gives 6.176 / 3.010 =
            // 2.05, truncated to 2, and 1,500,000 / 1024² prints "1.4 MB".
            val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
            String.format("%.1f", bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }
    } ?: "Unknown"

    // The holder's views are touched only from the main thread, whatever dispatcher this suspend
    // function runs on.
    withContext(Dispatchers.Main) {
        FileSizeSetter(holder, sizeString)
    }
}
