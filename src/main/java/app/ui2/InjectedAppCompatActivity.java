package app.ui2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.inject.ComponentManagerHolder;

import app.receivers.ContextAvailableListener;

import app.workspec.db.ComparatorUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Single-kind counterpart of InjectedActivity. The constructor registers listener code 3 so it is
 * in place before the context becomes available.
 */
public abstract class InjectedAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements ComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public  boolean injected = false;

    public InjectedAppCompatActivity() {

        addOnContextAvailableListener(new ContextAvailableListener(this, 3));

    }

    /**
     * Lazily builds one manager per activity using double-checked locking on the volatile field.
     * Later calls reuse it.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComparatorUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
