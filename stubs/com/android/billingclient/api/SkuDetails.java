/** Stand-in for Play Billing's SKU details (not served here): a product the stand-in client knows, with its price. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    /**
     * Takes values directly; Play Billing parses SkuDetails from JSON.
     */
    public SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** INAPP or SUBS. */
    public String getType() {
        return type;
    }

    /** The formatted price. */
    public String getPrice() {
        return price;
    }
}
