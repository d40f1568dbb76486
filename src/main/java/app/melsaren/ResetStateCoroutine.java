/*
 * Coroutine body with no captured state that clears the shared SelectionStore through its static
 * reset. invoke creates a fresh instance and runs it to completion at once.
 */
package app.melsaren;

import app.dialogs.SelectionStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ResetStateCoroutine(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // There are no fields, so instances differ only in their continuation.
        return new ResetStateCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope as the first argument.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // reset acts on static state, so every reader of SelectionStore sees the cleared values
        // afterwards.
        SelectionStore.reset();
        return kotlin.Unit.INSTANCE;
    }
}
