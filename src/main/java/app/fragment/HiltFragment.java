package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

/**
 * Creates the Hilt context wrapper lazily and injects once, whichever attach callback arrives
 * first.
 */
public abstract class HiltFragment extends BaseFragment {

    public dagger.hilt.android.internal.managers.i_2 componentManager;

    public boolean injected = false;

    public boolean hasHiltContext;

    @Override
    public final Context B() {
        // With no host context yet, this returns null rather than building a wrapper.
        if (super.B() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    private void ensureComponentManager() {
        // The wrapper is built once; later calls reuse it.
        if (componentManager == null) {
            Context context = super.B();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            hasHiltContext = com.bumptech.glide.e_2.F(super.B());
        }
    }

    @Override
    public final LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = super.W(savedInstanceState);
        // The inflater is cloned so that inflated views see the Hilt-wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public void Q(Context context) {
        super.Q(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void P(Activity activity) {
        super.P(activity);
        boolean checkState;
        dagger.hilt.android.internal.managers.i_2 contextWrapperHilt = componentManager;
        // checkState is false only when an existing wrapper belongs to a different activity.
        if (contextWrapperHilt == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapperHilt) == activity) {
            checkState = true;
        } else {
            checkState = false;
        }
        fa.e_2.j(
                checkState,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // The flag lets repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) a();
            PhotoPickerFragment fragment = (PhotoPickerFragment) this;
            component.getClass();
        }
    }
}
