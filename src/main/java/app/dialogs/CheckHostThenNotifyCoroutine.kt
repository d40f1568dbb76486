/*
 * Resolves and probes host on the IO dispatcher. It then switches to the main dispatcher to pass
 * the Boolean result to callback.
 */
package app.dialogs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkHostThenNotify(host: String, callback: (Boolean) -> Unit) {

    val result = withContext(Dispatchers.IO) { awaitHost(this, host) }
    withContext(Dispatchers.Main) { callback(result) }
}
