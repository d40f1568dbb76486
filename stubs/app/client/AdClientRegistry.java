/** Stand-in for the AdMob SDK's client registry under a renamed name (not served here). */
package app.client;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    /** The factory native loaders are built with. */
    public final Object loaderFactory = new Object();
}
