/*
 * Builds the billing client for the subscriptions screen and starts its connection, as a coroutine
 * body that runs to completion in one step. invoke makes a fresh copy through create and runs
 * invokeSuspend directly, so the result is always Unit. The new BillingManager is stored in the
 * fragment's billingClient field. The query coroutines in this package read that field and skip
 * their requests while it is null, so this one has to run before them for any query to be sent.
 */
package app.premium.subscriptions;

import androidx.fragment.app.FragmentActivity;

import app.ui.theme.BillingManager;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;
import com.google.android.gms.internal.ads.oj0;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BillingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that receives the new client and is passed to it as the purchases listener;
     * create hands the same fragment to each copy.
     */
    public final SubscriptionsFragment fragment;

    public BillingSetupCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingSetupCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument and only pairs the fragment with the new continuation.
        BillingSetupCoroutine coroutine = (BillingSetupCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        FragmentActivity activity = subscriptionsFragment.getActivity();
        // Without an activity nothing is built, and billingClient keeps whatever value it already
        // had.
        if (activity != null) {
            // The fragment acts as the purchases-updated listener of the client
            if (subscriptionsFragment == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            BillingManager billingManager = subscriptionsFragment != null
                    ? new BillingManager(activity, subscriptionsFragment)
                    : new BillingManager(activity);
            subscriptionsFragment.billingClient = billingManager;
            // The client is assigned to the fragment before the connection starts, so anything
            // that reads billingClient from the callback already sees it; the callback gets the
            // fragment and the constant 1.
            billingManager.startConnection(new oj0(subscriptionsFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
