/** Stand-in for Play Billing's product details (renamed; not served here): a product the stand-in client knows, with its subscription offers. */
package app.ui.theme;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsItem {
    public final String productId;
    /** INAPP or SUBS. */
    public final String productType;
    /** The subscription offers; null for a one-time product. */
    public final List<Offer> subscriptionOffers;

    public ProductDetailsItem(String productId, String productType, List<Offer> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOffers = subscriptionOffers == null ? null : new ArrayList<>(subscriptionOffers);
    }

    /** A subscription offer. */
    public static final class Offer {
        public final String offerToken;

        public Offer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
