package app.melsaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidconnection.ui.BaseFragment;

import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Gives subclasses one injection pass and a wrapped context. The wrapper is created lazily the
 * first time it is needed.
 */
public abstract class InjectableFragment extends BaseFragment {
    public i_2 componentManager;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final Context B() {
        // With no host context and no parent-context flag, this returns null before any wrapper is
        // created.
        if (super.B() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.B();
            componentManager = new i_2(context, this);
            hasParentContext = com.bumptech.glide.e_2.F(super.B());
        }
    }

    @Override
    public final void P(Activity activity) {
        super.P(activity);
        i_2 contextWrapper = this.componentManager;
        // Attaching again to a different activity fails this check, so an instance must not
        // outlive its activity.
        fa.e_2.j(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void Q(Context context) {
        super.Q(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.W(savedInstanceState);
        // Each call wraps a new i_2 around the parent inflater. Nothing is cached between calls.
        return localInflater.cloneInContext(new i_2(localInflater, this));
    }

    @Override
    public final void inject() {
        // The flag limits injection to one pass, even though both attach overloads call inject.
        if (!injected) {
            injected = true;
            InjectorEntryPoint entryPoint = (InjectorEntryPoint) a();
            MelsaRenFragment fragment = (MelsaRenFragment) this;
            entryPoint.getClass();
        }
    }
}
