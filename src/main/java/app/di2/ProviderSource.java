package app.di2;

import app.inject.KtorServerProvider;

/**
 * Delegate type that ScopedProvider.of wraps in a caching provider.
 */
public interface ProviderSource extends KtorServerProvider {
}
