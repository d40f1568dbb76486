/** Stand-in for Play Billing's purchases response listener under the name the paywall activity uses (not served here). */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {
    void onPurchases(BillingResponse billingResult, List<Purchase> list);
}
