/*
 * Coroutine exception handler that prints each exception it receives to standard output, framed as
 * "Handle … in CoroutineExceptionHandler", and takes no other action. It registers under the key
 * passed in.
 */
package app.melsaren;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        System.out.println((Object) "Handle ".concat(th + " in CoroutineExceptionHandler"));
    }
}
