/*
 * A coroutine exception handler that writes uncaught failures of the sender's coroutines to the
 * log.
 */
package app.search.listeners

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs a failure of the QR sender screen's transfer coroutines instead of crashing the app. */
class TransferExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The failed coroutine has already finished when this runs. Logging here, instead of
        // rethrowing, keeps the exception from reaching the thread's default handler.
        Log.e("SearchNetwork", "transfer coroutine failed", exception)
    }
}
