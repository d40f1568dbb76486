/** Stand-in for Play Billing's purchase-flow parameter builder (renamed; not served here). */
package app.ui.theme;

import billingparams.ProductParamsBuilder;

import java.util.List;

public final class BillingFlowParamsBuilder {
    public List<ProductParamsBuilder.ProductParams> productParamsList;

    public BillingFlowParamsBuilder(int unused) {
    }

    /**
     * This builds even with no products, where Play Billing's build throws.
     */
    public BillingFlowParams build() {
        return new BillingFlowParams(productParamsList);
    }
}
