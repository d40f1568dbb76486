/*
 * Builds a new HandlerService on each create() call from seven injected providers plus a Handler
 * and HandlerDispatcher held in static fields of HandlerRegistry. Five providers are used through
 * create() and their results are cast. The service-factory and network-service providers are
 * themselves cast to ServiceFactory and NetworkServiceHolder, so those exact types must be
 * injected. HandlerRegistry must be filled before the first create().
 */
package app.di;

import app.binding.HandlerService;

import android.app.Application;
import android.os.Handler;

public final class HandlerServiceFactory implements Provider {
    public final Provider2 applicationProvider;
    public final Provider2 bundleProvider;
    public final Provider2 storeProvider;
    public final Provider2 clientProvider;
    public final Provider2 serviceFactoryProvider;
    public final Provider2 networkServiceProvider;
    public final Provider2 cacheProvider;

    public HandlerServiceFactory(Provider2 applicationProvider, Provider2 bundleProvider, Provider2 storeProvider, Provider2 clientProvider, Provider2 serviceFactoryProvider, Provider2 networkServiceProvider, Provider2 cacheProvider) {
        this.applicationProvider = applicationProvider;
        this.bundleProvider = bundleProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final HandlerService create() {
        // The application and bundle providers are called first, before the HandlerRegistry reads
        // and checks.
        Application application = (Application) applicationProvider.create();
        BundleHolder bundle = (BundleHolder) bundleProvider.create();
        // This is shared static state, read again on every call and passed to Checks.checkNotNull
        // before it reaches the constructor.
        Handler handler = HandlerRegistry.handler;
        Checks.checkNotNull(handler);
        HandlerDispatcher dispatcher = HandlerRegistry.dispatcher;
        Checks.checkNotNull(dispatcher);
        return new HandlerService(
                application,
                bundle,
                handler,
                dispatcher,
                (AppPrefs) storeProvider.create(),
                (ClientHolder) clientProvider.create(),
                ((ServiceFactory) serviceFactoryProvider).create(),
                ((NetworkServiceHolder) networkServiceProvider).create(),
                (CacheHolder) cacheProvider.create(),
                8);
    }
}
