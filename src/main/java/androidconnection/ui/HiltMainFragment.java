/*
 * Prepares the main fragment for injection and resolves the server from the app's singleton graph
 * as part of that injection. Attaching creates one context wrapper on first use and then runs
 * inject, which does its work only once. getContext and the inflater expose wrappers bound to this
 * fragment, so inflated views and context lookups go through its component. The injection step
 * depends on the generated component being a FragmentCImpl, because it reaches through that class
 * to the singleton's server provider.
 */
package androidconnection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di3.FragmentCImpl;
import com.example.quabebex.ios.ktor.KtorServer;
import com.example.quabebex.ui.fragments.MainFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltMainFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null comes back whenever the base context is null and the fix flag is false, which
        // covers every call before the first attach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means first attach and passes. Otherwise the wrapper's activity must be
        // the one now given, or the precondition fails.
        Preconditions.checkState(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper before inject, since injection runs against this fragment's
        // component.
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment for every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Marked done before any lookup, so a second onAttach skips the work.
            injected = true;
            // This entry point is then cast to FragmentCImpl to reach the singleton graph. The
            // generated component must be that class, or the cast throws.
            MdnsHelperEntryPoint injector = (MdnsHelperEntryPoint) generatedComponent();
            // Throws ClassCastException unless this instance is a MainFragment.
            MainFragment fragment = (MainFragment) this;
            // Resolves the server from the singleton component; the result is not stored.
            KtorServer server = (KtorServer) ((FragmentCImpl) injector).singletonImpl.ktorServerProvider.get();
        }
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            // Created only when absent, so later calls keep the wrapper from the first attach.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
