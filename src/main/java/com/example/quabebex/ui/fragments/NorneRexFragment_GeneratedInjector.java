package com.example.quabebex.ui.fragments;

/**
 * A Hilt component implements this method to fill the injected fields of a NorneRexFragment.
 */
public interface NorneRexFragment_GeneratedInjector {
  void injectNorneRexFragment(NorneRexFragment norneRexFragment);
}
