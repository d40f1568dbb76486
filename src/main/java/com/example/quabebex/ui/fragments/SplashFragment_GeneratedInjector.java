/*
 * A Hilt component implements this to inject a SplashFragment's fields.
 */
package com.example.quabebex.ui.fragments;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
