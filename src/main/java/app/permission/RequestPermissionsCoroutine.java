package app.permission;

import android.Manifest;
import android.os.Build;

import cf.p_2;

import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

import ue.d_2;

import app.quabebex.coroutines.h_2;

/**
 * A coroutine step that launches the permission request. It never suspends.
 */
public final class RequestPermissionsCoroutine extends h_2 implements p_2 {

    public final PermissionScreenFragment fragment;

    public RequestPermissionsCoroutine(PermissionScreenFragment fragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RequestPermissionsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((RequestPermissionsCoroutine) create((CoroutineScope) value, (d_2) value2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        ve.a result = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(results);
        // NEARBY_WIFI_DEVICES exists only from API 33. Below that level, nothing is requested
        // here.
        if (Build.VERSION.SDK_INT >= 33) {
            fragment.permissionLauncher.a(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.NEARBY_WIFI_DEVICES});
        }
        return w_2.a;
    }
}
