/** Stand-in for Play Billing's product-details query parameters (QueryProductDetailsParams, renamed; not served here): the products asked for. */
package billing;

import java.util.ArrayList;
import java.util.List;

import request.ProductRequestBuilder;

public final class QueryParams {
    public final List<ProductFactory> products = new ArrayList<>();

    public QueryParams(ProductRequestBuilder builder) {
        if (builder.productList == null || builder.productList.items.isEmpty()) {
            throw new IllegalArgumentException("Product list must be set");
        }
        // Mixed product types pass here; Play Billing's build rejects them.
        for (Object product : builder.productList.items) {
            products.add((ProductFactory) product);
        }
    }
}
