/** Stand-in for Play Billing's purchases query parameter builder (QueryPurchasesParams.Builder, renamed; not served here). */
package query;

import app.config.ConfigBuilder;
import app.ui.theme.ConfigHolder;

public final class QueryBuilder {
    /** INAPP or SUBS. */
    public String productType;

    public ConfigHolder build() {
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        ConfigBuilder builder = new ConfigBuilder(0);
        builder.label = productType;
        return new ConfigHolder(builder);
    }
}
