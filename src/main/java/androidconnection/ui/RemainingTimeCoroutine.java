/*
 * Coroutine lambda that writes the remaining-time label on a ConnectionTypeFragment and completes
 * without suspending. invoke builds a fresh instance through create, carrying over the fragment
 * and timeText, and runs it with Unit.
 */
package androidconnection.ui;

import android.widget.TextView;

import com.example.quabebex.ui.fragments.ConnectionTypeFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class RemainingTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionTypeFragment fragment;
    /**
     * Inserted as the single format argument of R.string.remaining_time; it is not parsed here.
     */
    public final String timeText;

    public RemainingTimeCoroutine(ConnectionTypeFragment connectionTypeFragment, String timeText, Continuation continuation) {
        super(2, continuation);
        this.fragment = connectionTypeFragment;
        this.timeText = timeText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemainingTimeCoroutine(fragment, timeText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemainingTimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to CoroutineUtils.throwOnFailure first. Then the label is built
        // from R.string.remaining_time through the fragment's F() with timeText substituted, and
        // set on remainingTimeText. The fragment's binding must therefore exist when this runs.
        CoroutineUtils.throwOnFailure(obj);
        ((TextView) this.fragment.getBinding().remainingTimeText).setText(
                this.fragment.F().getString(R.string.remaining_time, new Object[]{timeText})
        );
        return Unit.INSTANCE;
    }
}
