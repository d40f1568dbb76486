/*
 * Dispatches messages through the superclass with extra error handling. A throwable from the a
 * path is passed with the error reporter's context to i_2.b when the lg.b flag reads true, and is
 * then rethrown. An exception in handleMessage is reported under a fixed tag and swallowed.
 */
package app.ads

import adcore.AdRuntime
import android.content.Context
import android.os.Looper
import android.os.Message
import com.google.android.gms.internal.ads.hw0
import com.google.android.gms.internal.ads.lg

internal class AdMobHandler(looper: Looper) : hw0(looper, 0) {
    override fun a(message: Message) {
        try {
            super.a(message)
        } catch (ex: Throwable) {
            val ctx: Context? =
                AdRuntime.instance.errorReporter.context
            // The flag is only consulted when a context is available
            if (ctx != null) {
                val conf = try {
                    // An IllegalStateException while reading the flag counts as false, so the
                    // original throwable is still rethrown.
                    lg.b.k() as Boolean
                } catch (ignored: IllegalStateException) {
                    false
                }
                if (conf) {
                    kotlin.jvm.internal.i_2.b(ctx, ex)
                }
            }
            throw ex
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            super.handleMessage(msg)
        } catch (storedException: Exception) {
            AdRuntime.instance.errorReporter.report("AdMobHandler.handleMessage", storedException)
        }
    }
}
