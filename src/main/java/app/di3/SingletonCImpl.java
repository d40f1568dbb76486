/*
 * Acts as the application-wide component: its constructor builds five scoped providers, each
 * backed by a SingletonSwitchingProvider with its own id, and it hands out builders for retained
 * components. SingletonSwitchingProvider reads these provider fields only inside get(), so one
 * provider reaches another through this object when asked for a value, and no get() should run
 * before the constructor has finished.
 */
package app.di3;

import app.di2.ScopedProvider;

import com.google.android.gms.internal.ads.fl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonCImpl implements ClientHolder, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
  public final ApplicationContextModule applicationContextModule;

  public final fl appModule;

  public final SingletonCImpl self = this;

  public Provider ktorServerProvider;

  public Provider databaseProvider;

  public Provider daoProvider;

  public Provider secondDaoProvider;

  public Provider repositoryProvider;

  public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
      fl appModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

    initialize(applicationContextModuleParam, appModuleParam);

  }

  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final fl appModuleParam) {
    // Ids map to what SingletonSwitchingProvider builds: 0 server, 1 repository, 2 first DAO, 3
    // database, 4 second DAO. They do not follow the field order, so keep each id paired with its
    // field.
    this.ktorServerProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 0));
    this.databaseProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 3));
    this.daoProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 2));
    this.secondDaoProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 4));
    this.repositoryProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 1));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Every call returns a builder whose build() makes a new retained component tied to this one.
    return () -> new ActivityRetainedCImpl(self);
  }

  /** No module disables Hilt's fragment getContext() fix. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
