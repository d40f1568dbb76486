/*
 * Gives the profile-creation fragment an injection context. On attach, the host context is wrapped
 * once in a wrapper tied to this fragment, and a one-shot injection runs. getContext and the
 * layout inflater both hand out wrappers bound to this fragment, so views and lookups see its
 * component rather than the bare activity. The wrapper and the context-fix flag are set together
 * in ensureComponentManager and kept for the fragment's life.
 */
package androidconnection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.quabebex.ui.fragments.CreateProfileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltCreateProfileFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached unless the host reported the fix as disabled. Before the
        // first attach the flag is still false, so an unattached fragment reports null here.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a later attach brings a different activity than the one the existing wrapper
        // was built on. The first attach passes because the wrapper is still null.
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
        // Clones the inflater around a wrapper tied to this fragment, so views inflated through it
        // get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag turns every call after the first into a no-op, such as when both onAttach
        // overloads run.
        if (!injected) {
            injected = true;
            NotificationsHelperEntryPoint injector = (NotificationsHelperEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is CreateProfileFragment.
            CreateProfileFragment fragment = (CreateProfileFragment) this;
            // getClass on a null component throws NullPointerException, so a missing component
            // fails here.
            injector.getClass();
        }
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            // Built only once from the base context. The onAttach(Activity) check compares later
            // attaches against this wrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
