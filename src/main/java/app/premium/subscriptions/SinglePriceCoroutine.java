/*
 * Shows the lifetime purchase price from a SkuDetails list, as a one-step coroutine body: invoke
 * copies itself through create and runs invokeSuspend at once, returning Unit. Only the first
 * entry of the list is used. An empty list throws IndexOutOfBoundsException before anything
 * changes, and extra entries are ignored. The price goes both to the priceLifeTime view and to the
 * fragment's lifetimePrice field, and then updateSelectedPlan is called.
 */
package app.premium.subscriptions;

import app.binding.ActivitySubscriptionsBinding;

import com.android.billingclient.api.SkuDetails;
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SinglePriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    /**
     * Must hold the lifetime product's details at position 0.
     */
    public final List skuDetailsList;

    public SinglePriceCoroutine(SubscriptionsFragment inSubscriptionsFragment, List skuDetails, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
        this.skuDetailsList = skuDetails;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SinglePriceCoroutine(this.fragment, this.skuDetailsList, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SinglePriceCoroutine coroutine = (SinglePriceCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ActivitySubscriptionsBinding activitySubscriptionsBinding = this.fragment.binding;
        // Throws when the fragment's view binding has not been created yet, before the list is
        // touched.
        if (activitySubscriptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List list = this.skuDetailsList;
        // Unlike the subscription prices in PriceUpdateCoroutine, this price is not trimmed, so
        // any surrounding whitespace from getPrice is shown and stored as it is.
        activitySubscriptionsBinding.priceLifeTime.setText(((SkuDetails) list.get(0)).getPrice());
        String price = ((SkuDetails) list.get(0)).getPrice();
        Intrinsics.checkNotNullExpressionValue(price, "skuDetailsList[0].price");
        this.fragment.lifetimePrice = price;
        // Runs after lifetimePrice is assigned, so anything it reads from that field is already
        // current.
        this.fragment.updateSelectedPlan();
        return Unit.INSTANCE;
    }
}
