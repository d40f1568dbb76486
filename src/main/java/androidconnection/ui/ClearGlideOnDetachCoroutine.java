/*
 * Coroutine lambda bound to a ConnectionTypeFragment. invoke builds a fresh copy through create
 * and runs it straight to completion with Unit as the resume value.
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

/**
 * Coroutine body that never suspends. It makes one call on the fragment through NavHostFragment.findNavController and then
 * completes.
 */
public final class ClearGlideOnDetachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionTypeFragment fragment;

    public ClearGlideOnDetachCoroutine(ConnectionTypeFragment connectionTypeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = connectionTypeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries only the fragment; the first argument is not used.
        return new ClearGlideOnDetachCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearGlideOnDetachCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to CoroutineUtils.throwOnFailure first, so a failed resumption
        // stops here before the fragment is touched.
        CoroutineUtils.throwOnFailure(obj);
        // Navigation happens only while the fragment's T flag is false. When T is true the body
        // does nothing and still returns Unit.
        if (!this.fragment.T) {
            NavHostFragment.findNavController(this.fragment).p();
        }
        return Unit.INSTANCE;
    }
}
