package app.di3;

import components.ViewModelLevelComponent;

import generated.GeneratedMarker;

/**
 * View-model-level component. These providers are not wrapped in CachingProvider, so each get()
 * builds a new view model.
 */
public final class ViewModelCImpl implements ViewModelLevelComponent, GeneratedMarker {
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

  /**
   * Each id must match its case in ViewModelSwitchingProvider.get(); swapping two ids swaps the
   * view models the fields return.
   */
  private void initialize(final SingletonCImpl singletonImpl) {
    this.appsViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 0);
    this.contactViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 1);
    this.filesViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 2);
    this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 3);
    this.onBoardingViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 4);
    this.melsaRenViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 5);
    this.recentViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 6);
    this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, 7);
  }
}
