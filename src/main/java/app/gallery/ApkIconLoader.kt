/*
 * Reads the application icon from an APK archive through the fragment's package manager, then
 * hands the drawable, which may be null, with the adapter and view holder to a LoadImageJob run on
 * Dispatchers.Main.
 */
package app.gallery

import android.graphics.drawable.Drawable
import app.ui.transfer.TransferListAdapter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadApkIcon(
    fragment: ReceivedAppsFragment,
    file: File,
    adapter: TransferListAdapter,
    onResult: ItemViewHolder,
) {
    // The drawable is null when activity is null or the archive cannot be parsed.
    val packageManager = fragment.activity?.packageManager
    val packageInfo = packageManager?.getPackageArchiveInfo(file.absolutePath, 0)
    val applicationInfo = packageInfo?.applicationInfo
    val drawable: Drawable? =
        if (packageManager != null && applicationInfo != null) {
            applicationInfo.loadIcon(packageManager)
        } else {
            null
        }

    // Archive parsing and icon loading run on the caller's dispatcher; only the LoadImageJob step
    // is switched to the main thread.
    withContext(Dispatchers.Main, LoadImageJob(adapter, drawable, onResult, null) as suspend CoroutineScope.() -> Unit)
}
