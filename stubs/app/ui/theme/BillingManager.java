/** Stand-in for the Play Billing client (renamed; Play's billing service can't be reached here): it connects, knows the app's products with their prices, finds no purchase and sells nothing, so it answers unpaid; only a test's own call may give it owned purchases. */
package app.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.d5_2;

import java.util.ArrayList;
import java.util.List;

import billing.BillingResponse;
import billing.ItemsCallback;
import billing.ProductFactory;
import billing.PurchaseTokenParams;
import billing.QueryParams;
import billing.SkuDetailsCallback;
import billingparams.ProductParamsBuilder;
import config.BillingConfig;

public class BillingManager {
    /** Purchases owned in a test; empty unless a test sets them. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** The products on sale, as Play lists them: id, type and price (the app's own fallback prices). */
    private static final String[][] PRODUCTS = {
            {"sswitch_monthly", ProductType.SUBS, "$ 2.499"},
            {"sswitch_six_months", ProductType.SUBS, "$ 7.99"},
            {"sswitch_yearly", ProductType.SUBS, "$ 11.99"},
            {"quabebex_lifetime", ProductType.INAPP, "$ 15.99"},
    };

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final PurchaseUpdateListener purchaseUpdateListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /**
     * No purchases listener is required here, while Play Billing's builder throws when none is
     * set; with none, flow results reach nobody.
     */
    public BillingManager(Context context) {
        this(context, null, null);
    }

    public BillingManager(Context context, BillingConfig config) {
        this(context, null, null);
    }

    public BillingManager(Context context, PurchasesUpdatedListener listener) {
        this(context, listener, null);
    }

    public BillingManager(Context context, PurchaseUpdateListener listener) {
        this(context, null, listener);
    }

    private BillingManager(Context context, PurchasesUpdatedListener purchasesUpdatedListener, PurchaseUpdateListener purchaseUpdateListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.purchaseUpdateListener = purchaseUpdateListener;
    }

