package app.di3;

import generated.GeneratedMarker;

import inject.KtorServerProvider;

import retained.RetainedLevelComponent;

import scoping.CachingProvider;

public final class ActivityRetainedCImpl implements RetainedLevelComponent, dagger.hilt.android.internal.managers.a,
    dagger.hilt.android.internal.managers.f_2, GeneratedMarker {
  public final SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl self = this;

  public KtorServerProvider provider;

  /**
   * initialize() runs in the constructor, so the provider field is set before the object is handed
   * out.
   */
  public ActivityRetainedCImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;

    initialize();
  }

  private void initialize() {
    // Reuse depends on this CachingProvider wrapper, because DefaultProvider itself never reuses
    // an instance.
    this.provider = CachingProvider.wrap(new DefaultProvider());
  }
}
