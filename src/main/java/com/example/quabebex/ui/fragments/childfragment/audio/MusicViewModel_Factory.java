/*
 * Creates MusicViewModel instances for Dagger. Each get() call asks the held provider for the
 * Application and hands it to the static newInstance, which calls the constructor.
 */
package com.example.quabebex.ui.fragments.childfragment.audio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<Application> applicationProvider;

  public MusicViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MusicViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MusicViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MusicViewModel_Factory(applicationProvider);
  }

  /**
   * Static so that code already holding an Application can build the model without going through a
   * provider.
   */
  public static MusicViewModel newInstance(Application application) {
    return new MusicViewModel(application);
  }
}
