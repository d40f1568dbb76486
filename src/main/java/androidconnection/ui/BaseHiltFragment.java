/*
 * Hilt fragment base that wraps the fragment's context and layout inflater in
 * FragmentComponentManager context wrappers and runs a one-time inject() on attach.
 * ensureComponentManager creates componentManager lazily, and either onAttach overload or
 * getContext may be the first to call it. Later calls reuse that wrapper, and it is also what
 * getContext returns. The injected flag guards inject(), so the two attach paths together inject
 * at most once.
 */
package androidconnection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.smartswitch.ui.fragments.SettingsFragment;

import checks.Intrinsics;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Set by inject() before any other work, so a repeated attach skips the injection body.
     */
    public boolean injected = false;
    public boolean glideAvailable;

    public ContextWrapper componentManager;

    /**
     * Runs its body at most once per instance. Once componentManager is non-null, glideAvailable
     * keeps the value read on that first call.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            glideAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. Unless glideAvailable was already set to
        // true, null is returned instead of building a wrapper around a null base.
        if (super.getContext() == null && !glideAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to a different activity: an existing wrapper must resolve back
        // to the same activity it was built for.
        Intrinsics.checkState(
                        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained."
                );
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();

        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a component wrapper makes views inflated by this fragment
        // see the Hilt fragment context.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the generated component is a
            // ReceivedFilesPagerAdapter and this instance is a SettingsFragment.
            ReceivedFilesPagerAdapter component = (ReceivedFilesPagerAdapter) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            // Nothing is injected into SettingsFragment; the component is only null-checked.
            component.getClass();
        }
    }
}
