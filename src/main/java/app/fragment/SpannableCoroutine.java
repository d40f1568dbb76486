package app.fragment;

import android.text.SpannableString;

import app.binding.PhotoPickerBinding;

import cf.p_2;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

import runnables.DispatchRunnable;

import ue.d_2;

import app.quabebex.coroutines.h_2;

/**
 * A coroutine step that hands the text to the info view. It never suspends.
 */
public final class SpannableCoroutine extends h_2 implements p_2 {

    public final PhotoPickerFragment fragment;

    public final SpannableString text;

    public SpannableCoroutine(PhotoPickerFragment fragment, SpannableString text, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SpannableCoroutine(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SpannableCoroutine) create((CoroutineScope) value, (d_2) value2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        ve.a result = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(results);
        PhotoPickerBinding binding = this.fragment.binding;
        // A null binding ends in a throw, so post() is never reached without a view.
        if(binding == null) {
            fa.e_2.L("binding");
            throw null;
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(13, fragment, text);
        // View.post queues the update on the UI thread instead of running it in this coroutine.
        binding.infoText.post(dispatchRunnable);
        return w_2.a;
    }
}
