/** Stand-in for Play Billing's purchases query parameter builder as ConfigHolder (the renamed QueryPurchasesParams) takes it (not served here): label is the product type. */
package app.config;

public final class ConfigBuilder {
    public String label;

    public ConfigBuilder(int unused) {
    }
}
