/*
 * Injects the service's KtorServer before Service.onCreate runs, using the component the
 * application exposes. The injected flag makes a second inject call do nothing. The application
 * must implement GeneratedComponentManager, or the cast throws.
 */
package com.example.quabebex.service;

import android.app.Service;

import app.di3.SingletonCImpl;

import com.example.quabebex.ios.ktor.KtorServer;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt generates as the base of FileSenderService: on create it injects the service's
 * KtorServer, the one the application's singleton component provides.
 */
public abstract class Hilt_FileSenderService extends Service {
  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      SingletonCImpl component =
          (SingletonCImpl) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
      ((FileSenderService) this).ktorServer = (KtorServer) component.ktorServerProvider.get();
    }
  }
}
