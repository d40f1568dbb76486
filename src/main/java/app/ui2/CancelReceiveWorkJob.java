/*
 * Coroutine body that cancels the receive work whose id DataReceiveWorker.sessionUuid holds, then
 * blocks until WorkManager reports the cancellation done. invoke creates a fresh copy and runs it
 * immediately. Without a stored id it does nothing.
 */
package app.ui2;

import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.workmanager.DataReceiveWorker;

import java.util.UUID;

import androidx.work.WorkManager;

import app.di.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancelReceiveWorkJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReceiveActivity activity;

    public CancelReceiveWorkJob(ReceiveActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelReceiveWorkJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelReceiveWorkJob cancelReceiveWorkJob = (CancelReceiveWorkJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cancelReceiveWorkJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before WorkManager is touched.
        CoroutineUtils.throwOnFailure(obj);
        // The id is written by EnqueueReceiveWorkJob; null means no id was recorded, so nothing is
        // cancelled.
        UUID uuid = DataReceiveWorker.sessionUuid;
        if (uuid != null) {
            // cancel the running receive work and wait until the cancellation is done
            WorkManager workController = WorkManager.getInstance(this.activity.getApplicationContext());
            try {
                // getResult().get() blocks the running thread; an interruption or a failed
                // operation comes out wrapped in a RuntimeException.
                workController.cancelWorkById(uuid).getResult().get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
