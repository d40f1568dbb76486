/*
 * A Hilt component implements this to inject a MainFragment's fields.
 */
package com.example.quabebex.ui.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
