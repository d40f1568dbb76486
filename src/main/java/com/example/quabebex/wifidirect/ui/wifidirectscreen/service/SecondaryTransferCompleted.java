/*
 * Suspend lambda that sets primaryStateFlow of the given SendOrReceService to a
 * DataTransferringModel with TransferCompleted and 0, 0, 100. invoke turns its scope and
 * continuation arguments into a new lambda on the same service via create, then calls
 * invokeSuspend with Unit. The body has no suspension point, so that first call returns Unit.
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

public final class SecondaryTransferCompleted extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendOrReceService service;

    public SecondaryTransferCompleted(SendOrReceService sendOrReceService, Continuation continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SecondaryTransferCompleted(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryTransferCompleted) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, it is rethrown here and primaryStateFlow keeps its old
        // value.
        ResultKt.throwOnFailure(obj);
        this.service.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferCompleted, 0, 0, 100));
        return Unit.INSTANCE;
    }
}
