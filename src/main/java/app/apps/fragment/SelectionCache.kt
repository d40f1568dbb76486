/*
 * A single shared reporter, exposed as a static field for Java callers, logs each failure with its
 * stack trace under the Picker tag.
 */
package app.apps.fragment

import android.util.Log

/** Where the pickers send failures of their background loads (cancellation excluded): they are logged. */
object SelectionCache {
    @JvmField
    val errorReporter = ErrorReporter()

    class ErrorReporter {
        fun report(error: Throwable) {
            Log.e("Picker", "background load failed", error)
        }
    }
}
