/*
 * Coroutine body that asks the PhotoPickerFragment's view model to load videos for the given
 * activity. invoke builds a fresh copy bound to the new completion through create, then runs that
 * copy's invokeSuspend with Unit. invokeSuspend never suspends: it calls loadVideos once and
 * finishes with Unit.
 */
package app.nornerex;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class AttachFragmentContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPickerFragment receiver;
    /**
     * Despite its name, this field holds the activity passed to the constructor, and it is the
     * argument handed to loadVideos.
     */
    public final FragmentActivity fragmentManager;

    public AttachFragmentContinuation(PhotoPickerFragment photoPickerFragment, FragmentActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.receiver = photoPickerFragment;
        this.fragmentManager = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AttachFragmentContinuation(
                this.receiver, this.fragmentManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachFragmentContinuation) create((CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before loadVideos is reached.
        ResultKt.throwOnFailure(obj);
        int i = PhotoPickerFragment.INITIAL_STATE;
        receiver.getViewModel().loadVideos(fragmentManager);
        return Unit.INSTANCE;
    }
}
