/*
 * Builds a new ServiceInstance on each create() call from an application, a config and an AppPrefs
 * store, with two fixed integer arguments.
 */
package app.di;

import services.ServiceInstance;

import android.app.Application;

public final class ServiceFactory implements Provider {

    public final Provider2 applicationProvider;
    public final Provider2 configProvider;
    public final Provider2 storeProvider;

    public ServiceFactory(Provider2 applicationProvider, Provider2 configProvider, Provider2 storeProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final ServiceInstance create() {
        // The config provider itself is cast to ConfigHolder, so it must be that type; the other
        // two providers only have their results cast.
        return new ServiceInstance(
                (Application) applicationProvider.create(),
                ((ConfigHolder) configProvider).create(),
                (AppPrefs) storeProvider.create(),
                7,
                0);
    }
}
