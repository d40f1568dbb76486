/*
 * Base fragment that wraps its host context for Hilt and injects at most once per instance.
 * initComponentManager lazily builds componentManager from the fragment's own context and records
 * the fix flag. getContext, both onAttach overloads and inject all depend on that lazy creation.
 * onGetLayoutInflater clones the inflater with a wrapper built the same way, so views it inflates
 * get the wrapped context.
 */
package app.nornerex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BaseFragment {
    public boolean contextFixApplied;
    public boolean injected = false;
    public android.content.ContextWrapper componentManager;

    private void initComponentManager() {
        // Built only once: after the first call componentManager stays set, so a later attach
        // keeps the first wrapper.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag holds the result of isFragmentGetContextFixDisabled for this context, and
            // getContext reads it while the fragment is detached.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null. Null is returned unless contextFixApplied is
        // true, in which case the stored wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextManager = componentManager;
        // A repeat attach passes only if the existing wrapper resolves to this same activity. A
        // different activity fails the state check with the message shown.
        Preconditions.checkState(
                contextManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag keeps repeated onAttach calls from injecting more than once.
        if (!injected) {
            injected = true;
            NorneRexEntryPoint injector = (NorneRexEntryPoint) generatedComponent();
            // The cast requires every subclass to be a PhotoPickerFragment; any other subclass
            // throws ClassCastException on its first inject.
            PhotoPickerFragment photoPicker = (PhotoPickerFragment) this;
            injector.getClass();
        }
    }
}
