/*
 * Coroutine body that subscribes the fragment's view to the view model's video list. invoke builds
 * a fresh instance with create and runs invokeSuspend once. That call finishes without suspending
 * and returns Unit.
 */
package app.melsaren;

import app.ui2.ValueForwarder;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ObserveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public ObserveCoroutine(MelsaRenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance, bound to the same fragment and to the new
        // continuation.
        return new ObserveCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other type fails this cast.
        ObserveCoroutine coroutine = (ObserveCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, which always
        // passes.
        ResultKt.throwOnFailure(obj);
        MelsaRenFragment melsaRenFragment = fragment;
        // Each launch registers another forwarder on videoLiveData, tied to the view lifecycle.
        // Values go through ValueForwarder kind 10 to MelsaRenCallback kind 1.
        melsaRenFragment.getViewModel().getVideoLiveData().observe(melsaRenFragment.getViewLifecycleOwner(), new ValueForwarder(10, new MelsaRenCallback(melsaRenFragment, 1)));
        return kotlin.Unit.INSTANCE;
    }
}
