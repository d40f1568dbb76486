/*
 * One-step coroutine body: invoke copies itself through create and runs invokeSuspend at once,
 * returning Unit. invokeSuspend sends two independent requests for the same lifetime product id.
 * Each request is guarded by its own read of the fragment's billingClient, so when that field is
 * null both are skipped. The objects for the second request are still built in that case. The two
 * answers reach BillingCallbacks and are told apart only by the mode number passed with each
 * request.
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

import billing.ProductFactory.PrefUtil;

import request.ProductRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests details for the one-time lifetime product through both the SKU details query and the
 * product details query. Results go to BillingCallbacks with modes 2 and 3.
 */
public final class QueryLifetimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public QueryLifetimeCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QueryLifetimeCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QueryLifetimeCoroutine coroutine = (QueryLifetimeCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List list = new ArrayList();
        list.add("quabebex_lifetime");
        // The one-item id list is copied, and the copy is what goes into the first request.
        List skuList = new ArrayList(list);
        SubscriptionsFragment subscriptionsFragment = this.fragment;
        BillingManager billingManager = subscriptionsFragment.billingClient;
        if (billingManager != null) {
            // SKU details query for the one-time lifetime product
            d5_2 skuParams = new d5_2(5, 0);
            // The parameter object gets the type string and the id list before it is sent with the
            // mode 2 callback.
            skuParams.e = "inapp";
            skuParams.f = skuList;
            billingManager.querySkuDetailsAsync(skuParams, new BillingCallbacks(subscriptionsFragment, 2));
        }
        // The second request goes through the product builder: the same id and the type "inapp"
        // are set, then the built product is wrapped in a one-element product list.
        PrefUtil lifetimeProduct = ProductFactory.create();
        lifetimeProduct.productId = "quabebex_lifetime";
        lifetimeProduct.productType = "inapp";
        ProductDetailsList productDetailsList = BillingQueryUtils.buildSingleProductList(lifetimeProduct.build());
        ProductRequestBuilder productRequestBuilder = new ProductRequestBuilder(10, 0);
        productRequestBuilder.setProductList(productDetailsList);
        QueryParams queryParams = new QueryParams(productRequestBuilder);
        // billingClient is read again rather than reusing the first read, so the second request is
        // skipped on its own if the field is null at this point.
        BillingManager billingManager1 = subscriptionsFragment.billingClient;
        if (billingManager1 != null) {
            billingManager1.queryProductDetailsAsync(queryParams, new BillingCallbacks(subscriptionsFragment, 3));
        }
        return Unit.INSTANCE;
    }
}
