/*
 * Coroutine body that broadcasts ACTION_3 through ReceiverRegistry with no extras, using the
 * sender worker's stored context. create gives a fresh instance bound to the same worker, and
 * invoke runs it at once with Unit, returning what sendBroadcast returns.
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

public final class SenderBroadcastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataSenderWorker worker;

    public SenderBroadcastCoroutine(DataSenderWorker receiver, Continuation continuation) {
        super(2,continuation);
        this.worker = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderBroadcastCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((SenderBroadcastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so nothing is broadcast if throwOnFailure throws.
        CoroutineUtils.throwOnFailure(result);

        // No files_success or connection_aborted extras are added, so a receiver reading them gets
        // whatever default it passes to the getter.
        Intent messageIntent = new Intent();
        messageIntent.setAction("com.example.quabebex.ACTION_3");

        Context context  = worker.context;
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( messageIntent );
    }

}
