/** Stand-in for Play Billing's SKU-details response listener under the name the paywall activity uses (not served here). */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public interface SkuDetailsCallback {
    void onSkuDetails(BillingResponse billingResult, ArrayList<SkuDetails> list);
}
