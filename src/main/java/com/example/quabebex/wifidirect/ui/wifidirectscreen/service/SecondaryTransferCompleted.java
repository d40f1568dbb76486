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
 * Counterpart to the primary classes: a completed secondary transfer is written to
 * primaryStateFlow, with 100 as the last field.
 */
public final class SecondaryTransferCompleted extends h_2 implements p_2 {
    public final SendOrReceService service;

    public SecondaryTransferCompleted(SendOrReceService sendOrReceService, d_2 continuation) {
        // The 2 passed up matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new SecondaryTransferCompleted(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryTransferCompleted) create((CoroutineScope) obj, (d_2) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a coroutineSingleton = a.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        this.service.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferCompleted, 0, 0, 100));
        return w_2.a;
    }
}
