package com.example.quabebex.ui.fragments.childfragment.files;

import com.example.quabebex.data.remote.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesFragmentViewModel_Factory implements Factory<FilesFragmentViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public FilesFragmentViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public FilesFragmentViewModel get() {
    // Every call builds a fresh view model, but whether the MainRepository is shared depends on
    // how that repository is scoped.
    return newInstance(mainRepositoryProvider.get());
  }

  public static FilesFragmentViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new FilesFragmentViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * This is static so that a caller that already holds a MainRepository can build the model
   * without a provider.
   */
  public static FilesFragmentViewModel newInstance(MainRepository mainRepository) {
    return new FilesFragmentViewModel(mainRepository);
  }
}
