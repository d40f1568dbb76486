/*
 * Acts as the component that outlives a single activity instance, created from the
 * application-wide component. Its constructor sets up the lifecycle provider before anything can
 * read it, and it builds activity components that share this component and the application-wide
 * one.
 */
package app.di3;

import app.di2.ScopedProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl self = this;

  /**
   * Assigned once by initialize() in the constructor; getActivityRetainedLifecycle() reads it, so
   * it must be set before that call.
   */
  public Provider provider;

  public ActivityRetainedCImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;

    initialize();
  }

  private void initialize() {
    this.provider = ScopedProvider.of(new DefaultProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // The activity argument is ignored; every build() makes a fresh activity component.
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(android.app.Activity activity) {
        return this;
      }

      @Override
      public ActivityCImpl build() {
        return new ActivityCImpl(singletonImpl, self);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The object comes from DefaultProvider through the scoped wrapper set in initialize().
    return (ActivityRetainedLifecycle) provider.get();
  }
}
