/*
 * One-step coroutine body: invoke copies itself through create and runs invokeSuspend immediately,
 * always returning Unit. It works like QueryInAppCoroutine except for the product type and the
 * callback, which here is BillingCallbacks in mode 4 with no list attached. The query goes out
 * only when the fragment's billingClient field is non-null. Otherwise nothing is sent, and this
 * run never produces a mode 4 callback.
 */
package app.premium.subscriptions;

import app.ui.theme.BillingManager;
import app.ui.theme.ConfigHolder;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import query.QueryBuilder;

/**
 * Asks the billing client for existing "subs" purchases. Results go to BillingCallbacks
 * with mode 4.
 */
public final class QuerySubsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that owns billingClient and is handed to the mode 4 callback.
     */
    public final SubscriptionsFragment fragment;

    public QuerySubsCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QuerySubsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QuerySubsCoroutine coroutine = (QuerySubsCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        BillingManager billingManager = subscriptionsFragment.billingClient;
        if (billingManager != null) {
            QueryBuilder queryBuilder = ConfigHolder.createDefault();
            // "subs" limits the query to subscription purchases; one-time purchases need the
            // separate "inapp" query in QueryInAppCoroutine.
            queryBuilder.productType = "subs";
            billingManager.queryPurchasesAsync(queryBuilder.build(), new BillingCallbacks(subscriptionsFragment, 4));
        }
        return Unit.INSTANCE;
    }
}
