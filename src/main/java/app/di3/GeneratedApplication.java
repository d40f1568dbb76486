/*
 * Base application class that owns the app-wide component manager and, on the first onCreate(),
 * fetches the generated component before the platform's onCreate() runs.
 */
package app.di3;

import android.app.Application;

import callbacks.ServiceConfig;

import com.example.quabebex.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Built by the field initialiser, before onCreate(), from a ServiceConfig holding this
   * application.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ServiceConfig(this, 15));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean isInjected = false;

  @Override
  public final void onCreate() {
    // The flag makes the fetch run only once even if onCreate() is entered again.
    if (!isInjected) {
      isInjected = true;
      ClientHolder holder = (ClientHolder) generatedComponent();
      MainApplication application = (MainApplication) this;
      // Throws NullPointerException if generatedComponent() returned null.
      holder.getClass();
    }
    super.onCreate();
  }
}
