/*
 * Shows the three subscription prices on the subscriptions screen from a list of SkuDetails, as a
 * one-step coroutine body. invokeSuspend reads positions 0, 1 and 2 as monthly, six-month and
 * yearly. It writes the trimmed price strings into the binding's three price views and into the
 * fragment's monthlyPrice, halfYearPrice and yearlyPrice fields, then asks the fragment to refresh
 * the selected plan. The list has to follow that order. A list shorter than three throws
 * IndexOutOfBoundsException partway through, leaving the earlier views already updated. Because it
 * changes views, it has to run on the main thread.
 */
package app.premium.subscriptions;

import app.binding.ActivitySubscriptionsBinding;

import com.android.billingclient.api.SkuDetails;
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PriceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    /**
     * Raw list of SkuDetails; it must hold at least three entries, ordered monthly, six-month,
     * yearly.
     */
    public final List skuDetailsList;

    public PriceUpdateCoroutine(SubscriptionsFragment inSubscriptionsFragment, List skuDetails, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
        this.skuDetailsList = skuDetails;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PriceUpdateCoroutine(this.fragment, this.skuDetailsList, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PriceUpdateCoroutine coroutine = (PriceUpdateCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        ActivitySubscriptionsBinding activitySubscriptionsBinding = subscriptionsFragment.binding;
        // binding is a late-initialized view binding; reading it before the fragment has created
        // its view throws UninitializedPropertyAccessException here.
        if (activitySubscriptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List list = this.skuDetailsList;
        String monthlyRaw = ((SkuDetails) list.get(0)).getPrice();
        Intrinsics.checkNotNullExpressionValue(monthlyRaw, "skuDetailsList[0].price");
        // StringsKt.trim removes surrounding whitespace, so a price such as " $4.99 " is shown as
        // "$4.99".
        String monthly = StringsKt.trim(monthlyRaw).toString();
        activitySubscriptionsBinding.priceMonthly.setText(monthly);
        String halfYearRaw = ((SkuDetails) list.get(1)).getPrice();
        Intrinsics.checkNotNullExpressionValue(halfYearRaw, "skuDetailsList[1].price");
        String halfYear = StringsKt.trim(halfYearRaw).toString();
        // Position 1, the six-month plan, is shown in priceQuarterly and later stored as
        // halfYearPrice.
        activitySubscriptionsBinding.priceQuarterly.setText(halfYear);
        String yearlyRaw = ((SkuDetails) list.get(2)).getPrice();
        Intrinsics.checkNotNullExpressionValue(yearlyRaw, "skuDetailsList[2].price");
        String yearly = StringsKt.trim(yearlyRaw).toString();
        activitySubscriptionsBinding.priceYearly.setText(yearly);
        // The fragment fields are filled only after all three views are set, and before
        // updateSelectedPlan runs, so anything that call reads from them already holds the new
        // prices.
        String monthlyPrice = ((SkuDetails) list.get(0)).getPrice();
        Intrinsics.checkNotNullExpressionValue(monthlyPrice, "skuDetailsList[0].price");
        subscriptionsFragment.monthlyPrice = StringsKt.trim(monthlyPrice).toString();
        String halfYearPrice = ((SkuDetails) list.get(1)).getPrice();
        Intrinsics.checkNotNullExpressionValue(halfYearPrice, "skuDetailsList[1].price");
        subscriptionsFragment.halfYearPrice = StringsKt.trim(halfYearPrice).toString();
        String yearlyPrice = ((SkuDetails) list.get(2)).getPrice();
        Intrinsics.checkNotNullExpressionValue(yearlyPrice, "skuDetailsList[2].price");
        subscriptionsFragment.yearlyPrice = StringsKt.trim(yearlyPrice).toString();
        subscriptionsFragment.updateSelectedPlan();
        // The yearly headline is written only when the user has neither an active plan nor the
        // lifetime purchase; otherwise textViewPrice keeps whatever it showed before.
        if (!subscriptionsFragment.hasActivePlan() && !subscriptionsFragment.isLifetimePlan()) {
            ActivitySubscriptionsBinding activitySubscriptionsBinding1 = subscriptionsFragment.binding;
            if (activitySubscriptionsBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With yearlyPrice "$29.99" the text becomes "$29.99 " followed by the localized
            // per_year string.
            String priceText = subscriptionsFragment.yearlyPrice + " " + subscriptionsFragment.getString(R.string.per_year);
            activitySubscriptionsBinding1.textViewPrice.setText(priceText);
        }
        return Unit.INSTANCE;
    }
}
