package app.di3;

import androidx.emoji2.text.p_2;

import com.google.android.gms.internal.ads.fl;

import generated.GeneratedMarker;

import inject.KtorServerProvider;

import scoping.CachingProvider;

import singleton.SingletonLevelComponent;

/**
 * Root component. Its providers look each other up through this object when get() is called, so
 * every provider field must be set before the first get().
 */
public final class SingletonCImpl implements ClientHolder, SingletonLevelComponent, dagger.hilt.android.internal.managers.d_2, GeneratedMarker {
  public final p_2 applicationContextModule;

  public final fl appModule;

  public final SingletonCImpl self = this;

  public KtorServerProvider ktorServerProvider;

  public KtorServerProvider databaseProvider;

  public KtorServerProvider daoProvider;

  public KtorServerProvider secondDaoProvider;

  public KtorServerProvider repositoryProvider;

  public SingletonCImpl(p_2 applicationContextModuleParam,
      fl appModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

    // The module fields are assigned before initialize(), because the switching providers read
    // applicationContextModule at get() time.
    initialize(applicationContextModuleParam, appModuleParam);

  }

  private void initialize(final p_2 applicationContextModuleParam,
      final fl appModuleParam) {
    this.ktorServerProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this, 0));
    // DAO cases 2 and 4 and the repository case 1 all resolve through this provider, so they share
    // one database instance.
    this.databaseProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this, 3));
    this.daoProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this, 2));
    this.secondDaoProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this, 4));
    this.repositoryProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this, 1));
  }
}
