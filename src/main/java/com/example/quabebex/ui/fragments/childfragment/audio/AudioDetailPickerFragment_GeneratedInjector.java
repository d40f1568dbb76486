/*
 * A Hilt component implements this to inject an AudioDetailPickerFragment's fields.
 */
package com.example.quabebex.ui.fragments.childfragment.audio;

public interface AudioDetailPickerFragment_GeneratedInjector {
  void injectAudioDetailPickerFragment(AudioDetailPickerFragment audioDetailPickerFragment);
}
