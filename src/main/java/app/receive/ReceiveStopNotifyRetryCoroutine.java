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

/**
 * Coroutine body with the same steps as ReceiveStopNotifyCoroutine: it cancels notification 1 on
 * the worker's notificationManager, then broadcasts the stop-measuring-speed action via
 * ReceiverRegistry using the worker's application context. Each invoke builds a fresh instance for
 * the same worker through create and runs it at once with Unit. The value returned by
 * sendBroadcast is passed back as the result.
 */
public final class ReceiveStopNotifyRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataReceiveWorker worker;

    public ReceiveStopNotifyRetryCoroutine(DataReceiveWorker data, Continuation continuation) {
        super(2,continuation);
        this.worker = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiveStopNotifyRetryCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A ClassCastException follows if the arguments are not a CoroutineScope and a
        // Continuation.
        return ((ReceiveStopNotifyRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so a throw here skips both the cancel and the broadcast.
        CoroutineUtils.throwOnFailure(result);

        // Cancelling comes before the broadcast, so the notification is already gone when
        // receivers get the stop action.
        this.worker.notificationManager.cancel(1);
        Intent intent = new Intent();
        intent.setAction( "com.example.quabebex.ACTION_STOP_MEASURING_SPEED" );

        Context context  = this.worker.getApplicationContext();
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( intent );
    }

}
