/*
 * Holds a single int set once in the constructor; it has no methods of its own and never changes.
 */
package com.google.android.gms.internal.ads;

/**
 * The app's own application module, placed in this package by the shrinker. The singleton
 * component keeps it; it holds nothing the app reads.
 */
public final class fl {
  public final int kind;

  public fl(int kind) {
    this.kind = kind;
  }
}
