/*
 * Declares the Dagger component tree that Hilt uses to inject this app's Android classes, with one
 * component per lifetime. The root SingletonC reaches its children only through the builder
 * modules named in each annotation. SingletonC opens ActivityRetainedC and ServiceC,
 * ActivityRetainedC opens ActivityC and ViewModelC, ActivityC opens FragmentC and ViewC, and
 * FragmentC opens ViewWithFragmentC. Each parent also implements the Hilt entry point that hands
 * out its child's builder, so a child can only be built once its parent exists. A binding is
 * visible in its own component and in every component below it.
 */
package com.example.smartswitch;

import com.example.smartswitch.di.module.ApplicationModule;
import com.example.smartswitch.service.FileSenderService_GeneratedInjector;
import com.example.smartswitch.ui.activities.NorneRexActivity_GeneratedInjector;
import com.example.smartswitch.ui.activities.MainActivity_GeneratedInjector;
import com.example.smartswitch.ui.activities.ReceiveActivity_GeneratedInjector;
import com.example.smartswitch.ui.activities.Subscriptions_GeneratedInjector;
import com.example.smartswitch.ui.activities.searchnetworkactivity.SearchNetworkActivityViewModel_HiltModules;
import com.example.smartswitch.ui.activities.searchnetworkactivity.SearchNetwork_GeneratedInjector;
import com.example.smartswitch.ui.fragments.NorneRexFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.CreateProfileFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.EditProfileFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.MainFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.SettingsFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.SplashFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.app.AppsFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.app.AppsViewModel_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.audio.AudioDetailPickerFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.audio.MusicViewModel_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.contact.ContactListFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.contact.ContactViewModel_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.files.FilesFragmentViewModel_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.files.FilesFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.homefragment.HomeFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.image.MediaDetailPickerFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.image.VMMediaPicker_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.recent.HistoryFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.childfragment.recent.RecentFragmentViewModel_HiltModules;
import com.example.smartswitch.ui.fragments.childfragment.video.VideoDetailPickerFragment_GeneratedInjector;
import com.example.smartswitch.ui.fragments.documentopen.DocFragment_GeneratedInjector;
import com.example.smartswitch.viewmodels.MainViewModel_HiltModules;
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace: all components and builder modules are nested here, and Dagger reads them from
 * their annotations rather than through any instance.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated, since nothing in it has instance state.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Leaf component for views created with a fragment context. It installs no modules, so it sees
   * only what FragmentC and its ancestors bind, and its builder is reached through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder adds no methods of its own; ViewWithFragmentCBuilderModule binds it to the Hilt
     * builder type that the view component manager asks for.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. A fragment's members are injected through the matching injector
   * interface implemented here, so a fragment not listed gets no injection from this tree. Its
   * only module opens ViewWithFragmentC, and DefaultViewModelFactories.FragmentEntryPoint lets a
   * fragment obtain its view-model factory from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements NorneRexFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      AudioDetailPickerFragment_GeneratedInjector,
      ContactListFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MediaDetailPickerFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      VideoDetailPickerFragment_GeneratedInjector,
      DocFragment_GeneratedInjector,
      SendFinalScreenFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf for views attached directly to an activity, opened by ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC it cannot see fragment bindings, because it sits
   * beside FragmentC rather than below it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once per view model. Each BindsModule here pairs with the KeyModule of the same view
   * model in ActivityRetainedC, and the same eight view models appear in both lists. Adding a view
   * model to the tree takes both halves, one in each list.
   */
  @Subcomponent(
      modules = {
          AppsViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          FilesFragmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MusicViewModel_HiltModules.BindsModule.class,
          RecentFragmentViewModel_HiltModules.BindsModule.class,
          SearchNetworkActivityViewModel_HiltModules.BindsModule.class,
          VMMediaPicker_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Requested through the view-model builder bound by ViewModelCBuilderModule in
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component and child of ActivityRetainedC. It injects the activities whose
   * injector interfaces it implements and opens both FragmentC and ViewC, so fragments and
   * activity-attached views share its bindings. The entry points on FragmentComponentManager and
   * ViewComponentManager expose the builders bound by FragmentCBuilderModule and
   * ViewCBuilderModule.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements NorneRexActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ReceiveActivity_GeneratedInjector,
      Subscriptions_GeneratedInjector,
      SearchNetwork_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives a single activity instance, so it sits between SingletonC and ActivityC, and anything
   * bound here survives the activity being recreated. It carries the view-model key modules and
   * opens both ActivityC and ViewModelC. That makes view models siblings of the activity component
   * rather than its children, so they cannot see activity bindings.
   */
  @Subcomponent(
      modules = {
          AppsViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          FilesFragmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MusicViewModel_HiltModules.KeyModule.class,
          RecentFragmentViewModel_HiltModules.KeyModule.class,
          SearchNetworkActivityViewModel_HiltModules.KeyModule.class,
          VMMediaPicker_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component for FileSenderService. It installs no modules, so the service gets only
   * bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FileSenderService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This is a binding, not a provider: when a ViewWithFragmentComponentBuilder is requested,
     * Dagger hands back the ViewWithFragmentC.Builder instance itself.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of one activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so activity-attached views get an activity-level child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, and this choice decides where view models sit
   * in the tree.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which is the one ancestor shared by an activity and its view
   * models.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which gives the retained component the application-level component as
   * its parent.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so services and activities
   * branch from the same root and share no scope below it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
