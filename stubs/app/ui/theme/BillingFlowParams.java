/** Stand-in for Play Billing's purchase-flow parameters (renamed; not served here). */
package app.ui.theme;

import billingparams.ProductParamsBuilder;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final List<ProductParamsBuilder.ProductParams> productParamsList;

    public BillingFlowParams(List<ProductParamsBuilder.ProductParams> productParamsList) {
        this.productParamsList = productParamsList == null ? new ArrayList<>() : new ArrayList<>(productParamsList);
    }
}
