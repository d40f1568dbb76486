/** Stand-in for Play Billing's client configuration (renamed; not served here): pending purchases on. */
package config;

public final class BillingConfig {
    public final boolean enablePendingPurchases = true;
}
