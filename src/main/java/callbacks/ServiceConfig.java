/*
 * Builds a new singleton component on each get call, using owner as the application context. The
 * component manager decides how often get is called. owner must be a Context, or the cast throws.
 */
package callbacks;

import android.content.Context;

import app.di3.SingletonCImpl;

import com.google.android.gms.internal.ads.fl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's singleton component to the Hilt application component manager; the
 * kind is the one the application passes (15).
 */
public final class ServiceConfig implements ComponentSupplier {
  public final Object owner;

  public final int kind;

  public ServiceConfig(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    return new SingletonCImpl(new ApplicationContextModule((Context) owner), new fl(0));
  }
}
