package app.di3;

import app.di2.ProviderSource;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Each get() builds a new retained lifecycle; any reuse comes from the wrapper around it.
 */
public final class DefaultProvider implements ProviderSource {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