    /** Test hook: the purchases every client reports as owned from now on. No app code calls it. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        synchronized (ownedPurchases) {
            ownedPurchases.clear();
            if (purchases != null) {
                ownedPurchases.addAll(purchases);
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects; the setup reports OK on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here without contacting Google Play, whereas the real client binds
        // to Play's billing service and may report an error such as BILLING_UNAVAILABLE.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingFlowResult(BillingResponseCode.OK, ""));
        });
    }

    /** Takes the connection listener and connects. */
    public void setListener(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public void endConnection() {
        ready = false;
    }

    /** Reports the owned purchases of the product type (INAPP or SUBS): none unless a test set some. */
    public void queryPurchasesAsync(String productType, PurchasesListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onPurchasesUpdated(new BillingFlowResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected."), new ArrayList<>());
                return;
            }
            List<Purchase> owned = new ArrayList<>();
            synchronized (ownedPurchases) {
                for (Purchase purchase : ownedPurchases) {
                    if (productType.equals(purchase.getProductType())) {
                        owned.add(purchase);
                    }
                }
            }
            listener.onPurchasesUpdated(new BillingFlowResult(BillingResponseCode.OK, ""), owned);
        });
    }

    /** Owned purchases of the type asked for (the renamed QueryPurchasesParams carries it as label). */
    public void queryPurchasesAsync(ConfigHolder params, PurchasesListener listener) {
        queryPurchasesAsync(params.label, listener);
    }

    public void queryPurchasesAsync(ConfigHolder params, PurchasesCallback listener) {
        queryPurchasesAsync(params.label, (PurchasesListener) listener::onPurchasesResult);
    }

    public void queryPurchasesAsync(String productType, billing.PurchasesCallback listener) {
        queryPurchasesAsync(productType, (PurchasesListener) (result, purchases) -> listener.onPurchases(new BillingResponse(result.responseCode, result.debugMessage), purchases));
    }

    /** SKU details of the known products among those asked for (params.f, of type params.e), in the order asked. */
    public void querySkuDetailsAsync(d5_2 params, ProductDetailsCallback listener) {
        querySkuDetailsAsync(params, (SkuDetailsCallback) listener::onProductDetailsResult);
    }

    public void querySkuDetailsAsync(d5_2 params, SkuDetailsCallback listener) {
        mainHandler.post(() -> {
            ArrayList<SkuDetails> found = new ArrayList<>();
            for (Object sku : ready ? params.f : new ArrayList<>()) {
                String[] product = find((String) sku, params.e);
                if (product != null) {
                    found.add(new SkuDetails(product[0], product[1], product[2]));
                }
            }
            listener.onSkuDetails(response(), found);
        });
    }

    /** Product details of the known products asked for, in the order asked; a subscription comes with one offer. */
    public void queryProductDetailsAsync(QueryParams params, ProductListCallback listener) {
        queryProductDetailsAsync(params, (ItemsCallback) listener::onProductsLoaded);
    }

    public void queryProductDetailsAsync(QueryParams params, ItemsCallback listener) {
        mainHandler.post(() -> {
            ArrayList<ProductDetailsItem> found = new ArrayList<>();
            if (ready) {
                for (ProductFactory asked : params.products) {
                    String[] product = find(asked.productId, asked.productType);
                    if (product != null) {
                        List<ProductDetailsItem.Offer> offers = null;
                        if (ProductType.SUBS.equals(product[1])) {
                            offers = new ArrayList<>();
                            // The offer token is built from the product id here, whereas Play
                            // Billing hands out tokens issued by Google Play.
                            offers.add(new ProductDetailsItem.Offer(product[0] + ":base"));
                        }
                        found.add(new ProductDetailsItem(product[0], product[1], offers));
                    }
                }
            }
            listener.onItems(found);
        });
    }

    private BillingResponse response() {
        return ready
                ? new BillingResponse(BillingResponseCode.OK, "")
                : new BillingResponse(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    private static String[] find(String productId, String productType) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(productId) && product[1].equals(productType)) {
                return product;
            }
        }
        return null;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, Callback callback) {
        acknowledge(params.getPurchaseToken(), callback);
    }

    public void acknowledgePurchase(PurchaseTokenParams params, Callback callback) {
        acknowledge(params.purchaseToken, callback);
    }

    /**
     * Unlike Play Billing, there is no ready check here, so even after endConnection this answers
     * OK or ITEM_NOT_OWNED from the test list alone.
     */
    private void acknowledge(String purchaseToken, Callback callback) {
        Purchase owned = null;
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    owned = purchase;
                }
            }
        }
        if (owned != null) {
            owned.acknowledge();
        }
        BillingFlowResult result = owned != null
                ? new BillingFlowResult(BillingResponseCode.OK, "")
                : new BillingFlowResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        mainHandler.post(() -> callback.accept(result));
    }

    /**
     * No purchase can be made here: the flow reports USER_CANCELED, as when the user backs out.
     * Only a purchase of the product that a test's own call has recorded comes back, as bought.
     */
    public BillingFlowResult launchFlow(Activity activity, BillingFlowParams params) {
        // Play Billing opens its purchase screen, returns OK and sends the outcome only to the
        // purchases listener; here no screen opens, the activity is ignored, and the outcome is
        // both returned and posted.
        String productId = null;
        for (ProductParamsBuilder.ProductParams product : params.productParamsList) {
            productId = ((ProductDetailsItem) product.productDetails).productId;
        }
        List<Purchase> bought = new ArrayList<>();
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getProducts().contains(productId)) {
                    bought.add(purchase);
                }
            }
        }
        BillingFlowResult result = bought.isEmpty()
                ? new BillingFlowResult(BillingResponseCode.USER_CANCELED, "Billing service not reachable.")
                : new BillingFlowResult(BillingResponseCode.OK, "");
        List<Purchase> purchases = bought.isEmpty() ? null : bought;
        mainHandler.post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(result, purchases);
            }
            if (purchaseUpdateListener != null) {
                purchaseUpdateListener.onPurchasesUpdated(result, purchases);
            }
        });
        return result;
    }
}
