/*
 * A Hilt component implements this to inject a CreateProfileFragment's fields.
 */
package com.example.quabebex.ui.fragments;

public interface CreateProfileFragment_GeneratedInjector {
  void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
