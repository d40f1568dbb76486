/** Stand-in for Play Billing's product-details query parameter builder (QueryProductDetailsParams.Builder, renamed; not served here). */
package request;

import lists.ProductDetailsList;

public final class ProductRequestBuilder {
    public ProductDetailsList productList;

    public ProductRequestBuilder(int unused, int unused2) {
    }

    public ProductRequestBuilder setProductList(ProductDetailsList productList) {
        this.productList = productList;
        return this;
    }
}
