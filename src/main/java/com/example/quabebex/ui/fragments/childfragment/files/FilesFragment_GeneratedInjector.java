/*
 * A Hilt component implements this to inject a FilesFragment's fields.
 */
package com.example.quabebex.ui.fragments.childfragment.files;

public interface FilesFragment_GeneratedInjector {
  void injectFilesFragment(FilesFragment filesFragment);
}
