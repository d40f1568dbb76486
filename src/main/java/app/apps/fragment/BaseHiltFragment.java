/*
 * Gives a fragment a Hilt context. A wrapper around the fragment's own context is built lazily and
 * reused, and getContext and inflated layouts both return wrapped contexts. Each attach builds the
 * wrapper if needed and calls inject, which does its work at most once per instance. Attaching
 * again to a different activity fails a precondition check.
 */
package app.apps.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean hiltInitialized;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Set only when the wrapper is built. getContext reads it to decide whether a wrapper
            // is still returned once the fragment has no base context.
            this.hiltInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is returned only if this flag was true when the
        // wrapper was built. Before any wrapper exists the flag is false, so null is returned.
        if (super.getContext() == null) {
            if (this.hiltInitialized) {
                ensureComponentManager();
                return componentManager;
            }
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        boolean z = true;
        // Passes when no wrapper exists yet, or when the existing wrapper's activity is this same
        // activity. A wrapper left from a different activity fails checkState.
        if (!(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper built from the inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag makes repeated attach calls inject only once. The cast to AppsFragment
        // throws ClassCastException for any other subclass.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            AppsFragment fragment = (AppsFragment) this;
            component.getClass();
        }
    }
}
