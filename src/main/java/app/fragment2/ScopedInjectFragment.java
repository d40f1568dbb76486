/*
 * Fragment base that replaces the host context with a component context wrapper in getContext and
 * in the returned layout inflater. Each onAttach overload builds the wrapper if it is missing and
 * then calls inject, which runs once, guarded by injected12, and resolves a HistoryRepository from
 * the singleton part of the generated component.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import app.di3.FragmentCImpl;
import app.history.HistoryRepository;
import app.preconditions.Intrinsics;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ScopedInjectFragment extends BaseFragment {

    public android.content.ContextWrapper componentManager11;
    public boolean disableGetContext;
    public boolean injected12 = false;

    private void createComponentManager() {
        // Built once per instance; the flag is read at the same moment and kept for later
        // getContext calls.
        if (componentManager11 == null) {
            Context context = super.getContext();
            componentManager11 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments get null here unless the stored flag disables the fix, in which case
        // the existing wrapper comes back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager11;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager11 = this.componentManager11;
        // Re-attaching to another activity while a wrapper from the first one exists fails this
        // check.
        Intrinsics.checkState(componentManager11 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager11) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views against the fragment's wrapper context.
        return inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected12) {
            injected12 = true;
            FolderBrowserFragment folderBrowser = (FolderBrowserFragment) generatedComponent();
            RecentFilesFragment fragment = (RecentFilesFragment) this;
            // Reaches the repository provider through the FragmentCImpl cast and its singletonImpl
            // field.
            HistoryRepository repository = (HistoryRepository) ((FragmentCImpl) folderBrowser).singletonImpl.repositoryProvider.get();
        }
    }
}
