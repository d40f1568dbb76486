/*
 * Same body as ClearGlideOnDetachCoroutine: a ConnectionTypeFragment coroutine lambda that calls
 * p() on the NavController found through NavHostFragment unless the fragment's T flag is set, then
 * completes without suspending.
 */
package androidconnection.ui;

import com.example.quabebex.ui.fragments.ConnectionTypeFragment;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;

public final class ClearGlideOnDetachTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionTypeFragment fragment;

    public ClearGlideOnDetachTask(ConnectionTypeFragment connectionTypeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = connectionTypeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearGlideOnDetachTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance built by create. The cast to CoroutineScope fails for
        // any other kind of first argument.
        return ((ClearGlideOnDetachTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // When T is true nothing is called, and Unit is still returned.
        if (!this.fragment.T) {
            NavHostFragment.findNavController(this.fragment).p();
        }
        return Unit.INSTANCE;
    }
}
