package app.di3;

import android.app.Application;

import callbacks.ServiceConfig;

import com.example.quabebex.MainApplication;

import generated.ComponentSource;

public abstract class GeneratedApplication extends Application implements ComponentSource {
  public final dagger.hilt.android.internal.managers.g_2 componentManager =
      new dagger.hilt.android.internal.managers.g_2(new ServiceConfig(this, 15));

  @Override
  public final Object component() {
    return componentManager.a();
  }

  public boolean isInjected = false;

  @Override
  public final void onCreate() {
    // The flag makes the component lookup run only once, even if onCreate() runs again, and it
    // runs before super.onCreate().
    if (!isInjected) {
      isInjected = true;
      ClientHolder holder = (ClientHolder) component();
      // Throws ClassCastException if the running subclass is not MainApplication.
      MainApplication application = (MainApplication) this;
      // Throws NullPointerException if component() returned null.
      holder.getClass();
    }
    super.onCreate();
  }
}
