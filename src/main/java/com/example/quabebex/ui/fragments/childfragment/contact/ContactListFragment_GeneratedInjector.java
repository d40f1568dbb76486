/*
 * A Hilt component implements this to inject a ContactListFragment's fields.
 */
package com.example.quabebex.ui.fragments.childfragment.contact;

public interface ContactListFragment_GeneratedInjector {
  void injectContactListFragment(ContactListFragment contactListFragment);
}
