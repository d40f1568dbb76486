/*
 * Produces ContactViewModel instances for Dagger. On every get() call it fetches the Application
 * from the held provider and passes it to the static newInstance, which invokes the constructor.
 */
package com.example.quabebex.ui.fragments.childfragment.contact;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<Application> applicationProvider;

  public ContactViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ContactViewModel_Factory(applicationProvider);
  }

  /**
   * Static so that a caller that already has an Application can create the model without a
   * provider.
   */
  public static ContactViewModel newInstance(Application application) {
    return new ContactViewModel(application);
  }
}
