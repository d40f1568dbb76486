/*
 * Keeps the singleton and activity-retained components from the constructor and builds a
 * view-model component from them. The saved-state handle and the lifecycle are accepted but not
 * stored.
 */
package app.factory;

import androidx.lifecycle.SavedStateHandle;

import app.di3.ActivityRetainedCImpl;
import app.di3.SingletonCImpl;
import app.di3.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component from the singleton and activity-retained components; the saved
 * state and the lifecycle Hilt hands in are not used by the app's view models.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  public ViewModelCBuilder(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Returns this without storing the handle, so Hilt's chained calls continue while the handle
    // is dropped; viewModelLifecycle does the same.
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelCImpl build() {
    // Each call creates a new component, and every component this builder makes shares the same
    // two parents.
    return new ViewModelCImpl(singletonImpl, activityRetainedImpl);
  }
}
