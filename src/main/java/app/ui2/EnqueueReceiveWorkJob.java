/*
 * Coroutine body that schedules DataReceiveWorker as unique one-time work and records the request
 * id in DataReceiveWorker.sessionUuid, where CancelReceiveWorkJob reads it to cancel. invoke
 * creates a fresh copy and runs it straight away without suspending.
 */
package app.ui2;

import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.workmanager.DataReceiveWorker;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.di.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnqueueReceiveWorkJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReceiveActivity activity;

    public EnqueueReceiveWorkJob(ReceiveActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnqueueReceiveWorkJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnqueueReceiveWorkJob enqueueReceiveWorkJob = (EnqueueReceiveWorkJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enqueueReceiveWorkJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        // The request's constraints: none (no network, charging, idle, storage or battery needs).
        Constraints cleanupJob = Constraints.NONE;

        // The request id is fixed when the request is built, so it can still be stored after
        // enqueueing.
        OneTimeWorkRequest workRequestInfo = new OneTimeWorkRequest.Builder(DataReceiveWorker.class).setConstraints(cleanupJob).build();

        // REPLACE cancels any unfinished work already named receiver_work before this request
        // takes the name, so at most one request under that name is pending or running.
        WorkManager.getInstance(this.activity).enqueueUniqueWork("receiver_work", ExistingWorkPolicy.REPLACE, workRequestInfo);
        // Overwriting the id keeps cancellation pointed at the newest request.
        DataReceiveWorker.sessionUuid = workRequestInfo.getId();
        return Unit.INSTANCE;
    }
}
