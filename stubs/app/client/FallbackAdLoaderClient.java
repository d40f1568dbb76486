/** Stand-in for the AdMob SDK's empty loader proxy under a renamed name (not served here): it loads nothing. */
package app.client;

public final class FallbackAdLoaderClient {
    public final FallbackAdLoader loader;

    public FallbackAdLoaderClient(FallbackAdLoader loader) {
        this.loader = loader;
    }
}
