/*
 * Builds the fragment's billing manager from its host activity and attaches a listener to it, as
 * the body of a Kotlin suspend lambda. create makes a fresh instance bound to the same fragment
 * for each launch, invoke goes through create, and invokeSuspend does all the work in one pass
 * without suspending.
 */
package app.splash.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.example.quabebex.ui.fragments.splash.TempSplashFragment;
import com.google.android.gms.internal.ads.oj0;

import config.BillingConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ui.theme.BillingManager;

public final class ConsentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TempSplashFragment fragment;

    public ConsentInitCoroutine(TempSplashFragment fragment, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentInitCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            FragmentActivity activity = fragment.getActivity();
            // If getActivity() yields null, no manager is built and fragment.billingManager keeps its
            // previous value.
            if (activity != null) {
                BillingConfig billingConfig = new BillingConfig();
                (fragment.billingManager = new BillingManager(activity, billingConfig)).setListener(new oj0(fragment, 2));
            }
        } catch (Exception e) {
            // Any exception while building the manager is printed and swallowed, so the coroutine
            // still completes with Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
