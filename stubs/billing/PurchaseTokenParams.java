/** Stand-in for Play Billing's acknowledge parameters and their builder (renamed, merged; not served here). */
package billing;

public final class PurchaseTokenParams {
    public String purchaseToken;

    public PurchaseTokenParams(int unused) {
    }
}
