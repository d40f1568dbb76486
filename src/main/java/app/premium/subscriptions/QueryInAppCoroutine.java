/*
 * One-step coroutine body: invoke builds a copy through create and runs invokeSuspend at once,
 * always returning Unit. Nothing is sent unless the fragment's billingClient field is non-null,
 * and BillingSetupCoroutine is what sets it. Launched before the client exists, this run does
 * nothing and no callback arrives.
 */
package app.premium.subscriptions;

import app.ui.theme.BillingManager;
import app.ui.theme.ConfigHolder;

import app.realtime.ConfigRealtimeTask;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the billing client for existing "inapp" purchases and hands the result to
 * ConfigRealtimeTask (kind 3) together with the fragment.
 */
public final class QueryInAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public QueryInAppCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QueryInAppCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QueryInAppCoroutine coroutine = (QueryInAppCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // A new empty list is made on every run, even when no query is sent, and is passed to the
        // callback together with the fragment.
        List list = new ArrayList();
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        BillingManager billingManager = subscriptionsFragment.billingClient;
        if (billingManager != null) {
            QueryBuilder queryBuilder = ConfigHolder.createDefault();
            // Only the product type is set on top of the builder's defaults.
            queryBuilder.productType = "inapp";
            // The result goes to the ConfigRealtimeTask callback rather than back to this method,
            // which returns Unit.
            billingManager.queryPurchasesAsync(queryBuilder.build(), new ConfigRealtimeTask(3, subscriptionsFragment, list));
        }
        return Unit.INSTANCE;
    }
}
