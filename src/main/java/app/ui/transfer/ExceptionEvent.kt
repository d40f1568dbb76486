/*
 * Writes a caught click-handler exception to the error log, prefixed by the app's package name.
 */
package app.ui.transfer

import android.content.Context
import android.util.Log

/** Reports an exception a click handler caught and survived (analytics are a stand-in here, so it is logged). */
fun logExceptionEvent(context: Context, message: String) {
    Log.e("ExceptionEvent", "${context.packageName}: $message")
}
