/*
 * Coroutine body that launches the PermissionScreenFragment's permission launcher with location,
 * storage and contacts permissions, adding the nearby Wi-Fi devices permission on API 33 and
 * above. invoke creates a new instance through create and runs invokeSuspend. invokeSuspend
 * returns Unit right after the launch call and reads no grant result itself.
 */
package app.permission;

import android.Manifest;
import android.os.Build;

import kotlin.jvm.functions.Function2;

import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RequestPermissionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionScreenFragment fragment;

    public RequestPermissionsCoroutine(PermissionScreenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment carries over; the scope argument is not used.
        return new RequestPermissionsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The casts require a CoroutineScope and a Continuation; any other argument types throw
        // ClassCastException.
        return ((RequestPermissionsCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit passed by invoke continues.
        ResultKt.throwOnFailure(results);
        // NEARBY_WIFI_DEVICES exists only from API 33. Below that level, the other permissions
        // are requested without it.
        if (Build.VERSION.SDK_INT >= 33) {
            // Six permissions are requested. For example, a device on API 34 gets the five below
            // plus NEARBY_WIFI_DEVICES as the last entry.
            fragment.getPermissionLauncher().launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.NEARBY_WIFI_DEVICES});
        } else {
            // Five permissions, in the same order as the first five of the API 33 array.
            fragment.getPermissionLauncher().launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
        }
        return Unit.INSTANCE;
    }
}
