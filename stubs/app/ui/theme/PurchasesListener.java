/** Stand-in for Play Billing's purchases-response listener under the name the app code uses (not served here). */
package app.ui.theme;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingFlowResult billingResult, List<Purchase> purchases);
}
