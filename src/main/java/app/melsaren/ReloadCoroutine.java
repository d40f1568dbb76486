/*
 * Coroutine body with the same steps as RefreshCoroutine: it fetches the fragment's view model and
 * calls loadAllMedia. invoke runs it immediately on a fresh instance, and it returns Unit without
 * suspending.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public ReloadCoroutine(MelsaRenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start builds a separate instance for the same fragment.
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes this cast throw.
        ReloadCoroutine coroutine = (ReloadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit that invoke passes never fails.
        ResultKt.throwOnFailure(obj);
        // The view model is looked up at run time rather than stored.
        MelsaRenViewModel viewModel = fragment.getViewModel();
        viewModel.loadAllMedia();
        return kotlin.Unit.INSTANCE;
    }
}
