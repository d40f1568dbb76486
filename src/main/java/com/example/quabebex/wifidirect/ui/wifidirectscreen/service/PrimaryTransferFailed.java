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
 * Coroutine body that sets the service's secondary state flow to TransferFailed, with all three
 * numeric fields set to 0.
 */
public final class PrimaryTransferFailed extends h_2 implements p_2 {
    public final SendOrReceService service;

    public PrimaryTransferFailed(SendOrReceService sendOrReceService, d_2 continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new PrimaryTransferFailed(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation before running the
        // body, so launches never share state.
        return ((PrimaryTransferFailed) create((CoroutineScope) obj, (d_2) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a coroutineSingleton = a.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        this.service.secondaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferFailed, 0, 0, 0));
        return w_2.a;
    }
}
