/*
 * Adds Hilt dependency injection to a BaseFragment by wrapping the fragment's context in a
 * component context and injecting once on attach. getContext and the layout inflater both go
 * through FragmentComponentManager wrappers. ensureComponentManager creates the context wrapper
 * lazily, the first time an attach or getContext needs it. The Activity overload of onAttach
 * checks that a repeat attach uses the same activity as the existing wrapper. inject casts this to
 * PhotoPickerFragment, so instances must be of that subclass or the cast throws.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseFragment {

    public android.content.ContextWrapper componentManager;

    public boolean injected = false;

    public boolean hasHiltContext;

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, so this returns null unless the
        // hasHiltContext flag is set. Callers must handle a null result.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            // The wrapper is built only once and then reused, so it stays bound to the first base
            // context it was given.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the Hilt fix setting read from the base context. When it is
            // true, getContext keeps returning the wrapper even after the base context becomes
            // null.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapped for this fragment, so views inflated
        // through it receive that wrapper rather than the plain context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean checkState;
        android.content.ContextWrapper contextWrapperHilt = componentManager;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching. For example, re-attaching to a new activity fails the check and
        // throws IllegalStateException.
        if (contextWrapperHilt == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapperHilt) == activity) {
            checkState = true;
        } else {
            checkState = false;
        }
        Preconditions.checkState(
                checkState,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so the injected flag is what limits injection to a
        // single run.
        if (!injected) {
            injected = true;
            AppsFragmentEntryPoint component = (AppsFragmentEntryPoint) generatedComponent();
            PhotoPickerFragment fragment = (PhotoPickerFragment) this;
            component.getClass();
        }
    }
}
