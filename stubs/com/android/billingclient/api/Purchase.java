/** Stand-in for Play Billing's purchase (not served here); the stand-in client reports none unless a test sets them. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String packageName;
    private final String productType;
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private boolean acknowledged;

    /**
     * Takes each value directly, where Play Billing builds a Purchase from its JSON and signature
     * strings.
     */
    public Purchase(String packageName, String productType, List<String> products, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.packageName = packageName;
        this.productType = productType;
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    /** getProducts(), under the name the code calls. */
    public List<String> a() {
        return getProducts();
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPackageName() {
        return packageName;
    }

    /** INAPP or SUBS. */
    public String getProductType() {
        return productType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Marks the purchase acknowledged. */
    public void acknowledge() {
        // Play Billing's Purchase has no such setter; there, acknowledgement goes through the
        // client's acknowledgePurchase.
        acknowledged = true;
    }
}
