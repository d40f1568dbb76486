/*
 * Builds the history list pages for RecentFilesFragment and carries one immutable int tag; k is
 * the only behavior.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment2.RecentFilesFragment;

/**
 * The app's own holder class, placed in this package by the shrinker: the database lock object and
 * the factory of the history list pages.
 */
public final class al1 {
  public final int kind;

  public al1(int kind) {
    this.kind = kind;
  }

  /** A history list page for one category, shown as a grid or, with "LINEAR", as a list. */
  public static Fragment k(String viewType, String current) {
    // The arguments go into the Bundle before the fragment is returned, so the fragment can read
    // them again after the system recreates it.
    RecentFilesFragment fragment = new RecentFilesFragment();
    Bundle args = new Bundle();
    args.putString("current_view", viewType);
    args.putString("current", current);
    fragment.setArguments(args);
    return fragment;
  }
}
