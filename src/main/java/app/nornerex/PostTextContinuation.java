/*
 * Coroutine body that posts a DispatchRunnable, built from the fragment and a SpannableString, to
 * the fragment's infoText view, so that work runs later on the view's message queue. create copies
 * the fragment and text into a fresh instance for each completion, and invoke runs that instance's
 * invokeSuspend with Unit at once.
 */
package app.nornerex;

import android.text.SpannableString;

import kotlin.jvm.functions.Function2;

import app.binding.PhotoPickerBinding;


import runnables.DispatchRunnable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PostTextContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPickerFragment receiver;
    public final SpannableString text;

    public PostTextContinuation(PhotoPickerFragment photoPickerFragment, SpannableString spannableString, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.receiver = photoPickerFragment;
        this.text = spannableString;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PostTextContinuation(this.receiver, this.text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostTextContinuation) create((CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the binding is read.
        ResultKt.throwOnFailure(obj);
        PhotoPickerBinding binding = this.receiver.binding;
        // A null binding is not allowed here. The run stops, and "binding" is passed to Intrinsics.throwUninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The preceding call always throws, so this line only closes the branch.
            throw null;
        }
        DispatchRunnable postRunnable = new DispatchRunnable(17, this.receiver, this.text);
        // View.post only queues the runnable, so Unit is returned before it runs. A view that is
        // not attached holds the runnable until it is.
        binding.infoText.post(postRunnable);
        return Unit.INSTANCE;
    }
}
