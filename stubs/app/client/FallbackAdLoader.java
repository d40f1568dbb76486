/** Stand-in for the AdMob SDK's empty loader under a renamed name (not served here): it loads nothing. */
package app.client;

public final class FallbackAdLoader {
}
