/*
 * Sets up the profile-editing fragment for injection. Each attach path first makes sure a single
 * context wrapper exists, then injects at most once. getContext returns that wrapper, or null
 * while detached. The inflater is rebuilt around a fresh fragment-bound wrapper, so inflated views
 * resolve through this fragment's component. Both onAttach overloads share the wrapper and the
 * injected flag, so their order does not change the outcome.
 */
package androidconnection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.smartswitch.ui.fragments.EditProfileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltEditProfileFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A detached fragment yields null, unless the flag read at first attach says the fix is
        // off. In that case the wrapper kept from earlier is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows a re-attach only to the same activity the wrapper already points at. A retained
        // fragment moved to a new activity fails this check.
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
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater, while getContext reuses the stored
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the component lookup, so even a failing lookup is not retried on the next
            // attach.
            injected = true;
            SendFileHelperEntryPoint injector = (SendFileHelperEntryPoint) generatedComponent();
            // The cast requires the concrete subclass to be EditProfileFragment, or
            // ClassCastException is thrown.
            EditProfileFragment fragment = (EditProfileFragment) this;
            // Throws NullPointerException if the component came back null.
            injector.getClass();
        }
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper and the flag are set in the same step, so getContext never sees one
            // without the other after this runs.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
