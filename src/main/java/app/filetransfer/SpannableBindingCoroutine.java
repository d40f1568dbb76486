/*
 * A coroutine body that hands a spannable text to the fragment's info view. When the fragment's
 * binding is set, it posts a runnable carrying the fragment and the text to txtInfo's message
 * queue and returns Unit. When the binding is still null, it raises the uninitialized-property
 * error for "binding". Posting defers the actual update until the view's queue runs it. create
 * copies the fragment and text for each launch, and invoke runs that copy once.
 */
package app.filetransfer;

import android.text.SpannableString;

import app.binding.TransferBindingBase;
import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import runnables.DispatchRunnable;

public final class SpannableBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesFragment fragment;
    public final SpannableString text;

    public SpannableBindingCoroutine(FilesFragment fragment, SpannableString text, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpannableBindingCoroutine(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SpannableBindingCoroutine coroutine = (SpannableBindingCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The binding is read once into a local, so the null check and the post use the same
        // reference.
        TransferBindingBase binding = this.fragment.binding;
        if (binding != null) {
            // Update the info text on the view's own thread
            binding.txtInfo.post(new DispatchRunnable(15, this.fragment, this.text));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
