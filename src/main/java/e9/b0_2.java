package e9;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure as R8 left it in the coroutine bodies.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** Rethrows the exception of a failed Result passed to invokeSuspend. */
    public static void b0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
