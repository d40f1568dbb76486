/** Stand-in for the AdMob SDK's empty loader proxy under a renamed name (not served here): it loads nothing. */
package adclient;

public final class NoOpAdLoaderProxy {
    public final NoOpAdLoader loader;

    public NoOpAdLoaderProxy(NoOpAdLoader loader) {
        this.loader = loader;
    }
}
