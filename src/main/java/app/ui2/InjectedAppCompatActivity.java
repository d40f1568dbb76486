/*
 * Hilt base for the onboarding AppCompat activity: the constructor registers a context-available
 * listener with code 3, and the component manager is created lazily under double-checked locking
 * the first time generatedComponent is called. View models are created through Hilt's activity
 * factory wrapping the default one.
 */
package app.ui2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.receivers.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectedAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unsynchronized null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public  boolean injected = false;

    public InjectedAppCompatActivity() {

        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));

    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // After the first call every caller shares the same manager and therefore the same
        // component.
        return componentManager.generatedComponent();
    }

    /**
     * Runs once: the component must be the activity component, whose injector it implements.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ((OnBoardingActivityEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
