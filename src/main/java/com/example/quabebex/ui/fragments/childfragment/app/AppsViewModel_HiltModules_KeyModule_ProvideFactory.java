/*
 * Hands the AppsViewModel key string to Dagger through one shared factory. Both get() and the
 * static provide() call KeyModule.provide() and reject a null result.
 */
package com.example.quabebex.ui.fragments.childfragment.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the single instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
