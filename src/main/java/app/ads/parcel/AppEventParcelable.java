/*
 * Carries an on/off flag, an app-event callback and a second binder across a process boundary as a
 * safe parcel. The constructor turns the raw callback binder into a typed callback. writeToParcel
 * turns that callback back into a binder and writes it as field 2, between the flag as field 1 and
 * the extra binder as field 3.
 */
package app.ads.parcel;

import adclient.AppEventCallback;
import adclient.AppEventCallbackProxy;
import adclient.AppEventCallbackStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;

import com.bumptech.glide.d_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppEventParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventParcelable> CREATOR = new ParcelCreator(4);

    public final boolean enabled;
    public final AppEventCallback listener;
    public final IBinder extraBinder;

    public AppEventParcelable(boolean enabled, IBinder listener, IBinder extraBinder) {
        AppEventCallback iInterface;
        this.enabled = enabled;
        // A null binder leaves listener null, and writeToParcel then writes a null binder for
        // field 2.
        if(listener != null) {
            int marker = AppEventCallbackStub.state;
            IInterface queryLocalInterface = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise a proxy is built that forwards calls over the binder.
            if(queryLocalInterface instanceof AppEventCallback) {
                iInterface = (AppEventCallback) queryLocalInterface;
            } else {
                iInterface = new AppEventCallbackProxy(listener);
            }
        } else {
            iInterface = null;
        }

        this.listener = iInterface;
        this.extraBinder = extraBinder;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = d_2.n0(parcel, 20293);
        d_2.b0(parcel, 1, enabled);
        AppEventCallback current = this.listener;
        d_2.e0(parcel, 2, current == null ? null : current.asBinder());
        d_2.e0(parcel, 3, extraBinder);
        d_2.x0(parcel, start);
    }
}
