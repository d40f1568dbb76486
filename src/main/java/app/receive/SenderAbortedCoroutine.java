/*
 * Coroutine body that reports an aborted transfer: it broadcasts ACTION_3 through ReceiverRegistry
 * with files_success false and connection_aborted true, using the sender worker's stored context.
 * create gives a fresh instance for the same worker, and invoke runs it straight away with Unit.
 * Its result is whatever sendBroadcast returns.
 */
package app.receive;

import android.content.Context;
import android.content.Intent;

import app.di.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import broadcast.ReceiverRegistry;

import com.example.quabebex.workmanager.DataSenderWorker;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SenderAbortedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataSenderWorker worker;

    public SenderAbortedCoroutine(DataSenderWorker receiver, Continuation continuation) {
        super(2,continuation);
        this.worker = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderAbortedCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((SenderAbortedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the intent is built, so if throwOnFailure throws, nothing is broadcast.
        CoroutineUtils.throwOnFailure(result);

        Intent messageIntent = new Intent();
        messageIntent.setAction("com.example.quabebex.ACTION_3");

        // Both flags are fixed here whatever the worker's state, unlike SenderResultCoroutine,
        // which takes files_success from worker.finished.
        messageIntent.putExtra("files_success", false);
        messageIntent.putExtra("connection_aborted", true);

        Context context  = this.worker.context;
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( messageIntent );

    }

}
