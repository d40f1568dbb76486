/*
 * A Hilt component implements this to inject the imported SettingsFragment's fields.
 */
package com.example.quabebex.ui.fragments;

import com.example.smartswitch.ui.fragments.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
