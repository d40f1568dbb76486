/*
 * Gives the NorneRex fragment its injection context. The first attach wraps the base context once
 * and records whether the context fix is disabled. Each attach then calls inject, which acts only
 * the first time. getContext exposes the stored wrapper, and the inflater is cloned around a new
 * fragment-bound wrapper. The re-attach guard uses the checkState from util.Checks rather than the
 * Hilt precondition.
 */
package androidconnection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.quabebex.ui.fragments.NorneRexFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import util.Checks;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltNorneRexFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before any attach the fix flag is false, so a fragment with no base context returns null
        // here.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when the wrapper is null, or when the wrapper's activity
        // equals the one being attached. Any other activity makes the check fail with the message
        // below.
        Checks.checkState(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs the same setup as the Activity overload, but without the same-activity check.
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Setting the flag first means repeated attaches, from either overload, inject at most
            // once.
            injected = true;
            SendHelperEntryPoint injector = (SendHelperEntryPoint) generatedComponent();
            // Requires the concrete subclass to be NorneRexFragment, or this throws
            // ClassCastException.
            NorneRexFragment fragment = (NorneRexFragment) this;
            // Touching the component throws NullPointerException if the lookup returned null.
            injector.getClass();
        }
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            // Made once and then reused, which keeps the onAttach(Activity) comparison against the
            // first host.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
