package app.di3;

import app.browser.OpenVideoActivityEntryPoint;
import app.search.listeners.SearchBaseActivityEntryPoint;
import app.ui2.ActivityEntryPoint;
import app.ui2.ContextFixEntryPoint;
import app.ui2.OnBoardingActivityEntryPoint;

import components.ActivityFactoryEntryPoint;
import components.ActivityLevelComponent;

import generated.GeneratedMarker;

/**
 * Activity-level component. It keeps both parent components so that fragment components built from
 * it can reach their bindings.
 */
public final class ActivityCImpl implements ActivityEntryPoint,
    ContextFixEntryPoint, OnBoardingActivityEntryPoint,
    OpenVideoActivityEntryPoint,
    SearchBaseActivityEntryPoint, ActivityLevelComponent, ActivityFactoryEntryPoint,
    dagger.hilt.android.internal.managers.h_2, GeneratedMarker {
  public final SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  /**
   * Refers to this same object.
   */
  public final ActivityCImpl self = this;

  public ActivityCImpl(SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }
}
