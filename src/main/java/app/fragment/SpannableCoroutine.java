/*
 * Coroutine body that posts a DispatchRunnable, built with the PhotoPickerFragment and the given
 * SpannableString, to the fragment's infoText view. invoke creates a fresh instance through create
 * and runs invokeSuspend, which finishes in one step. Posting places the runnable on the view's
 * queue, so its work runs after this call returns.
 */
package app.fragment;

import android.text.SpannableString;

import app.binding.PhotoPickerBinding;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import runnables.DispatchRunnable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SpannableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoPickerFragment fragment;

    public final SpannableString text;

    public SpannableCoroutine(PhotoPickerFragment fragment, SpannableString text, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment and text carry over; the scope argument is not used.
        return new SpannableCoroutine(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SpannableCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit passed by invoke continues normally.
        ResultKt.throwOnFailure(results);
        PhotoPickerBinding binding = this.fragment.binding;
        // A binding that has not been set makes the Kotlin intrinsic throw
        // UninitializedPropertyAccessException naming binding. The throw null after it is never
        // reached.
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(13, fragment, text);
        // post hands the runnable to the view's UI thread queue instead of running it on the
        // coroutine's current thread.
        binding.infoText.post(dispatchRunnable);
        return Unit.INSTANCE;
    }
}
