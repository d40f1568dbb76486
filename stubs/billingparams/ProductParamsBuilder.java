/** Stand-in for Play Billing's product-details parameter builder (renamed; not served here). */
package billingparams;

public final class ProductParamsBuilder {
    public Object productDetails;
    public String offerToken;

    public ProductParamsBuilder(Object unused) {
    }

    public ProductParamsBuilder setProductDetails(Object productDetails) {
        this.productDetails = productDetails;
        return this;
    }

    public ProductParams build() {
        if (productDetails == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // No offer-token check: Play Billing's build also requires one for subscription products.
        return new ProductParams(productDetails, offerToken);
    }

    /** The parameters of one product in a purchase flow. */
    public static final class ProductParams {
        public final Object productDetails;
        public final String offerToken;

        public ProductParams(Object productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }
    }
}
