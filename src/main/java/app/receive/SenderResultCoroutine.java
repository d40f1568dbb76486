/*
 * Coroutine body that reports the sender worker's outcome: it broadcasts ACTION_3 through
 * ReceiverRegistry with files_success copied from worker.finished, and adds connection_aborted
 * only when the transfer did not finish. create gives a fresh instance for the same worker, and
 * invoke runs it at once with Unit, returning sendBroadcast's result.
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

public final class SenderResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataSenderWorker worker;

    public SenderResultCoroutine(DataSenderWorker receiver, Continuation continuation) {
        super(2,continuation);
        this.worker = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderResultCoroutine( this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SenderResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before worker.finished is read, so nothing is broadcast if throwOnFailure throws.
        CoroutineUtils.throwOnFailure(result);

        Intent messageIntent = new Intent();
        messageIntent.setAction( "com.example.quabebex.ACTION_3" );

        // If finished is true, the intent has files_success true and no connection_aborted extra.
        // If it is false, the intent has files_success false and connection_aborted true.
        messageIntent.putExtra("files_success", this.worker.finished);
        if( !this.worker.finished ) {
            messageIntent.putExtra("connection_aborted", true);
        }

        Context context  = this.worker.context;
        ReceiverRegistry local = ReceiverRegistry.getInstance( context );
        return local.sendBroadcast( messageIntent );
    }

}
