/*
 * Coroutine body that clears a receive session's visible state: it cancels notification 1 on the
 * worker's notificationManager, then broadcasts the stop-measuring-speed action through
 * ReceiverRegistry using the worker's application context. create makes a fresh instance bound to
 * the same worker, and invoke runs that instance straight away with Unit as its input. Each call
 * therefore gets its own instance, and sendBroadcast's return value becomes the coroutine's
 * result.
 */
package app.receive;

import android.content.Context;
import android.content.Intent;

import app.di.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import broadcast.ReceiverRegistry;

import com.example.quabebex.workmanager.DataReceiveWorker;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReceiveStopNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataReceiveWorker worker;

    public ReceiveStopNotifyCoroutine(DataReceiveWorker data, Continuation continuation) {
        super(2,continuation);
        this.worker = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiveStopNotifyCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a CoroutineScope or the second is
        // not a Continuation.
        return ((ReceiveStopNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any side effect, so if throwOnFailure throws, neither the cancel nor the
        // broadcast happens.
        CoroutineUtils.throwOnFailure(result);

        this.worker.notificationManager.cancel(1);
        // The intent carries only an action, with no extras and no target component.
        Intent intent = new Intent();
        intent.setAction( "com.example.quabebex.ACTION_STOP_MEASURING_SPEED" );

        Context context  = this.worker.getApplicationContext();
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( intent );
    }

}
