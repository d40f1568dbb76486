/*
 * Supplies Glide's request-manager factory, so every request manager Glide creates is a
 * GlideRequestManager. No modules are excluded, and the constructor ignores the context because
 * nothing is configured from it.
 */
package com.bumptech.glide;

import android.content.Context;

import app.di3.GlideRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's annotation-generated module in its plainest form (there is no annotation processing
 * here). Glide loads it by name at start-up; it hands Glide the factory of the app's generated
 * request manager, so Glide.with(...) returns a GlideRequestManager, as the adapters expect.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Glide calls this constructor reference each time it needs a new request manager.
    return GlideRequestManager::new;
  }
}
