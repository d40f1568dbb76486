package com.example.quabebex.ui.fragments;

/**
 * A Hilt component implements this method to fill the injected fields of a SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
