/** Stand-in for Play Billing's purchases response listener under the name the paywall uses (not served here). */
package app.ui.theme;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {
    void onPurchasesResult(BillingFlowResult billingResult, List<Purchase> list);
}
