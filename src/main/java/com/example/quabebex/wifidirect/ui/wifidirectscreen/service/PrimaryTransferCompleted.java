/*
 * Suspend lambda that records a finished transfer on the given SendOrReceService by setting
 * secondaryStateFlow to a DataTransferringModel with TransferCompleted and 0, 0, 100. invoke casts
 * its two arguments to a CoroutineScope and a Continuation, makes a fresh lambda on the same
 * service through create, and runs its body once with Unit.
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

public final class PrimaryTransferCompleted extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendOrReceService service;

    public PrimaryTransferCompleted(SendOrReceService sendOrReceService, Continuation continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrimaryTransferCompleted(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryTransferCompleted) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the flow is touched. The body has no
        // suspension point, so it ends with Unit.
        ResultKt.throwOnFailure(obj);
        this.service.secondaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferCompleted, 0, 0, 100));
        return Unit.INSTANCE;
    }
}
