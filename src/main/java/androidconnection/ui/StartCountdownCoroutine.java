/*
 * Coroutine lambda that starts the one-hour countdown for a ConnectionTypeFragment. It creates a
 * java.util.Timer, stores it in the fragment's countdownTimer, and schedules a CountdownTask on it
 * every second. CountdownTask cancels that same stored Timer when the hour is up, so the field is
 * shared between the two.
 */
package androidconnection.ui;

import com.example.quabebex.ui.fragments.ConnectionTypeFragment;

import java.util.Timer;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class StartCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionTypeFragment fragment;
    /**
     * Passed to CountdownTask as its startTime, so run() measures elapsed time as the current
     * clock minus this value.
     */
    public final long durationMillis;
    public final Function0 onFinish;
    public final Function1 onTick;

    public StartCountdownCoroutine(ConnectionTypeFragment fragment, long durationMillis, Function0 onFinish, Function1 onTick, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.durationMillis = durationMillis;
        this.onFinish = onFinish;
        this.onTick = onTick;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartCountdownCoroutine(fragment, durationMillis, onFinish, onTick, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartCountdownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.countdownTimer = new Timer();
        Timer timer = this.fragment.countdownTimer;
        if (timer != null) {
            // Delay 0 runs the first tick at once. Fixed-rate scheduling with a 1000 ms period
            // keeps ticks on one-second steps. onFinish and onTick run on the Timer's background
            // thread.
            timer.scheduleAtFixedRate(new CountdownTask(this.durationMillis, this.fragment, this.onFinish, this.onTick), 0L, 1000L);
        }

        return Unit.INSTANCE;
    }
}
