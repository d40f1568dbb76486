package app.fragment;

import androidx.fragment.app.c0_2;

import cf.p_2;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

import ue.d_2;

import app.quabebex.coroutines.h_2;

/**
 * A coroutine step that initialises the fragment's view model with the given fragment manager. It
 * never suspends.
 */
public final class FragmentCoroutine extends h_2 implements p_2 {
    public final c0_2 fragmentManager;

    public final PhotoPickerFragment fragment;

    public FragmentCoroutine(PhotoPickerFragment fragment, c0_2 fragmentManager, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FragmentCoroutine(this.fragment, this.fragmentManager, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each call builds a fresh instance bound to the new continuation and runs it at once.
        return ((FragmentCoroutine) create((CoroutineScope) value, (d_2) value2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        ve.a result = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(results);
        int companion = PhotoPickerFragment.Companion;
        this.fragment.getViewModel().init(fragmentManager);
        return w_2.a;
    }
}
