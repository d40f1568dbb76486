/** Stand-in for Play Billing's immutable product list (renamed; not served here). */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetailsList {
    public final List<Object> items;

    public ProductDetailsList(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }
}
