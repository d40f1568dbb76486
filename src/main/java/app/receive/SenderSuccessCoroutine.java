/*
 * Coroutine body that marks the sender worker as stopped and then broadcasts ACTION_3 through
 * ReceiverRegistry with files_success true and connection_aborted false, using the worker's stored
 * context. create gives a fresh instance for the same worker, and invoke runs it straight away
 * with Unit. It returns whatever sendBroadcast returns.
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

public final class SenderSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataSenderWorker worker;

    public SenderSuccessCoroutine(DataSenderWorker receiver, Continuation continuation) {
        super(2,continuation);
        this.worker = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderSuccessCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SenderSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so if throwOnFailure throws, neither stopped nor the broadcast is touched.
        CoroutineUtils.throwOnFailure(result);
        // Set before the broadcast, so worker.stopped already reads true when the broadcast is
        // sent.
        this.worker.stopped = true;
        Intent messageIntent = new Intent();
        messageIntent.setAction("com.example.quabebex.ACTION_3");

        messageIntent.putExtra("files_success", true);
        messageIntent.putExtra("connection_aborted", false);

        Context context  = this.worker.context;
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( messageIntent );
    }

}
