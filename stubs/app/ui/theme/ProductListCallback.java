/** Stand-in for Play Billing's product-details response listener under the name the paywall uses (not served here): it gets the products found. */
package app.ui.theme;

import java.util.ArrayList;

public interface ProductListCallback {
    void onProductsLoaded(ArrayList<?> list);
}
