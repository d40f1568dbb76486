package app.nornerex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

/**
 * Base fragment that hands out a component-manager context in place of the plain one and runs
 * inject once per instance when attached.
 */
public abstract class HiltBaseFragment extends BaseFragment {
    public boolean contextFixApplied;
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.i_2 componentManager;

    private void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager =
                    new dagger.hilt.android.internal.managers.i_2(context, this);
            contextFixApplied = com.bumptech.glide.e_2.F(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no underlying context and contextFixApplied is still
        // false. Otherwise the componentManager is built on first use and returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager so that a second attach can be checked against the
        // context that came with the first one.
        dagger.hilt.android.internal.managers.i_2 contextManager = componentManager;
        fa.e_2.j(
                contextManager == null
                        || dagger.hilt.android.internal.managers.g_2.c(contextManager)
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
        // The inflater is cloned around a componentManager context, so views inflated through it
        // see that context rather than the plain one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag limits the work to the first call.
        if (!injected) {
            injected = true;
            PhotoPickerInjector injector = (PhotoPickerInjector) generatedComponent();
            PhotoPickerFragment photoPicker = (PhotoPickerFragment) this;
            injector.getClass();
        }
    }
}
