/*
 * Coroutine body that shows a SelectionStore dialog over the fragment's activity, passing an
 * action bound to the fragment. It runs once from invoke without suspending and returns Unit.
 */
package app.melsaren;

import app.dialogs.SelectionStore;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public ShowDialogCoroutine(MelsaRenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every start gets a new instance for the same fragment.
        return new ShowDialogCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws.
        ShowDialogCoroutine coroutine = (ShowDialogCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        MelsaRenFragment melsaRenFragment = fragment;
        // getActivity returns null when the fragment has no activity; then no dialog is shown and
        // the coroutine still returns Unit.
        androidx.fragment.app.FragmentActivity activity = melsaRenFragment.getActivity();
        if (activity != null) {
            // MelsaRenAction is built with kind 0, tied to this fragment.
            SelectionStore.showDialog(activity, new MelsaRenAction(melsaRenFragment, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
