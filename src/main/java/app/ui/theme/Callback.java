/*
 * Callback whose one method, accept, takes a BillingFlowResult and returns nothing.
 */
package app.ui.theme;

public interface Callback {
    void accept(BillingFlowResult billingFlowResult);
}
