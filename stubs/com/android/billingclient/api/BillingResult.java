/** Stand-in for Play Billing's result (not served here). */
package com.android.billingclient.api;

public class BillingResult {
    /**
     * Public fields, where Play Billing has getResponseCode() and getDebugMessage().
     */
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
