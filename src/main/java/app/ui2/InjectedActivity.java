/*
 * Hilt base activity shared by four concrete screens, selected by kind, that lazily builds one
 * activity component and injects into the screen once. The constructor registers a
 * context-available listener, which is expected to trigger inject; inject asks generatedComponent,
 * which goes through getComponentManager to create the manager under double-checked locking.
 * getDefaultViewModelProviderFactory routes view models through Hilt's factory.
 */
package app.ui2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.browser.OpenVideoActivityEntryPoint;

import app.di3.ActivityCImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import app.receivers.ContextAvailableListener;

import app.search.listeners.SearchBaseActivityEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.example.quabebex.ios.ktor.KtorServer;
import com.example.quabebex.ui.activities.BaseActivity;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * kind fixes the concrete subclass: 0 MainActivity, 1 ReceiveActivity, 2 NorneRexActivity,
 * otherwise SearchNetwork. inject() casts this accordingly, so a mismatched kind throws
 * ClassCastException.
 */
public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public final int kind;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so it runs once per instance; it is not synchronized.
     */
    public boolean injected = false;

    public InjectedActivity(int kind) {
        // kind must be set before registerInjection, which switches on it to pick the listener
        // code.
        this.kind = kind;
        switch (kind) {
            case 0: {
                injected = false;
                registerInjection();;
            }
            break;
            case 1: {
                registerInjection();;
            }
            break;
            case 2: {
                injected = false;
                registerInjection();;
            }
            break;
            default: {
                injected = false;
                registerInjection();;
            }
        }

    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating a manager. All kinds
     * follow the same path.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0: {
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 1: {
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 2: {
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            default: {
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
        }
    }

    /**
     * Returns a new manager on every call; only getComponentManager caches it, so other callers
     * would get a separate component.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (kind) {
            case 0: {
                return new ActivityComponentManager((Activity) this);
            }
            case 1: {
                return new ActivityComponentManager((Activity) this);
            }
            case 2: {
                return new ActivityComponentManager((Activity) this);
            }
            default: {
                return new ActivityComponentManager((Activity) this);
            }
        }
    }

    public final void inject() {
        switch (kind) {
            case 0: {
                if (!injected) {
                    injected = true;
                    // MainActivity has nothing to inject; only the component is checked
                    ActivityEntryPoint injector = (ActivityEntryPoint) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    injector.getClass();
                }
                break;
            }
            case 1: {
                if (!injected) {
                    injected = true;
                    // Casting to ActivityCImpl assumes the generated component is that
                    // implementation; the server comes from the singleton component's provider.
                    ContextFixEntryPoint injector = (ContextFixEntryPoint) generatedComponent();
                    ReceiveActivity receiveActivity = (ReceiveActivity) this;
                    KtorServer server = (KtorServer) ((ActivityCImpl) injector).singletonImpl.ktorServerProvider.get();
                }
                break;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    // NorneRexActivity has nothing to inject; only the component is checked
                    OpenVideoActivityEntryPoint injector = (OpenVideoActivityEntryPoint) generatedComponent();
                    NorneRexActivity norneRexActivity = (NorneRexActivity) this;
                    injector.getClass();
                }
                break;
            }
            default: {
                if (!injected) {
                    injected = true;
                    SearchBaseActivityEntryPoint injector = (SearchBaseActivityEntryPoint) generatedComponent();
                    ((SearchNetwork) this).ktorServer = (KtorServer) ((ActivityCImpl) injector).singletonImpl.ktorServerProvider.get();
                }
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0: {
                // Every kind asks the lazily created manager, so the first call here also creates
                // it.
                return getComponentManager().generatedComponent();
            }
            case 1: {
                return getComponentManager().generatedComponent();
            }
            case 2: {
                return getComponentManager().generatedComponent();
            }
            default: {
                return getComponentManager().generatedComponent();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0: {
                // Hilt wraps the activity's default factory so Hilt view models can be created,
                // while others still use the original factory.
                return DefaultViewModelFactories.getActivityFactory(
                        this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getActivityFactory(
                        this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getActivityFactory(
                        this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getActivityFactory(
                        this, super.getDefaultViewModelProviderFactory());
            }
        }
    }


    /**
     * Kinds map to listener codes 0 to 1, 1 to 2, 2 to 4 and any other to 5, and
     * InjectedAppCompatActivity uses 3. Registering from the constructor puts the listener in
     * place before the activity's context becomes available.
     */
    public final void registerInjection() {
        switch (kind) {
            case 0: {
                addOnContextAvailableListener(new ContextAvailableListener(this , 1));
            }
            break;
            case 1: {
                addOnContextAvailableListener(new ContextAvailableListener(this , 2));
            }
            break;
            case 2: {
                addOnContextAvailableListener(new ContextAvailableListener(this , 4));
            }
            break;
            default: {
                addOnContextAvailableListener(new ContextAvailableListener(this , 5));
            }
        }
    }
}
