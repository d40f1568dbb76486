package app.permission;

import androidx.fragment.app.c0_2;

import app.settings.OpenSettingsDialog;

import cf.p_2;

import com.bumptech.glide.f_2;
import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

import ue.d_2;

import app.quabebex.coroutines.h_2;

/**
 * A coroutine step that shows the open-settings dialog while the fragment has a host.
 */
public final class FragmentTransactionCoroutine extends h_2 implements p_2 {

    public final PermissionScreenFragment fragment;

    public FragmentTransactionCoroutine(PermissionScreenFragment fragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FragmentTransactionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((FragmentTransactionCoroutine) create((CoroutineScope) value, (d_2) value2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        ve.a result = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(results);
        c0_2 activity = this.fragment.z();
        // When this is null, no dialog is shown and the method returns null instead of w_2.a, so
        // callers must accept both.
        if (activity != null) {
            f_2.n0(activity, new OpenSettingsDialog(fragment));
            return w_2.a;
        }
        return null;
    }
}
