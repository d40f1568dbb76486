/*
 * Base fragment for the second onboarding page. It wraps the host context for Hilt and performs a
 * one-shot inject when attached. Attaching through either overload makes sure the wrapper exists
 * and then calls inject; the injected flag stops repeat runs. Context lookups and layout inflation
 * both pass through wrappers tied to this fragment instead of the bare activity. Because inject
 * casts this to OnBoardingPage2Fragment, that class is the only subclass that works here.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class OnBoardingPage2HiltFragmentBase extends BaseFragment {
    /**
     * Stays null until the first attach, or until getContext is called with a host present; after
     * that the same wrapper is kept.
     */
    public android.content.ContextWrapper componentContext;

    // When set, getContext() hands out the wrapper even while the fragment has no context of its own.
    public boolean isLegacyContext;

    /**
     * Guards inject so its body runs only on the first attach of this instance.
     */
    public boolean injected = false;

    /**
     * After the first call this does nothing, so both the wrapper and the legacy flag stay as they
     * were when first built.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isLegacyContext =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null comes back unless the legacy flag was already set; then the
        // stored wrapper is returned anyway.
        if (super.getContext() == null && !isLegacyContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager =
                componentContext;
        // A re-attach passes only when the activity found behind the existing wrapper is the one
        // now passed in.
        Preconditions.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a wrapper bound to this fragment, so inflated views
        // see the component context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            HiltComponentCallbackL injector = (HiltComponentCallbackL) generatedComponent();
            OnBoardingPage2Fragment fragment = (OnBoardingPage2Fragment) this;
        }
    }
}
