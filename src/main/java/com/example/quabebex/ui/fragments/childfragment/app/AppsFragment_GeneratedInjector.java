/*
 * A Hilt component implements this to inject an AppsFragment's fields.
 */
package com.example.quabebex.ui.fragments.childfragment.app;

public interface AppsFragment_GeneratedInjector {
  void injectAppsFragment(AppsFragment appsFragment);
}
