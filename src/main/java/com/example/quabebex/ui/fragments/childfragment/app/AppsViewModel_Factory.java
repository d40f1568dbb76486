/*
 * Builds AppsViewModel instances for Dagger. get() pulls the Application from the held provider on
 * each call and passes it to the static newInstance, which runs the constructor.
 */
package com.example.quabebex.ui.fragments.childfragment.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsViewModel_Factory implements Factory<AppsViewModel> {
  private final Provider<Application> applicationProvider;

  public AppsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AppsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AppsViewModel_Factory(applicationProvider);
  }

  /**
   * Static so that a caller already holding an Application can build the model without a provider.
   */
  public static AppsViewModel newInstance(Application application) {
    return new AppsViewModel(application);
  }
}
