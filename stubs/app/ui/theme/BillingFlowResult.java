/** Stand-in for Play Billing's result under the name the app code uses (not served here). */
package app.ui.theme;

import com.android.billingclient.api.BillingResult;

public class BillingFlowResult extends BillingResult {
    public BillingFlowResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
