package app.ui2;

import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.workmanager.DataReceiveWorker;

import java.util.Collections;
import java.util.LinkedHashSet;

import app.collections.ListUtils;
import app.di.CoroutineUtils;
import app.work.CleanupJob;
import app.work.OneTimeRequestBuilder;
import app.work.RequestBuilder;
import app.work.WorkRequestInfo;
import app.work2.WorkController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that enqueues one DataReceiveWorker run under the unique name "receiver_work". It
 * stores the run's id for later cancellation.
 */
public final class EnqueueReceiveWorkJob extends SuspendLambda implements Function2 {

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

        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The request's constraints object, built from an empty set.
        CleanupJob cleanupJob = new CleanupJob(1, false, false, false, false, -1L, -1L, ListUtils.toSet(linkedHashSet));

        RequestBuilder requestBuilder = new OneTimeRequestBuilder(DataReceiveWorker.class);
        requestBuilder.spec.constraints = cleanupJob;
        WorkRequestInfo workRequestInfo = requestBuilder.build();

        // The unique name must match wherever this work is looked up or replaced by name.
        WorkController.getInstance(this.activity).enqueueUniqueWork("receiver_work", Collections.singletonList(workRequestInfo));
        // The id is stored only after enqueueing. CancelReceiveWorkJob reads it to cancel this
        // exact request, and each later enqueue overwrites it.
        DataReceiveWorker.sessionUuid = workRequestInfo.id;
        return Unit.INSTANCE;
    }
}
