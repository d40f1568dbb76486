/*
 * Caches the first result of a wrapped provider for every later get(), using a volatile fast-path
 * read and a lock on this around the one call to that provider.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
	/**
	 * Sentinel that no provider can return, so a null result also counts as cached.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile Object instance = UNINITIALIZED;
	public volatile Provider provider;

	public ScopedProvider(ProviderSource providerSource) {
		this.provider = providerSource;
	}

	public static Provider of(ProviderSource source) {
		boolean isScoped = (Object) source instanceof ScopedProvider;
		if (isScoped) {
			return source;
		}
		return new ScopedProvider(source);
	}


	@Override
	public Object get() {
		Object result = this.instance;
		Object uninitialized = UNINITIALIZED;
		if(result == uninitialized){
			synchronized (this) {
				result = this.instance;
				if(result == uninitialized){
					result = provider.get();
					// A recursive get() from inside provider.get() may already have stored a
					// value; a different result then fails.
					Object current = this.instance;
					boolean alreadySet = current != uninitialized;
					if(alreadySet && current != result){
						throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
					}
					this.instance = result;
					this.provider = null;
				}
			}
		}
		return result;
	}
}
