/*
 * Runs as a Kotlin coroutine body that asks the PhotoPickerFragment's view model to load audio,
 * passing the stored FragmentActivity. The coroutine machinery calls invoke with a CoroutineScope
 * and a Continuation. invoke builds a fresh instance through create and runs invokeSuspend, which
 * finishes in one step without suspending.
 */
package app.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity fragmentManager;

    public final PhotoPickerFragment fragment;

    public FragmentCoroutine(PhotoPickerFragment fragment, FragmentActivity fragmentManager, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the fragment and activity carry over into the
        // instance bound to the new continuation.
        return new FragmentCoroutine(this.fragment, this.fragmentManager, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each invocation runs on a new copy made by create, so this instance's fields are only
        // read, never changed.
        return ((FragmentCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; the Unit passed by invoke is not one,
        // so execution continues.
        ResultKt.throwOnFailure(results);
        PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
        // The field named fragmentManager holds the FragmentActivity given to the constructor and
        // is passed on unchanged.
        this.fragment.getViewModel().loadAudio(fragmentManager);
        return Unit.INSTANCE;
    }
}
