/** Stand-in for the Play Billing client (renamed; Play's billing service can't be reached here): it connects, finds no purchase and sells nothing, so it answers unpaid; only a test's own call may give it owned purchases. */
package app.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import billing.PurchaseTokenParams;
import config.BillingConfig;

public class BillingManager {
    /** Purchases owned in a test; empty unless a test sets them. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final PurchaseUpdateListener purchaseUpdateListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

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

    public void acknowledgePurchase(AcknowledgePurchaseParams params, Callback callback) {
        acknowledge(params.getPurchaseToken(), callback);
    }

    public void acknowledgePurchase(PurchaseTokenParams params, Callback callback) {
        acknowledge(params.purchaseToken, callback);
    }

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

    /** No purchase can be made: the flow reports USER_CANCELED, as when the user backs out. */
    public BillingFlowResult launchFlow(Activity activity, BillingFlowParams params) {
        BillingFlowResult canceled = new BillingFlowResult(BillingResponseCode.USER_CANCELED, "Billing service not reachable.");
        mainHandler.post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(canceled, null);
            }
            if (purchaseUpdateListener != null) {
                purchaseUpdateListener.onPurchasesUpdated(canceled, null);
            }
        });
        return canceled;
    }
}
