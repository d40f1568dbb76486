/*
 * Delivers change notices through a main-looper handler and runs the callback for each one,
 * ignoring selfChange.
 */
package app.filter

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

/** Content observer that runs [callback] on the main thread whenever the observed provider changes. */
class NetworkServiceHolder(private val callback: () -> Unit) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        callback()
    }
}
