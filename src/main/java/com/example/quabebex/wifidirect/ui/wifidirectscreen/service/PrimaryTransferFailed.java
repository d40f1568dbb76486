/*
 * Suspend lambda that marks a failed transfer: its body sets the service's secondaryStateFlow to a
 * DataTransferringModel with TransferFailed and 0, 0, 0. create ignores its value argument and
 * returns a new lambda holding the same service. invoke runs that new lambda with Unit after
 * casting its arguments to CoroutineScope and Continuation.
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

public final class PrimaryTransferFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendOrReceService service;

    public PrimaryTransferFailed(SendOrReceService sendOrReceService, Continuation continuation) {
        super(2, continuation);
        this.service = sendOrReceService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrimaryTransferFailed(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryTransferFailed) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result first, so the flow is written only on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.service.secondaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.TransferFailed, 0, 0, 0));
        return Unit.INSTANCE;
    }
}
