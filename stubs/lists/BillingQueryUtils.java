/** Stand-in for Play Billing's immutable-list helpers (renamed; not served here). */
package lists;

import java.util.Arrays;
import java.util.Collections;

public final class BillingQueryUtils {
    public static final QueryType defaultType = new QueryType();

    private BillingQueryUtils() {
    }

    /** The first count items as an immutable list. */
    public static ProductDetailsList buildProductList(int count, Object[] items) {
        return new ProductDetailsList(Arrays.asList(items).subList(0, count));
    }

    public static ProductDetailsList buildSingleProductList(Object item) {
        return new ProductDetailsList(Collections.singletonList(item));
    }
}
