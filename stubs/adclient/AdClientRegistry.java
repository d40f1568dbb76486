/** Stand-in for the AdMob SDK's client registry under a renamed name (not served here). */
package adclient;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    /** The client API native loaders are built on. */
    public final Object clientApi = new Object();
}
