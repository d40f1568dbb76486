/*
 * Suspend lambda that sets the given service's secondaryStateFlow to a DataTransferringModel with
 * TransferFailed and 0, 0, 0, the same value PrimaryTransferFailed writes. Each invoke builds a
 * new instance on the same service via create, whose value argument is unused, and runs it to the
 * end at once with Unit.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.service;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.transfer.TransferState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PrimaryTransferFailedRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendOrReceService service;

    public PrimaryTransferFailedRetry(SendOrReceService sendOrReceService, Continuation continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrimaryTransferFailedRetry(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryTransferFailedRetry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure lets an error result leave the body without changing the flow.
        ResultKt.throwOnFailure(obj);
        this.service.secondaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferFailed, 0, 0, 0));
        return Unit.INSTANCE;
    }
}
