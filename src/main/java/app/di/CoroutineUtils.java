/*
 * Forwards a Result object to kotlin.ResultKt.throwOnFailure, which throws the held exception for
 * a failure and returns otherwise.
 */
package app.di;

import kotlin.ResultKt;

/**
 * Coroutine body helpers: kotlin.ResultKt.throwOnFailure under the name the callers use.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the exception of a failed Result passed to invokeSuspend. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
