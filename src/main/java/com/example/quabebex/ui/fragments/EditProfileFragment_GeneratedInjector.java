/*
 * A Hilt component implements this to inject the imported EditProfileFragment's fields.
 */
package com.example.quabebex.ui.fragments;

import com.example.smartswitch.ui.fragments.EditProfileFragment;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
