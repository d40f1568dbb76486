/** Stand-in for Play Billing's result under the name the paywall activity uses (not served here). */
package billing;

import app.ui.theme.BillingFlowResult;

public class BillingResponse extends BillingFlowResult {
    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
