/*
 * Looks up an installed app's application icon, then passes it to an icon coroutine on the main
 * thread for the given row; any failure passes null instead.
 */
package app.apps

import android.graphics.drawable.Drawable
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel.AppList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    private val host: TransferListAdapter,
    private val appInfo: AppList?,
    private val listHolder: AppViewHolder
) {

    suspend fun load() {
        val drawable: Drawable? = try {
            // A null appInfo looks up an empty package name. That lookup's exception is caught
            // like any other and yields a null drawable.
            host.context.packageManager.getApplicationIcon(appInfo?.packageName ?: "")
        } catch (e: Exception) {
            null
        }

        withContext(Dispatchers.Main) {
            IconLoadCoroutine(host, drawable, listHolder, null).invoke(this, null)
        }
    }
}
