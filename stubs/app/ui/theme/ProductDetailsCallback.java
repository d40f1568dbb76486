/** Stand-in for Play Billing's SKU-details response listener under the name the paywall uses (not served here). */
package app.ui.theme;

import java.util.ArrayList;

public interface ProductDetailsCallback {
    void onProductDetailsResult(BillingFlowResult billingResult, ArrayList<?> list);
}
