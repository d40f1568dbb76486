/*
 * Updates two parts of the fragment's UI when the coroutine runs: first the select-all state, then
 * the send button's visibility. The only thing it holds is the fragment, which create hands to
 * each new instance.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MelsaRenSetupRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public MelsaRenSetupRunner(MelsaRenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MelsaRenSetupRunner(this.fragment, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it, and it starts with Unit as the
        // resumed value.
        return ((MelsaRenSetupRunner) create((CoroutineScope) (((CoroutineScope) obj)), (kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) obj2)))).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The results of both calls are ignored, and the coroutine always completes with Unit.
        this.fragment.updateSelectAllState();
        this.fragment.updateSendButtonVisibility();
        return kotlin.Unit.INSTANCE;
    }
}
