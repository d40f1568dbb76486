/*
 * Coroutine body that hands a prepared SpannableString to the fragment's UI. It looks up the
 * fragment's binding and, when both the binding and its root view exist, posts a DispatchRunnable
 * of kind 19 carrying the fragment and the text. That work therefore runs on the view's thread
 * after this coroutine has returned.
 */
package app.melsaren;

import android.text.SpannableString;
import android.view.View;

import app.databinding.FragmentMelsaRenBinding;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;
import runnables.DispatchRunnable;
import kotlin.ResultKt;

public final class ShowLinkTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MelsaRenFragment fragment;
    /**
     * Text passed unchanged to the posted runnable.
     */
    public final SpannableString text;

    public ShowLinkTextCoroutine(MelsaRenFragment fragment, SpannableString text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance keeps the same fragment and text.
        return new ShowLinkTextCoroutine(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope as the first argument.
        ShowLinkTextCoroutine showLinkTextCoroutine = (ShowLinkTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showLinkTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        MelsaRenFragment melsaRenFragment = this.fragment;
        FragmentMelsaRenBinding melsaRenBinding = melsaRenFragment.getBinding();
        // A null binding or a null root skips the post, and nothing is retried.
        if (melsaRenBinding != null) {
            View view = melsaRenBinding.getRoot();
            if (view != null) {
                // post only queues the runnable; it runs later through the view's handler, not
                // inside this coroutine.
                view.post(new DispatchRunnable(19, melsaRenFragment, this.text));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
