/*
 * Acts as the per-activity dependency component, holding the application-wide component and the
 * retained component it was built from. It hands out builders for fragment components and supplies
 * the factory used to create view models. Everything it makes is wired from those two parents; it
 * holds no bindings of its own.
 */
package app.di3;

import app.browser.OpenVideoActivityEntryPoint;
import app.search.listeners.SearchBaseActivityEntryPoint;
import app.ui2.ActivityEntryPoint;
import app.ui2.ContextFixEntryPoint;
import app.ui2.OnBoardingActivityEntryPoint;

import app.factory.ViewModelCBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityCImpl implements ActivityEntryPoint,
    ContextFixEntryPoint, OnBoardingActivityEntryPoint,
    OpenVideoActivityEntryPoint,
    SearchBaseActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  /**
   * Lets the anonymous builder below pass this component; inside that builder, this would mean the
   * builder itself.
   */
  public final ActivityCImpl self = this;

  public ActivityCImpl(SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The fragment passed in is ignored; each build() makes a new fragment component sharing this
    // activity's two parents.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        return this;
      }

      @Override
      public FragmentCImpl build() {
        return new FragmentCImpl(singletonImpl, self);
      }
    };
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call makes a new builder; the component it builds is used only to read its view-model
    // map, and the map's keys go to the factory together with the builder.
    ViewModelCBuilder builder = new ViewModelCBuilder(singletonImpl, activityRetainedImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        builder.build().getHiltViewModelMap().keySet(), builder);
  }
}
