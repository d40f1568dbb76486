/*
 * Puts the send screen into its searching state when the coroutine runs, by calling
 * showSearchingState on the captured fragment, and completes with Unit.
 */
package app.sendscreen.jobs;

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SendScreenRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SendScreenFragment fragment;

    public SendScreenRefreshJob(SendScreenFragment sendScreenFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = sendScreenFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendScreenRefreshJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the fragment into a new instance bound to the continuation, and that
        // instance's body runs immediately.
        return ((SendScreenRefreshJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.showSearchingState();
        return kotlin.Unit.INSTANCE;
    }
}
