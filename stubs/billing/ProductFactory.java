/** Stand-in for Play Billing's product entry of a product-details query (QueryProductDetailsParams.Product, renamed; not served here). */
package billing;

public final class ProductFactory {
    public final String productId;
    /** INAPP or SUBS. */
    public final String productType;

    private ProductFactory(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /** Product.newBuilder(). */
    public static PrefUtil create() {
        return new PrefUtil();
    }

    /** Product.Builder, under the name the query coroutines give it. */
    public static final class PrefUtil {
        /**
         * Public fields in place of the library builder's setProductId and setProductType.
         */
        public String productId;
        public String productType;

        public ProductFactory build() {
            if (productId == null || productType == null) {
                throw new IllegalArgumentException("Product id and type must be set");
            }
            return new ProductFactory(productId, productType);
        }
    }
}
