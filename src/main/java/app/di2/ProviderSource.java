/*
 * Provider subtype that ScopedProvider.of accepts and wraps for caching.
 */
package app.di2;

import javax.inject.Provider;

public interface ProviderSource extends Provider {
}
