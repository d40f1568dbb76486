/*
 * Suspend lambda that sets primaryStateFlow of the given SendOrReceService to a
 * DataTransferringModel with TransferFailed and 0, 0, 0. Calling invoke with a CoroutineScope and
 * a Continuation builds a fresh instance on the same service through create, whose value argument
 * is unused, and runs its body once with Unit.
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

public final class SecondaryTransferFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendOrReceService service;

    public SecondaryTransferFailed(SendOrReceService sendOrReceService, Continuation continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SecondaryTransferFailed(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryTransferFailed) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the write, so a failure never reaches
        // primaryStateFlow.
        ResultKt.throwOnFailure(obj);
        this.service.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferFailed, 0, 0, 0));
        return Unit.INSTANCE;
    }
}
