/*
 * Makes FilesFragmentViewModel reachable through Hilt's view model lookup. BindsModule places the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a string set.
 */
package com.example.quabebex.ui.fragments.childfragment.files;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilesFragmentViewModel_HiltModules {
  private FilesFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.quabebex.ui.fragments.childfragment.files.FilesFragmentViewModel")
    public abstract ViewModel binds(FilesFragmentViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry must equal the @StringKey in BindsModule, since the two are paired by this
      // name; renaming one means renaming the other.
      return "com.example.quabebex.ui.fragments.childfragment.files.FilesFragmentViewModel";
    }
  }
}
