/*
 * Hilt base fragment that wraps its context in a component-aware ContextWrapper and injects itself
 * once on attach. getContext and both onAttach overloads create the wrapper lazily through
 * ensureComponentManager. The injected flag makes repeated attaches inject only once. The layout
 * inflater is cloned into a wrapper of the same kind.
 */
package app.melsaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled; in that case the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    private void ensureComponentManager() {
        // The wrapper is built once and then reused, and the fix flag is read at that moment.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // On a second attach, the existing wrapper's activity must be the new one; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before the casts, so even if a cast throws, injection is not tried
        // again.
        if (!injected) {
            injected = true;
            RegisterReceiverHelperEntryPoint entryPoint = (RegisterReceiverHelperEntryPoint) generatedComponent();
            // Any subclass other than MelsaRenFragment fails here with ClassCastException.
            MelsaRenFragment fragment = (MelsaRenFragment) this;
            entryPoint.getClass();
        }
    }
}
