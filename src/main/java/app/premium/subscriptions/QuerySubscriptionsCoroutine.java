/*
 * One-step coroutine body: invoke copies itself through create and runs invokeSuspend at once,
 * returning Unit. invokeSuspend sends two requests for the same three subscription ids, in the
 * order monthly, six months, yearly. That is the same order in which PriceUpdateCoroutine reads
 * prices by position. Each request is sent only when the fragment's billingClient is non-null at
 * the moment it is read. The first request takes the plain id list; the second takes product
 * entries that are built one by one and checked before the list is made.
 */
package app.premium.subscriptions;

import app.ui.theme.BillingManager;
import billing.ProductFactory;
import billing.QueryParams;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;
import com.google.android.gms.internal.measurement.d5_2;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lists.BillingQueryUtils;
import lists.ProductDetailsList;
import lists.QueryType;

import billing.ProductFactory.PrefUtil;

import request.ProductRequestBuilder;

import app.client.AdListenerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests details for the three subscription plans through both the SKU details query and the
 * product details query. Results go to BillingCallbacks with modes 0 and 1.
 */
public final class QuerySubscriptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public QuerySubscriptionsCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QuerySubscriptionsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QuerySubscriptionsCoroutine coroutine = (QuerySubscriptionsCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The id order here is repeated in the products array below, so both requests ask for the
        // plans in the same order.
        List list = new ArrayList();
        list.add("sswitch_monthly");
        list.add("sswitch_six_months");
        list.add("sswitch_yearly");
        // A copy of the id list is what goes into the first request.
        List skuList = new ArrayList(list);
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        BillingManager billingManager = subscriptionsFragment.billingClient;
        if (billingManager != null) {
            // SKU details query for the subscription plans
            d5_2 skuParams = new d5_2(5, 0);
            skuParams.e = "subs";
            skuParams.f = skuList;
            billingManager.querySkuDetailsAsync(skuParams, new BillingCallbacks(subscriptionsFragment, 0));
        }
        // The array length 3 matches the count passed to both validateProducts and
        // buildProductList, so adding or removing a plan means changing all three along with the
        // ids above.
        Object[] products = new Object[3];
        PrefUtil monthlyProduct = ProductFactory.create();
        monthlyProduct.productId = "sswitch_monthly";
        monthlyProduct.productType = "subs";
        products[0] = monthlyProduct.build();
        PrefUtil halfYearProduct = ProductFactory.create();
        halfYearProduct.productId = "sswitch_six_months";
        halfYearProduct.productType = "subs";
        products[1] = halfYearProduct.build();
        PrefUtil yearlyProduct = ProductFactory.create();
        yearlyProduct.productId = "sswitch_yearly";
        yearlyProduct.productType = "subs";
        products[2] = yearlyProduct.build();
        QueryType queryType = BillingQueryUtils.defaultType;
        AdListenerHolder.validateProducts(3, products);
        ProductDetailsList productDetailsList = BillingQueryUtils.buildProductList(3, products);
        ProductRequestBuilder productRequestBuilder = new ProductRequestBuilder(10, 0);
        productRequestBuilder.setProductList(productDetailsList);
        QueryParams queryParams = new QueryParams(productRequestBuilder);
        // billingClient is read again, so the second request is skipped on its own if the field is
        // null at this point, even when the first request was sent.
        BillingManager billingManager1 = subscriptionsFragment.billingClient;
        if (billingManager1 != null) {
            billingManager1.queryProductDetailsAsync(queryParams, new BillingCallbacks(subscriptionsFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
