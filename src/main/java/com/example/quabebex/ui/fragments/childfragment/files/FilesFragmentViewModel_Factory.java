package com.example.quabebex.ui.fragments.childfragment.files;

import app.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesFragmentViewModel_Factory implements Factory<FilesFragmentViewModel> {
  private final Provider<HistoryRepository> mainRepositoryProvider;

  public FilesFragmentViewModel_Factory(Provider<HistoryRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public FilesFragmentViewModel get() {
    // Every call builds a fresh view model, but whether the HistoryRepository is shared depends on
    // how that repository is scoped.
    return newInstance(mainRepositoryProvider.get());
  }

  public static FilesFragmentViewModel_Factory create(
      Provider<HistoryRepository> mainRepositoryProvider) {
    return new FilesFragmentViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * This is static so that a caller that already holds a HistoryRepository can build the model
   * without a provider.
   */
  public static FilesFragmentViewModel newInstance(HistoryRepository mainRepository) {
    return new FilesFragmentViewModel(mainRepository);
  }
}
