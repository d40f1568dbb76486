/*
 * Acts as a view-model component that maps each Hilt-built view model's fully qualified class name
 * to a provider for it. The constructor creates eight ViewModelSwitchingProvider instances over
 * the application-wide component, one for each id from 0 to 7, and getHiltViewModelMap() exposes
 * them by name.
 */
package app.di3;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public ViewModelSwitchingProvider appsViewModelProvider;

  public ViewModelSwitchingProvider contactViewModelProvider;

  public ViewModelSwitchingProvider filesViewModelProvider;

  public ViewModelSwitchingProvider mainViewModelProvider;

  public ViewModelSwitchingProvider onBoardingViewModelProvider;

  public ViewModelSwitchingProvider melsaRenViewModelProvider;

  public ViewModelSwitchingProvider recentViewModelProvider;

  public ViewModelSwitchingProvider searchViewModelProvider;

  public ViewModelCImpl(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl) {

    initialize(singletonImpl);

  }

  private void initialize(final SingletonCImpl singletonImpl) {
    // Each id must match the case in ViewModelSwitchingProvider that builds the view model named
    // for that field's key in the map below; for example, id 3 builds MainViewModel.
    this.appsViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 0);
    this.contactViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 1);
    this.filesViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 2);
    this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 3);
    this.onBoardingViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 4);
    this.melsaRenViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 5);
    this.recentViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 6);
    this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 7);
  }

  /** The view models built through Hilt, by class name. */
  @Override
  public Map getHiltViewModelMap() {
    // A new map is built on every call, holding the same eight providers. These providers are not
    // wrapped in ScopedProvider, so each get() on one builds a fresh view model.
    Map map = new HashMap(8);
    // Keys must be exact fully qualified class names; a typo leaves that view model without a
    // provider under its real name.
    map.put("com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel", appsViewModelProvider);
    map.put("com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel", contactViewModelProvider);
    map.put("com.example.quabebex.ui.fragments.childfragment.files.FilesFragmentViewModel", filesViewModelProvider);
    map.put("com.example.smartswitch.viewmodels.MainViewModel", mainViewModelProvider);
    map.put("com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel", onBoardingViewModelProvider);
    map.put("com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel", melsaRenViewModelProvider);
    map.put("com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel", recentViewModelProvider);
    map.put("com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetworkActivityViewModel", searchViewModelProvider);
    return map;
  }
}
