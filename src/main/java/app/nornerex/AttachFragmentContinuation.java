package app.nornerex;

import androidx.fragment.app.FragmentActivity;

import cf.p_2;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

/**
 * Coroutine body that asks the picker fragment's view model to load items for the activity it
 * captured.
 */
public final class AttachFragmentContinuation extends we.h_2 implements p_2 {
    public final PhotoPickerFragment receiver;
    public final FragmentActivity fragmentManager;

    public AttachFragmentContinuation(PhotoPickerFragment photoPickerFragment, FragmentActivity activity, ue.d_2 continuation) {
        super(2, continuation);
        this.receiver = photoPickerFragment;
        this.fragmentManager = activity;
    }

    @Override
    public final ue.d_2 create(Object value, ue.d_2 completion) {
        // Each new run gets a fresh instance that carries the same fragment and activity with the
        // new completion.
        return new AttachFragmentContinuation(
                this.receiver, this.fragmentManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachFragmentContinuation) create((CoroutineScope) scope,
                (ue.d_2) completion))
                .invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0_2.b0(obj);
        int i = PhotoPickerFragment.INITIAL_STATE;
        receiver.getViewModel().loadItems(fragmentManager);
        return w_2.a;
    }
}
