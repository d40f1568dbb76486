package app.di3;

import components.RetainedLifecycleState;

import inject.KtorServerProvider;

/**
 * Each get() builds a new RetainedLifecycleState; any reuse comes from the wrapper around it.
 */
public final class DefaultProvider implements KtorServerProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycleState();
  }
}
