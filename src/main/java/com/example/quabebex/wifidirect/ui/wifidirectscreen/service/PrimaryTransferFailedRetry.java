package com.example.quabebex.wifidirect.ui.wifidirectscreen.service;

import cf.p_2;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

import app.transfer.TransferState;

import ue.d_2;

import ve.a;

import app.quabebex.coroutines.h_2;

/**
 * Writes the same TransferFailed value to the secondary flow as PrimaryTransferFailed does.
 * Nothing in the body itself marks it as a retry.
 */
public final class PrimaryTransferFailedRetry extends h_2 implements p_2 {
    public final SendOrReceService service;

    public PrimaryTransferFailedRetry(SendOrReceService sendOrReceService, d_2 continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new PrimaryTransferFailedRetry(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance for its own continuation, so concurrent launches
        // do not share state.
        return ((PrimaryTransferFailedRetry) create((CoroutineScope) obj, (d_2) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a coroutineSingleton = a.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        this.service.secondaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferFailed, 0, 0, 0));
        return w_2.a;
    }
}
