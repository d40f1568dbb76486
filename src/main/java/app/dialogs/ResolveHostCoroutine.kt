/*
 * Looks up a host name on the IO dispatcher and then probes the resulting address for
 * reachability. Lookup failure, probe IOException and no reply all become false.
 */
package app.dialogs

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException

internal suspend fun resolveHost(host: String): Boolean {
    val tempHolder = ObjectRef<InetAddress?>()

    try {
        // An unknown host leaves the holder empty, so checkReachability later returns false
        // instead of throwing.
        tempHolder.element = withContext(Dispatchers.IO) { InetAddress.getByName(host) }
    } catch (exc: UnknownHostException) {
        exc.printStackTrace()
    }

    return try {
        withContext(Dispatchers.IO) { checkReachability(tempHolder) }
    } catch (e: IOException) {
        false
    }
}
