/*
 * Fragment base that hands out a component context wrapper instead of the raw host context, both
 * from getContext and from the layout inflater it returns. Both onAttach overloads create that
 * wrapper and then call inject, whose body runs only on the first call because of injected6.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import app.preconditions.Intrinsics;

import com.example.quabebex.ui.fragments.childfragment.recent.HistoryFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectFragment extends BaseFragment {
    public boolean disableGetContext;
    public android.content.ContextWrapper componentManager6;
    public boolean injected6 = false;

    private void createComponentManager() {
        // The wrapper and the flag are set together once; later calls keep the first wrapper, even
        // after a new attach.
        if (componentManager6 == null) {
            Context context = super.getContext();
            componentManager6 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag read when the wrapper was built says
        // the fix is disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager6;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager6 = this.componentManager6;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState fails.
        Intrinsics.checkState(componentManager6 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager6) == activity,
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
        // Views inflated through the clone get the fragment's wrapper context rather than the
        // inflater's own.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected6) {
            injected6 = true;
            FilesFragmentEntryPoint component = (FilesFragmentEntryPoint) generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
        }
    }
}
