/*
 * A fragment base that gives Hilt a component-aware context. The first time a context is needed,
 * the framework context is wrapped by FragmentComponentManager and kept. Both onAttach overloads
 * build that wrapper and then run inject, whose flag limits it to one run per instance. getContext
 * hands out the wrapper instead of the raw context, and layout inflaters are cloned onto a wrapper
 * so inflated views see the component too.
 */
package app.filetransfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import checks.Intrinsics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ComponentFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean returnContextWhenDetached;
    public boolean injected = false;

    // Wraps the fragment's context once so that injection can use it
    private void ensureComponentManager10() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, from the same context, this flag decides whether getContext keeps
            // returning the wrapper after the fragment detaches.
            returnContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, and null is returned unless
        // returnContextWhenDetached is set, so callers don't receive a wrapper around a departed
        // activity.
        if (super.getContext() == null && !returnContextWhenDetached) {
            return null;
        }
        this.ensureComponentManager10();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this activity; the
        // wrapper is built only once, so reattaching to another activity would otherwise leave it
        // pointing at the old one.
        Intrinsics.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager10();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager10();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rewrapped on every call, so views inflated through it resolve injection
        // against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppPrefs component = (AppPrefs) generatedComponent();
            FilesFragment unsafe = (FilesFragment) this;
            component.getClass();
        }
    }
}
