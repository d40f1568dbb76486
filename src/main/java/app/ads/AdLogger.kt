/*
 * Writes ad setup problems to the Android log under the Ads tag, at warning or error level, with
 * any throwable attached.
 */
package app.ads

import android.util.Log

/** Logs the ad loaders' setup problems. */
object AdLogger {
    private const val TAG = "Ads"

    @JvmStatic
    fun warn(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}
